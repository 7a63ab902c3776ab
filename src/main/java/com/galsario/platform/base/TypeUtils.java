/*
 * Groups the Details enum, whose valueOf(int) maps an ordinal back to a constant.
 */
package com.galsario.platform.base;

/**
 * 类型工具类
 */
public class TypeUtils {

    public enum Details {
        /**
         * 无详情
         */
        DETAILS_NONE,
        /**
         * 视频详情
         */
        DETAILS_VIDEO,
        /**
         * web详情
         */
        DETAILS_WEB,
        /**
         * 音乐详情
         */
        DETAILS_MUSIC;

        /**
         * Cached once, because values() returns a fresh copy on every call.
         */
        public static final Details[] values = values();

        public static Details valueOf(int ordinal) {
            // Ordinals run from 0 to 3, so valueOf(2) gives DETAILS_WEB. Any other int throws
            // ArrayIndexOutOfBoundsException.
            return values[ordinal];
        }
    }

}
