// Stand-in for XUI's com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner: a
// BaseBanner with a row of dots in its bottom bar marking the shown item.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private LinearLayout mIndicator;

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicator = new LinearLayout(context);
        mBottomBar.addView(mIndicator);
    }

    @Override
    public T setSource(List<E> list) {
        if (mIndicator != null) {
            mIndicator.removeAllViews();
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            int count = list == null ? 0 : list.size();
            for (int i = 0; count > 1 && i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size;
                mIndicator.addView(dot, params);
            }
        }
        return super.setSource(list);
    }

    @Override
    protected void onPageChanged(int position) {
        super.onPageChanged(position);
        if (mIndicator == null) {
            return;
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Dot colours and size are fixed in this stub, with no XML attribute read for them,
            // unlike the library's indicator banner, which takes them from its attributes.
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }
}
