// Stand-in for XUtil's StringUtils (com.xuexiang.xutil.common).
package com.xuexiang.xutil.common;

public final class StringUtils {

    private StringUtils() {
    }

    /** isEmpty */
    public static boolean a(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** nullStrToEmpty */
    public static String a(String s) {
        return s == null ? "" : s;
    }
}
