/*
 * Multiplies and divides doubles through BigDecimal values built from each double's shortest
 * decimal string, then converts the result back to double.
 */
package com.galsario.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的浮点数运算
 */
public class BigDecimalUtil {

    /**
     * 除法运算的默认精度
     */
    private static final int DEF_DIV_SCALE = 10;

    private BigDecimalUtil() {
    }

    /**
     * 精确的乘法运算
     */
    public static double mul(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 is taken as exactly 0.1: mul(0.1, 3) gives
        // 0.3, whereas 0.1 * 3 gives 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 相对精确的除法运算，精确到小数点以后10位，以后的数字四舍五入。
     * 除数为0时抛出 ArithmeticException。
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // For example, div(1, 3) rounds at scale 10 to 0.3333333333.
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
