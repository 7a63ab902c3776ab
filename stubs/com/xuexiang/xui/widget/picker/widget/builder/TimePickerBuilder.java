// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder: collects the
// settings of a TimePickerView.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mSelectListener;
    private OnTimeSelectChangeListener mChangeListener;
    private float mLineSpacing = 1.6f;
    private int mSubmitColor;
    private int mCancelColor;
    private int mTitleColor;
    private String mTitle = "";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mSelectListener = listener;
    }

    /** Told of each date the wheels are turned to. */
    public TimePickerBuilder a(OnTimeSelectChangeListener listener) {
        mChangeListener = listener;
        return this;
    }

    /** Row height as a multiple of the text size. */
    public TimePickerBuilder a(float lineSpacingMultiplier) {
        mLineSpacing = lineSpacingMultiplier;
        return this;
    }

    /** Colour of the confirm text. */
    public TimePickerBuilder a(int color) {
        mSubmitColor = color;
        return this;
    }

    /** Colour of the cancel text. */
    public TimePickerBuilder b(int color) {
        mCancelColor = color;
        return this;
    }

    /** Colour of the title. */
    public TimePickerBuilder c(int color) {
        mTitleColor = color;
        return this;
    }

    public TimePickerBuilder a(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(mContext, mTitle, mSubmitColor, mCancelColor, mTitleColor, mLineSpacing,
                mSelectListener, mChangeListener);
    }
}
