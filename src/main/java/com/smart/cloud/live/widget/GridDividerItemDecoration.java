/*
 * Computes per-cell insets for a RecyclerView grid so that every gap between columns equals
 * dividerWidth, the outer edges get no inset, and every row after the first is pushed down by
 * marginTop. A layout manager that is not a GridLayoutManager is treated as one column.
 */
package com.smart.cloud.live.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: dividerWidth between columns, marginTop above every row but the first.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final int marginTop;

    public GridDividerItemDecoration(int dividerWidth, int marginTop) {
        this.dividerWidth = dividerWidth;
        this.marginTop = marginTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Assumes each item takes exactly one span; the column comes from the adapter position
        // alone.
        int column = position % spanCount;
        // Example with span 3 and width 30: left insets are 0, 10, 20 and right insets are 20, 10,
        // 0, so each gap is 20+10 or 10+20 = 30 and every cell gives up 20 px.
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        outRect.top = position >= spanCount ? marginTop : 0;
    }
}
