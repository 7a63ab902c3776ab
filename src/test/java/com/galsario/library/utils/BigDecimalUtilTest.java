/*
 * Checks BigDecimalUtil arithmetic: exact decimal multiplication, rounding in division, and
 * division by zero.
 */
package com.galsario.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilTest {

    @Test
    public void mulIsExactInDecimal() {
        // in plain doubles 1.1 * 3 is 3.3000000000000003
        assertEquals(3.3, BigDecimalUtil.mul(1.1, 3), 0);
    }

    @Test
    public void divRoundsHalfUpAtTenDecimals() {
        // A delta of 0 demands exact equality. 2/3 rounds up in the tenth decimal to ...7, while
        // 1/3 stays at ...3.
        assertEquals(0.6666666667, BigDecimalUtil.div(2, 3), 0);
        assertEquals(0.3333333333, BigDecimalUtil.div(1, 3), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divByZeroThrows() {
        // AuthorDetailsFragment catches this for a fully expanded header
        BigDecimalUtil.div(300, 0);
    }
}
