// Stand-in for the platform UI kit's swipe-to-load layout: around its child list (id
// swipe_target) it asks for more when the list is scrolled to its end.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;

public class SwipeToLoadLayout extends FrameLayout {
    private boolean loadingMore;
    private boolean refreshing;
    private boolean loadMoreEnabled;
    private int loadMoreCompleteDelay;
    private OnLoadMoreListener loadMoreListener;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
                    }
                });
            }
        }
    }

    private void loadMore() {
        if (loadMoreEnabled && !loadingMore && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadMoreCompleteDelayDuration(int millis) {
        loadMoreCompleteDelay = millis;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }
}
