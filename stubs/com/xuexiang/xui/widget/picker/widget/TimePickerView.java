// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.TimePickerView: year, month and day wheels
// in a bottom dialog; the confirmed date goes to an OnTimeSelectListener.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    /**
     * The year wheel always covers 1900 to 2100.
     */
    private static final int END_YEAR = 2100;

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final OnTimeSelectListener mSelectListener;

    public TimePickerView(Context context, String title, int submitColor, int cancelColor, int titleColor,
                          float lineSpacing, OnTimeSelectListener selectListener,
                          final OnTimeSelectChangeListener changeListener) {
        super(context, title, submitColor, cancelColor, titleColor, 0, lineSpacing, 18, 0);
        mSelectListener = selectListener;
        // Only year, month and day wheels are built, unlike XUI's TimePickerView, which can also
        // show hour, minute and second wheels.
        mYear = addWheel();
        mMonth = addWheel();
        mDay = addWheel();
        Calendar now = Calendar.getInstance();
        setTexts(mYear, numbers(START_YEAR, END_YEAR, "年"), now.get(Calendar.YEAR) - START_YEAR);
        setTexts(mMonth, numbers(1, 12, "月"), now.get(Calendar.MONTH));
        updateDays(now.get(Calendar.DAY_OF_MONTH) - 1);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (picker != mDay) {
                updateDays(mDay.getValue());
            }
            if (changeListener != null) {
                changeListener.a(getDate());
            }
        };
        mYear.setOnValueChangedListener(onChange);
        mMonth.setOnValueChangedListener(onChange);
        mDay.setOnValueChangedListener(onChange);
    }

    private void updateDays(int dayIndex) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + mYear.getValue(), mMonth.getValue(), 1);
        setTexts(mDay, numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), dayIndex);
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (from + i) + unit;
        }
        return texts;
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + mYear.getValue(), mMonth.getValue(), mDay.getValue() + 1);
        return c.getTime();
    }

    @Override
    protected boolean onSubmit(View v) {
        if (mSelectListener != null) {
            mSelectListener.a(getDate(), v);
        }
        return false;
    }
}
