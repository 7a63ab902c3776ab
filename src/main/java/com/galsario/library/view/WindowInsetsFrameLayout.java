/*
 * A FrameLayout that hands the same window insets to every child, instead of stopping once one
 * child consumes them. Adding a view requests a new insets pass so the new child receives them.
 * dispatchApplyWindowInsets then redispatches the original insets to each child whenever the
 * incoming insets are not consumed.
 */
package com.galsario.library.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 将WindowInsets分发给每个子View
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsFrameLayout(@NonNull Context context,
                                   @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(@NonNull Context context,
                                   @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public void addView(View child) {
        super.addView(child);
        // Only this single-argument overload is overridden, so views added through other addView
        // overloads trigger no insets request here.
        requestApplyInsets();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets result = super.dispatchApplyWindowInsets(insets);
        // Each child is passed the incoming insets rather than the previous result, so all
        // children see identical values; the returned value is the last child's result, or super's
        // result when there are no children.
        if (!insets.isConsumed()) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                result = getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return result;
    }
}
