// Stand-in for XUI's com.xuexiang.xui.utils.ResUtils: reads resources through XUI's context.
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    /** Colour of a colour resource. */
    public static int b(int colorRes) {
        return ContextCompat.getColor(XUI.a(), colorRes);
    }

    /** Drawable of a drawable resource. */
    public static Drawable e(int drawableRes) {
        return ContextCompat.getDrawable(XUI.a(), drawableRes);
    }

    /** String array of an array resource. */
    public static String[] h(int arrayRes) {
        return XUI.a().getResources().getStringArray(arrayRes);
    }
}
