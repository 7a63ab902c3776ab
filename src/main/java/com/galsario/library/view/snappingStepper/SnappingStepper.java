/*
 * Horizontal control built in code from a minus button, a value label and a plus button. Each
 * click asks setValue for the current value minus or plus mStep. setValue clamps the value to
 * mMinValue..mMaxValue, updates the label, and notifies the listener only when the value actually
 * changes.
 */
package com.galsario.library.view.snappingStepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量步进器：[-] 数值 [+]，数值在 min 与 max 之间按 step 变化，变化时通知监听。
 */
public class SnappingStepper extends LinearLayout {

    private final TextView mValueText;

    private int mValue = 1;

    /**
     * The bounds and step are fixed at 1 to Integer.MAX_VALUE with step 1, and nothing in the
     * class changes them.
     */
    private final int mMinValue = 1;

    private final int mMaxValue = Integer.MAX_VALUE;

    private final int mStep = 1;

    private SnappingStepperValueChangeListener mListener;

    public SnappingStepper(Context context) {
        this(context, null);
    }

    public SnappingStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        mValueText = new TextView(context);
        mValueText.setGravity(Gravity.CENTER);
        mValueText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(mValueText);
        addView(plus);
        minus.setOnClickListener(v -> setValue(mValue - mStep));
        plus.setOnClickListener(v -> setValue(mValue + mStep));
        mValueText.setText(String.valueOf(mValue));
    }

    private void setValue(int value) {
        // Example: at 1, minus asks for 0, which clamps back to 1; that equals the current value,
        // so nothing happens.
        int newValue = Math.max(mMinValue, Math.min(mMaxValue, value));
        if (newValue == mValue) {
            return;
        }
        mValue = newValue;
        mValueText.setText(String.valueOf(mValue));
        if (mListener != null) {
            // The listener receives this stepper and the new value; it is not called for the
            // initial value of 1.
            mListener.onValueChange(this, mValue);
        }
    }

    public void setOnValueChangeListener(SnappingStepperValueChangeListener listener) {
        mListener = listener;
    }
}
