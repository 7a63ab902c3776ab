// Stand-in for XUI's com.xuexiang.xui.widget.edittext.ClearEditText: a plain EditText, so layouts and bindings can use the type.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Shows no clear icon, unlike XUI's ClearEditText, which offers one that empties the field.
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
