// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder: collects the
// settings of an OptionsPickerView.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private String mTitle = "";
    private int mSubmitColor;
    private int mCancelColor;
    private int mTitleColor;
    private int mTitleBgColor;
    private int mTextColor;
    private float mLineSpacing = 1.6f;
    private boolean mRestoreItem;
    private final int[] mSelected = new int[3];
    private int mTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder a(String title) {
        mTitle = title;
        return this;
    }

    /** Colour of the confirm text. */
    public OptionsPickerBuilder a(int color) {
        mSubmitColor = color;
        return this;
    }

    /** Colour of the cancel text. */
    public OptionsPickerBuilder d(int color) {
        mCancelColor = color;
        return this;
    }

    /** Colour of the title. */
    public OptionsPickerBuilder f(int color) {
        mTitleColor = color;
        return this;
    }

    /** Background colour of the title bar. */
    public OptionsPickerBuilder c(int color) {
        mTitleBgColor = color;
        return this;
    }

    /** Colour of the wheels' texts. */
    public OptionsPickerBuilder e(int color) {
        mTextColor = color;
        return this;
    }

    /** Row height as a multiple of the text size. */
    public OptionsPickerBuilder a(float lineSpacingMultiplier) {
        mLineSpacing = lineSpacingMultiplier;
        return this;
    }

    /** Whether turning a wheel puts the wheels after it back on their first item. */
    public OptionsPickerBuilder a(boolean restoreItem) {
        mRestoreItem = restoreItem;
        return this;
    }

    /** Positions shown first. */
    public OptionsPickerBuilder a(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        return this;
    }

    /** Text size of the wheels in sp. */
    public OptionsPickerBuilder b(int textSizeSp) {
        mTextSize = textSizeSp;
        return this;
    }

    public <T> OptionsPickerView<T> a() {
        return new OptionsPickerView<>(mContext, mTitle, mSubmitColor, mCancelColor, mTitleColor, mTitleBgColor,
                mLineSpacing, mTextSize, mTextColor, mRestoreItem, mSelected.clone(), mListener);
    }
}
