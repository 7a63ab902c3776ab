// Stand-in for XUtil's ActivityUtils (com.xuexiang.xutil.app): builds and starts activity intents.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** getActivityIntent */
    public static Intent a(Class<?> cls) {
        return new Intent(XUtil.getContext(), cls);
    }

    /** startActivity(Intent), from the application context */
    public static void a(Intent intent) {
        Context context = XUtil.getContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** startActivity(Class) */
    public static void b(Class<?> cls) {
        a(a(cls));
    }
}
