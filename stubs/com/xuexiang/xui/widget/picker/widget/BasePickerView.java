// Part of the XUI picker stand-in (com.xuexiang.xui.widget.picker.widget): a dialog along the bottom of
// the screen with a title bar (cancel, title, confirm) over a row of NumberPicker wheels.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    private final Dialog mDialog;
    private final LinearLayout mWheels;
    private final float mTextSizePx;
    private final float mLineSpacing;
    private final int mTextColor;

    /**
     * Colours of 0 keep the defaults: white texts on the theme's accent colour.
     *
     * @param lineSpacing row height as a multiple of the text size
     * @param textSizeSp  wheel text size
     */
    protected BasePickerView(Context context, String title, int submitColor, int cancelColor, int titleColor,
                             int titleBgColor, float lineSpacing, int textSizeSp, int textColor) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        mTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
        mLineSpacing = lineSpacing;
        mTextColor = textColor;

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (titleBgColor == 0) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            titleBgColor = a.getColor(0, 0xFF299EE3);
            a.recycle();
        }
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = barText(context, "取消", cancelColor, pad);
        TextView titleView = barText(context, title, titleColor, pad);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", submitColor, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        mWheels = new LinearLayout(context);
        mWheels.setPadding(pad, 0, pad, 0);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(mWheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            if (!onSubmit(v)) {
                mDialog.dismiss();
            }
        });
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color != 0 ? color : Color.WHITE);
        view.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return view;
    }

    /** Adds a wheel to the row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mWheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Below Android 10, NumberPicker has no text size or colour setters, so in this stub the
        // wheels keep the platform defaults there; XUI's picker draws its own wheels in the given
        // size and colour on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(mTextSizePx);
            if (mTextColor != 0) {
                wheel.setTextColor(mTextColor);
            }
        }
        // the wheel shows three rows, each lineSpacing times the text size high
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, Math.round(3 * mTextSizePx * mLineSpacing), 1));
        return wheel;
    }

    /** Sets a wheel's texts, keeping the position within them. */
    protected static void setTexts(NumberPicker wheel, String[] texts, int position) {
        if (texts.length == 0) {
            texts = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(position, texts.length - 1)));
    }

    /** Confirm was pressed on view v; returns whether the picker stays open. */
    protected abstract boolean onSubmit(View v);

    /** Shows the picker. */
    public void m() {
        mDialog.show();
    }
}
