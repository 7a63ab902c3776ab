// Stand-in for XUI's com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration: even gaps of
// a given size between the cells of a grid.
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mGap;

    /**
     * @param spanCount columns of the grid
     * @param gap       gap between cells in px
     */
    public GridDividerItemDecoration(Context context, int spanCount, int gap) {
        mSpanCount = Math.max(1, spanCount);
        mGap = gap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        // each cell gives away the same total width, so the columns stay equal
        outRect.left = column * mGap / mSpanCount;
        outRect.right = mGap - (column + 1) * mGap / mSpanCount;
        outRect.top = position < mSpanCount ? 0 : mGap;
    }
}
