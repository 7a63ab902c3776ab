// Stand-in for XUI's com.xuexiang.xui.widget.button.RippleView: a plain RelativeLayout, so layouts and bindings can use the type.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Touches draw no ripple here, unlike XUI's RippleView, which animates one.
 */
public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
