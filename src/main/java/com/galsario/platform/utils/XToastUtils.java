/*
 * All four levels go through the same show method and look identical: a short Toast that is
 * skipped for null or empty text.
 */
package com.galsario.platform.utils;

import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 消息提示：成功、错误、信息、警告
 */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    private static void show(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        // The application context lets callers show a toast without holding an Activity.
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
