/*
 * Draws a text view on a RoundDrawable background whose corner radius follows the view's size, so
 * the background becomes a pill or a circle. The constructor builds the drawable once from the
 * text colour, and onSizeChanged rounds it each time the view is laid out or resized.
 */
package com.galsario.platform.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;

/**
 * TextView on a fully rounded {@link RoundDrawable} background, filled with a light tint of its
 * text colour (callers may recolour it through getBackground()).
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundDrawable background = new RoundDrawable();
        // The colour list is the current text colour with its alpha set to 0x33, which is 51 of
        // 255 or about 20%. The colour is read only once here, so a later setTextColor leaves the
        // background unchanged.
        background.a(ColorStateList.valueOf(ColorUtils.setAlphaComponent(getCurrentTextColor(), 0x33)));
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The check skips rounding when setBackground has since replaced the drawable. Half the
        // shorter side makes the ends fully round: a 200 by 48 view gets a radius of 24.
        if (getBackground() instanceof RoundDrawable) {
            ((RoundDrawable) getBackground()).setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
