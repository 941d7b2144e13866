/*
 * Draws a ring and, while running, a filled sector that grows clockwise from the top and wraps
 * every two seconds. setVisibility(VISIBLE) starts the sweep if none is running. onDraw redraws
 * itself each animation frame while startMillis is set, and onDestroy clears it. A weak set of
 * running views lets the static onFinish stop all of them without keeping detached views alive.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The countdown of a delayed scene action: a ring with a sector that sweeps round while the delay
 * runs. onDestroy stops one view; onFinish stops them all.
 */
public class CircleAndSectorView extends View {
    private static final long TURN_MILLIS = 2000;
    /**
     * Uses weak keys, so a view that nothing else refers to drops out even without onDestroy.
     */
    private static final Set<CircleAndSectorView> RUNNING = Collections.newSetFromMap(new WeakHashMap<>());
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * -1 means stopped; otherwise it holds the time the sweep began.
     */
    private long startMillis = -1;

    public CircleAndSectorView(Context context) {
        this(context, null);
    }

    public CircleAndSectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFF1E88E5);
        sectorPaint.setColor(0xFF1E88E5);
    }

    /** Stops the sweep of every view. */
    public static void onFinish() {
        // Iterates a copy because onDestroy removes each view from the set.
        for (CircleAndSectorView view : RUNNING.toArray(new CircleAndSectorView[0])) {
            view.onDestroy();
        }
    }

    /** Stops this view's sweep. */
    public void onDestroy() {
        startMillis = -1;
        RUNNING.remove(this);
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only a stopped view starts. Hiding a view does not stop it, and showing a running one
        // does not restart it.
        if (visibility == VISIBLE && startMillis < 0) {
            startMillis = System.currentTimeMillis();
            RUNNING.add(this);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so insetting by the full width keeps it inside
        // the view.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        if (startMillis >= 0) {
            // Takes the elapsed time modulo one turn: 2500 ms gives 500 ms, so 360 × 500 / 2000 =
            // 90 degrees, drawn from -90 (top) to 0 (right).
            float sweep = 360f * ((System.currentTimeMillis() - startMillis) % TURN_MILLIS) / TURN_MILLIS;
            canvas.drawArc(bounds, -90, sweep, true, sectorPaint);
            // Keeps redrawing every frame until onDestroy sets startMillis back to -1.
            postInvalidateOnAnimation();
        }
    }
}
