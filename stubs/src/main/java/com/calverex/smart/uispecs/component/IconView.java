// Stand-in for the platform UI kit's status icon: draws a tick or a warning mark in a colour.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IconView extends View {
    public enum IconType { TICK, WARN }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconType type = IconType.TICK;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(IconType type, int color) {
        this.type = type;
        paint.setColor(color);
        invalidate();
    }

    public IconType getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (type == IconType.TICK) {
            canvas.drawLine(w * 0.2f, h * 0.5f, w * 0.42f, h * 0.72f, paint);
            canvas.drawLine(w * 0.42f, h * 0.72f, w * 0.8f, h * 0.3f, paint);
        } else {
            canvas.drawLine(w * 0.5f, h * 0.2f, w * 0.5f, h * 0.6f, paint);
            canvas.drawPoint(w * 0.5f, h * 0.8f, paint);
        }
    }
}
