// Stand-in for XUtil's Logger (com.xuexiang.xutil.common.logger): logs to logcat.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    /** debug log */
    public static void c(String msg) {
        Log.d("XUtil", String.valueOf(msg));
    }
}
