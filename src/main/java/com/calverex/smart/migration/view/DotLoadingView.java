/*
 * Draws three horizontally spaced dots around the view's center and animates them by rotating
 * which dot is faint, half-opaque or fully opaque. When the view is attached to a window, a
 * single-thread scheduler runs a weakly referencing runnable after 500 ms and then every 800 ms.
 * Each run bumps a counter and requests a redraw. Detaching cancels the task and shuts the
 * executor down, so attaching again first replaces a shut-down executor.
 */
package com.calverex.smart.migration.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calverex.smart.theme.ThingTheme;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DotLoadingView extends View {

    private int mViewCenterX;
    private int mViewCenterY;

    private ScheduledExecutorService scheduleService = Executors.newSingleThreadScheduledExecutor();
    ScheduledFuture stepFuture;

    private Paint paint20;
    private Paint paint50;
    private Paint paint100;

    private float radius; // 圆的半径
    private float dotDistance; // 圆心点之间的距离

    /**
     * Only its value modulo 3 matters; it picks which dot gets which alpha.
     */
    private int playTimes = 0;

    /**
     * The runnable holds the view only weakly, so the scheduler's reference alone does not keep
     * the view alive.
     */
    private Runnable runnable = new DotLoadingRunnable(this);

    public DotLoadingView(Context context) {
        super(context);
        init();
    }

    public DotLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // The alphas 51, 127 and 255 are about 20%, 50% and 100% opacity.
        paint20 = getPaintWithAlpha(51);
        paint50 = getPaintWithAlpha(127);
        paint100 = getPaintWithAlpha(255);

        // Example at density 2: dip2px gives 14, so radius is 7 and dotDistance is 21, leaving a 7
        // px gap between dot edges. The int division truncates, so at density 1.5 (11 px) the
        // radius is 5.
        radius = (dip2px(getContext(), 7) / 2);
        dotDistance = dip2px(getContext(), 7) + radius;
    }

    private Paint getPaintWithAlpha(int alpha) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#3899FD"));
        // setColor replaces the whole ARGB value, so setAlpha must come after it.
        paint.setColor(ThingTheme.INSTANCE.getM4());
        paint.setAntiAlias(true);
        paint.setAlpha(alpha);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //获取View的宽高
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        // The centers are recomputed on each layout, so the dots stay centered after a resize.
        mViewCenterX = w / 2;
        mViewCenterY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For playTimes 0, dot 0 is full, dot 2 is half and dot 1 is faint. For playTimes 1, dot 1
        // is full, dot 0 is half and dot 2 is faint. The bright dot steps left to right.
        int halfAlphaDot = (playTimes + 2) % 3;
        int faintDot = (playTimes + 1) % 3;

        for (int i = 0; i < 3; i++) {
            Paint paint;
            if (i == faintDot) {
                paint = paint20;
            } else if (i == halfAlphaDot) {
                paint = paint50;
            } else {
                paint = paint100;
            }
            if (i == 0) {
                canvas.drawCircle(mViewCenterX - dotDistance, mViewCenterY, radius, paint);
            } else if (i == 1) {
                canvas.drawCircle(mViewCenterX, mViewCenterY, radius, paint);
            } else {
                canvas.drawCircle(mViewCenterX + dotDistance, mViewCenterY, radius, paint);
            }
        }
    }

    public void increaseTimes() {
        playTimes++;
        // postInvalidate is used because this is called on the scheduler thread, not the UI
        // thread.
        postInvalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scheduleService.isShutdown()) {
            scheduleService = Executors.newSingleThreadScheduledExecutor();
        }
        stepFuture = scheduleService.scheduleAtFixedRate(runnable, 500, 800, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stepFuture != null) {
            // Passing true interrupts a tick that is already running.
            stepFuture.cancel(true);
        }
        if (scheduleService != null) {
            scheduleService.shutdown();
        }
    }

    public static class DotLoadingRunnable implements Runnable {

        private WeakReference<DotLoadingView> viewWeakReference;

        public DotLoadingRunnable(DotLoadingView view) {
            viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            DotLoadingView view = viewWeakReference.get();
            if (view != null) {
                view.increaseTimes();
            }
        }
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel.
        return (int) (dipValue * scale + 0.5f);
    }
}
