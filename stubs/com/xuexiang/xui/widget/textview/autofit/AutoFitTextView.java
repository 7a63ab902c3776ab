// Stand-in for XUI's com.xuexiang.xui.widget.textview.autofit.AutoFitTextView: a plain TextView, so layouts and bindings can use the type.
package com.xuexiang.xui.widget.textview.autofit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
