/*
 * Adds a page-change callback to RecyclerView's one-item-per-page snapping: whenever a fling's
 * snap target is computed, the position is logged and passed to an optional listener, then
 * returned unchanged so snapping itself is unaffected.
 */
package com.galsario.platform.base.view;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xutil.common.logger.Logger;

public class ZLPagerSnapHelper extends PagerSnapHelper {

    public OnPageChangeListener mOnPageChangeListener;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // PagerSnapHelper returns RecyclerView.NO_POSITION, which is -1, when it finds no target,
        // and that value is still logged and reported.
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        Logger.c("targetSnapPosition:" + targetSnapPosition);

        // No listener means no callback; the setter or the public field can attach or replace one
        // at any time.
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChange(targetSnapPosition);
        }

        return targetSnapPosition;
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    public interface OnPageChangeListener {
        /**
         * 页码改变
         *
         * @param position 当前的页码
         */
        void onPageChange(int position);
    }
}
