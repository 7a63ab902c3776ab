/*
 * Static, null-tolerant string helpers. It also resolves relative resource paths against the API
 * base URL and maps gender codes to and from Chinese labels.
 */
package com.galsario.platform.utils;

import android.text.TextUtils;

import com.galsario.platform.data.source.RetrofitClient;

/**
 * 字符串工具
 */
public final class MyStringUtils {

    private MyStringUtils() {
    }

    /**
     * null 转为 ""
     */
    public static String checkNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * 为空（null 或 ""）时返回 def
     */
    public static String checkNull(String text, String def) {
        // Unlike the one-argument form, this also replaces "". Whitespace-only text counts as
        // non-empty.
        return isEmpty(text) ? def : text;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 依次拼接，null 跳过
     */
    public static String concat(String... texts) {
        // Example: concat("a", null, "b") gives "ab". With no arguments the result is "".
        StringBuilder builder = new StringBuilder();
        for (String text : texts) {
            if (text != null) {
                builder.append(text);
            }
        }
        return builder.toString();
    }

    /**
     * 全部不为空时返回 true
     */
    public static boolean checkArgs(String... args) {
        // Called with no arguments, it returns true.
        for (String arg : args) {
            if (isEmpty(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 资源的完整地址：空为 ""，http(s) 地址原样返回，相对路径拼在接口地址后
     */
    public static String getRealUrl(String path) {
        if (isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Only one leading slash is dropped, so "/img/a.png" and "img/a.png" give the same result.
        return RetrofitClient.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String hintMobile(String mobile) {
        // Null or shorter input is returned unmasked, with null as "". Longer input keeps
        // everything from index 7, so a 12-digit input keeps its last five digits.
        if (mobile == null || mobile.length() < 11) {
            return checkNull(mobile);
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 性别代码转文字：1男 2女
     */
    public static String adjustGender(String code) {
        if ("1".equals(code)) {
            return "男";
        }
        if ("2".equals(code)) {
            return "女";
        }
        return "未设置";
    }

    /**
     * 性别文字转代码：男 1，女 2，其他为 ""
     */
    public static String transformGender(String gender) {
        // Inverse of adjustGender only for "1" and "2". "未设置" maps to "", not back to a code.
        if ("男".equals(gender)) {
            return "1";
        }
        if ("女".equals(gender)) {
            return "2";
        }
        return "";
    }
}
