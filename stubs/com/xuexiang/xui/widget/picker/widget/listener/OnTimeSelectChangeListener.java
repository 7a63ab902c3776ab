// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener: told
// of each date the wheels of a TimePickerView are turned to.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void a(Date date);
}
