// Stand-in for XUI's com.xuexiang.xui.utils.ColorUtils: blends two colours.
package com.xuexiang.xui.utils;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** Same as computeColor. */
    public static int a(int fromColor, int toColor, float fraction) {
        return computeColor(fromColor, toColor, fraction);
    }

    /**
     * The colour at fraction (clamped to 0..1) of the way from fromColor to toColor, per ARGB channel.
     */
    public static int computeColor(int fromColor, int toColor, float fraction) {
        float f = Float.isNaN(fraction) ? 0 : Math.max(0, Math.min(1, fraction));
        return Color.argb(
                (int) (Color.alpha(fromColor) + (Color.alpha(toColor) - Color.alpha(fromColor)) * f),
                (int) (Color.red(fromColor) + (Color.red(toColor) - Color.red(fromColor)) * f),
                (int) (Color.green(fromColor) + (Color.green(toColor) - Color.green(fromColor)) * f),
                (int) (Color.blue(fromColor) + (Color.blue(toColor) - Color.blue(fromColor)) * f));
    }
}
