// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): a vertical
// layout that starts a refresh when its content is pulled down at the top, and a load of more
// when it is pulled up at the bottom, until the app calls finishRefresh or finishLoadmore (at once
// when no listener takes it).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The header and footer set on this stub are only handed to onHeaderFinish and onFooterFinish;
 * they are never added as child views or drawn, and the content does not follow the finger during
 * a pull, whereas the library lays out its header and footer and moves them with the content while
 * pulling.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private OnMultiPurposeListener onMultiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        onMultiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Whether a list that reaches its end loads more by itself, without a pull. */
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                if (onMultiPurposeListener != null && refreshHeader != null) {
                    onMultiPurposeListener.onHeaderFinish(refreshHeader, true);
                }
                moveTo(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                if (onMultiPurposeListener != null && refreshFooter != null) {
                    onMultiPurposeListener.onFooterFinish(refreshFooter, true);
                }
                moveTo(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    private void moveTo(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (onMultiPurposeListener != null && oldState != newState) {
            onMultiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefresh() {
        moveTo(RefreshState.Refreshing);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        if (onMultiPurposeListener != null) {
            onMultiPurposeListener.onRefresh(this);
        } else if (onRefreshListener == null) {
            finishRefresh();
        }
    }

    private void startLoadmore() {
        moveTo(RefreshState.Loading);
        if (onLoadmoreListener != null) {
            onLoadmoreListener.onLoadmore(this);
        }
        if (onMultiPurposeListener != null) {
            onMultiPurposeListener.onLoadmore(this);
        } else if (onLoadmoreListener == null) {
            finishLoadmore();
        }
    }

    /** Whether a shown view in the content, at any depth, can still scroll that way. */
    private static boolean contentCanScroll(ViewGroup content, int direction) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == VISIBLE && (child.canScrollVertically(direction)
                    || child instanceof ViewGroup && contentCanScroll((ViewGroup) child, direction))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && enableRefresh && !contentCanScroll(this, -1))
                    || (dy < -touchSlop && enableLoadmore && !contentCanScroll(this, 1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (state == RefreshState.None) {
                    float dy = event.getY() - downY;
                    if (dy > touchSlop && enableRefresh && !contentCanScroll(this, -1)) {
                        startRefresh();
                    } else if (dy < -touchSlop && enableLoadmore && !contentCanScroll(this, 1)) {
                        startLoadmore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return enableAutoLoadmore && enableLoadmore && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed > 0 && state == RefreshState.None && !target.canScrollVertically(1)) {
            startLoadmore();
        }
    }
}
