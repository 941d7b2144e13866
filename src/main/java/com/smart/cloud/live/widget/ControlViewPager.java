/*
 * Wraps ViewPager so that touch swiping can be switched off and animated page changes run for a
 * fixed time. setCanScroll gates both touch entry points, so while it is false neither
 * interception nor dragging reaches the base pager. setControlViewpagerSpeed puts a custom
 * Scroller into the pager's private scroller field through reflection, so later animated scrolls
 * use the given duration.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose swiping can be turned off and whose page-change animation takes a set time.
 */
public class ControlViewPager extends ViewPager {
    /**
     * True by default, so a new pager swipes like a plain ViewPager until setCanScroll(false) is
     * called.
     */
    private boolean canScroll = true;

    public ControlViewPager(Context context) {
        super(context);
    }

    public ControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** Every animated page change then takes duration ms. */
    public void setControlViewpagerSpeed(int duration) {
        try {
            // Both private ViewPager fields are looked up by name; if either is not found, the
            // catch below leaves the pager's own scroller in place.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // The replacement reuses the pager's own interpolator, so only the timing changes and
            // not the easing curve.
            scroller.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    // Whatever duration the pager asks for is replaced by the fixed one; for
                    // example, 600 makes each animated page turn take 600 ms.
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own speed.
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while swiping is off the base class never sees the event and
        // false lets child views keep the touch stream.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same gate as interception: with swiping off, drags that reach the pager directly are
        // refused as well.
        return canScroll && super.onTouchEvent(ev);
    }
}
