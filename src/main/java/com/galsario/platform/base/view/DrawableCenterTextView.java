/*
 * Centres text together with its start drawable: it lays them out from the left, then in onDraw
 * shifts the canvas right by half the spare width.
 */
package com.galsario.platform.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its left (start) compound drawable together with the text.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // laid out from the left, then shifted to the middle in onDraw
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // measureText treats the whole text as one line.
        float bodyWidth = getPaint().measureText(getText().toString());
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            bodyWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // Example: width 300, padding 10 and 10, text 100, icon 24 and drawable padding 8 give
        // space 148, so the content moves right by 74.
        float space = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
        // With no spare room the text draws normally, unshifted.
        if (space > 0) {
            canvas.save();
            canvas.translate(space / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
