// Stand-in for XUI's com.xuexiang.xui.widget.button.roundbutton.RoundDrawable: a GradientDrawable
// (rounded shape) whose fill follows a colour state list.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {

    public RoundDrawable() {
    }

    /** Sets the fill colours. */
    public void a(ColorStateList colors) {
        setColor(colors);
    }
}
