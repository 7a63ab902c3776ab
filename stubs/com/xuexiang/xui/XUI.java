// Stand-in for XUI's com.xuexiang.xui.XUI: holds the application context the UI helpers use.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    /**
     * Called once by the application before any XUI helper is used.
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Returns the application context given to init.
     */
    public static Context a() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }
}
