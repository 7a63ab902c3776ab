// Stand-in for XUI's com.xuexiang.xui.utils.DrawableUtils: separator backgrounds and tinting.
package com.xuexiang.xui.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * A background in bgColor with a separator line of separatorHeight px in separatorColor along
     * the top edge (top) or the bottom edge (!top).
     */
    public static LayerDrawable a(int separatorColor, int bgColor, int separatorHeight, boolean top) {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                new ColorDrawable(separatorColor), new ColorDrawable(bgColor)});
        layers.setLayerInset(1, 0, top ? separatorHeight : 0, 0, top ? 0 : separatorHeight);
        return layers;
    }

    /**
     * Tints the drawable in place with the colour; returns it (null stays null).
     */
    public static Drawable a(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
        return drawable;
    }
}
