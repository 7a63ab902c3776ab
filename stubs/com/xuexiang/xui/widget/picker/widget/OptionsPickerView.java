// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.OptionsPickerView: up to three linked
// wheels (e.g. province, city, district) in a bottom dialog; the confirmed positions go to an
// OnOptionsSelectListener.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final boolean mRestoreItem;
    private final int[] mSelected;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<String>> mOptions2;
    private List<List<List<String>>> mOptions3;

    /**
     * @param restoreItem whether turning a wheel puts the wheels after it back on their first item
     * @param selected    positions shown first
     */
    public OptionsPickerView(Context context, String title, int submitColor, int cancelColor, int titleColor,
                             int titleBgColor, float lineSpacing, int textSizeSp, int textColor,
                             boolean restoreItem, int[] selected, OnOptionsSelectListener listener) {
        super(context, title, submitColor, cancelColor, titleColor, titleBgColor, lineSpacing, textSizeSp, textColor);
        mRestoreItem = restoreItem;
        mSelected = selected;
        mListener = listener;
    }

    /** Sets the items: first-level items, then per item its second-level texts, then per those the third-level texts. */
    public void a(List<T> options1, List<List<String>> options2, List<List<List<String>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            if (mWheels[i] == null) {
                final int level = i;
                mWheels[i] = addWheel();
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(level + 1));
            }
        }
        String[] texts = new String[options1.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = options1.get(i);
            texts[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        setTexts(mWheels[0], texts, mSelected[0]);
        refresh(1, mSelected[1], mSelected[2]);
    }

    /** Refills the wheels from the level on after a wheel before it turned. */
    private void refresh(int fromLevel) {
        if (mRestoreItem) {
            refresh(fromLevel, 0, 0);
        } else {
            refresh(fromLevel, value(1), value(2));
        }
    }

    private void refresh(int fromLevel, int position2, int position3) {
        if (fromLevel <= 1 && mWheels[1] != null) {
            setTexts(mWheels[1], texts(mOptions2, value(0)), position2);
        }
        if (fromLevel <= 2 && mWheels[2] != null) {
            List<List<String>> areas = mOptions3 != null && mOptions3.size() > value(0) ? mOptions3.get(value(0)) : null;
            setTexts(mWheels[2], texts(areas, value(1)), position3);
        }
    }

    private static String[] texts(List<List<String>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return new String[0];
        }
        return lists.get(index).toArray(new String[0]);
    }

    private int value(int level) {
        return mWheels[level] == null ? 0 : mWheels[level].getValue();
    }

    @Override
    protected boolean onSubmit(View v) {
        return mListener != null && mListener.a(v, value(0), value(1), value(2));
    }
}
