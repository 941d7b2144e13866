/*
 * Lays out a RecyclerView's items in one horizontal row, each as wide as the inner width divided
 * by the item count, with scrolling turned off both ways. Every creation or check of layout params
 * rewrites the width.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 单行等宽排列，不可滚动
 */

public class UniRowLayoutManager extends LinearLayoutManager {
    public UniRowLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(itemWidth(), RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if(lp instanceof RecyclerView.LayoutParams){
            // The incoming params object is changed in place and returned, so its width is always
            // the computed one.
            lp.width = itemWidth();
            return (RecyclerView.LayoutParams)lp;
        }
        return generateDefaultLayoutParams();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if(null != lp){
            // Rewritten on every check, so widths follow the current item count and view size.
            lp.width = itemWidth();
        }
        return super.checkLayoutParams(lp);
    }

    private int itemWidth(){
        // Example: 1000 px wide with 20 px padding on each side and 4 items gives 960 / 4 = 240 px
        // per item.
        return (getWidth() - getPaddingStart() - getPaddingEnd()) / getItemCount();
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
