// Stand-in for the platform UI kit's pull-to-refresh and pull-to-load-more layout: pulling the
// target view (its first child unless set) down from its top past the final drag offset refreshes;
// pulling it up from its end loads more.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.calverex.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.calverex.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private int refreshFinalDragOffset;
    private int loadMoreCompleteDelayDuration;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshFinalDragOffset = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setTargetView(View view) {
        target = view;
    }

    private View target() {
        return target != null ? target : getChildAt(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ending a load takes effect after the load-more complete delay. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore || loadMoreCompleteDelayDuration <= 0) {
            this.loadingMore = loadingMore;
        } else {
            postDelayed(() -> this.loadingMore = false, loadMoreCompleteDelayDuration);
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public int getRefreshFinalDragOffset() {
        return refreshFinalDragOffset;
    }

    public void setRefreshFinalDragOffset(int offset) {
        refreshFinalDragOffset = offset;
    }

    public void setLoadMoreCompleteDelayDuration(int duration) {
        loadMoreCompleteDelayDuration = duration;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View view = target();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && view != null && !refreshing && !loadingMore) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && !view.canScrollVertically(-1))
                    || (dy < -touchSlop && loadMoreEnabled && !view.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy >= refreshFinalDragOffset && refreshListener != null) {
                refreshing = true;
                refreshListener.onRefresh();
            } else if (-dy >= refreshFinalDragOffset && loadMoreEnabled && loadMoreListener != null) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }
        return true;
    }
}
