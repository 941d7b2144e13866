// Stand-in for the platform UI kit's swipe-to-load layout: around its child list (id
// swipe_target) it asks for more when the list is scrolled to its end; pulling its target view
// (its first child unless set) down from the top past the final drag offset refreshes.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.calverex.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;

public class SwipeToLoadLayout extends FrameLayout {
    private boolean loadingMore;
    private boolean refreshing;
    private boolean loadMoreEnabled;
    private int loadMoreCompleteDelay;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;
    private View target;
    private int refreshFinalDragOffset;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshFinalDragOffset = (int) (64 * getResources().getDisplayMetrics().density);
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

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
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

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setTargetView(View view) {
        target = view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public int getRefreshFinalDragOffset() {
        return refreshFinalDragOffset;
    }

    public void setRefreshFinalDragOffset(int offset) {
        refreshFinalDragOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View view = target != null ? target : getChildAt(0);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && view != null && !refreshing
                && refreshListener != null) {
            return event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && !view.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY >= refreshFinalDragOffset
                && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh();
        }
        return true;
    }
}
