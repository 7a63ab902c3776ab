// Stand-in for XUtil's ClickUtils (com.xuexiang.xutil.common): press-twice-to-exit.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {

    private static long sLastClick;

    private ClickUtils() {
    }

    /** exitBy2Click: a second press within intervalMillis exits, else the listener is told to retry. */
    public static void a(int intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClick != 0 && now - sLastClick < intervalMillis) {
            sLastClick = 0;
            listener.a();
        } else {
            sLastClick = now;
            listener.b();
        }
    }

    public interface OnClick2ExitListener {
        /** onExit */
        void a();

        /** onRetry: first press, tell the user to press again */
        void b();
    }
}
