// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener: told of
// the positions confirmed in an OptionsPickerView; returning true keeps the picker open.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean a(View v, int options1, int options2, int options3);
}
