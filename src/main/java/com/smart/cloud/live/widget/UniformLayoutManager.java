package com.smart.cloud.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.AppHolder;

/**
 * Description: 均匀分布
 */
public class UniformLayoutManager extends MyLinearLayoutManager {

    private int itemHeight;

    public UniformLayoutManager(Context context) {
        super(context);
    }

    public UniformLayoutManager(Context context, int orientation, boolean reverseLayout, int itemHeight) {
        super(context, orientation, reverseLayout);
        // Only this constructor sets itemHeight. With the others it stays 0 and items are laid out
        // with zero height.
        this.itemHeight = itemHeight;
    }

    public UniformLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        detachAndScrapAttachedViews(recycler);
        // Each item takes half of the inner width. Example: 1000 px content gives 500 px per item.
        int itemWidth = getDisplayWidth() / 2;// 布局宽度一半
        for(int position = 0; position < getItemCount(); position++){
            // The base layout's views go to the scrap, and every position is fetched again from it
            // and placed by hand, two to a row, the rows one under another from the top padding.
            View child = recycler.getViewForPosition(position);
            addView(child);
            // The first measure fills in the decoration insets read below. The second measures
            // again with the reduced size.
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Decorations are subtracted so each child plus its decorations fits exactly in
            // itemWidth by itemHeight.
            params.width = itemWidth - getLeftDecorationWidth(child) - getRightDecorationWidth(child);
            params.height = itemHeight - getTopDecorationHeight(child) - getBottomDecorationHeight(child);
            measureChildWithMargins(child, 0, 0);
            // Two items side by side in each row. Example: with 500 px items and 100 px rows,
            // position 2 starts the second row at paddingLeft, paddingTop + 100.
            int left = getPaddingLeft() + position % 2 * itemWidth;
            int top = getPaddingTop() + position / 2 * itemHeight;
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    private int getDisplayWidth(){
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getDisplayHeight(){
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getLayoutWidth() {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, AppHolder.getResources().getDisplayMetrics());
    }
}
