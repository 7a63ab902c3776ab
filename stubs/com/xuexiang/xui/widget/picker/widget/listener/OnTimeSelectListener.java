// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener: told of the
// date confirmed in a TimePickerView.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void a(Date date, View v);
}
