/*
 * Custom View that draws a scanner overlay. onSizeChanged computes the square scan box from the
 * view size and puts the scan line back at the box top. onDraw paints a translucent mask around
 * the box, eight corner bars and, once line colors are set, a gradient line that steps down on
 * each frame. The line keeps itself moving by asking for a redraw of the box area 16 ms after each
 * draw, so it runs only while colors are set and the box has width; the setters call invalidate so
 * their changes show on the next draw.
 */
package com.smart.sdk.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框：框外半透明遮罩，四角标记，框内上下移动的扫描线
 */
public class ScanBoxView extends View {

    /**
     * ARGB black with alpha 0x99, about 60% opaque.
     */
    private static final int MASK_COLOR = 0x99000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect scanBoxRect = new Rect();
    private int cornerColor = 0xFFFFFFFF;
    private int[] scanLineColors;
    private int scanLineTop;

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 扫描框在本View中的位置：水平居中、略偏上的正方形，边长为宽度的70%
     */
    public Rect getScanBoxRect() {
        return scanBoxRect;
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
        invalidate();
    }

    /**
     * 扫描线的横向渐变颜色
     */
    public void setScanLineColors(int[] colors) {
        this.scanLineColors = colors;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w = 1080 and h = 1920: side 756, left 162, top (1920 - 756) / 2 - 192 = 390, giving
        // a box from 162 to 918 across and 390 to 1146 down.
        int side = w * 7 / 10;
        int left = (w - side) / 2;
        // Clamped at 0 so a short, wide view never gets a negative top.
        int top = Math.max(0, (h - side) / 2 - h / 10);
        scanBoxRect.set(left, top, left + side, top + side);
        scanLineTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect box = scanBoxRect;
        // Clears the gradient left over from the previous frame's scan line, or the mask would be
        // painted with it.
        paint.setShader(null);
        paint.setColor(MASK_COLOR);
        // The top band, the strips to the left and right of the box, and the bottom band together
        // leave only the box unmasked.
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);

        float density = getResources().getDisplayMetrics().density;
        // Each corner is two bars, 20 dp long and 3 dp thick; at density 3 that is 60 by 9 pixels.
        int length = Math.round(20 * density);
        int thick = Math.round(3 * density);
        paint.setColor(cornerColor);
        canvas.drawRect(box.left, box.top, box.left + length, box.top + thick, paint);
        canvas.drawRect(box.left, box.top, box.left + thick, box.top + length, paint);
        canvas.drawRect(box.right - length, box.top, box.right, box.top + thick, paint);
        canvas.drawRect(box.right - thick, box.top, box.right, box.top + length, paint);
        canvas.drawRect(box.left, box.bottom - thick, box.left + length, box.bottom, paint);
        canvas.drawRect(box.left, box.bottom - length, box.left + thick, box.bottom, paint);
        canvas.drawRect(box.right - length, box.bottom - thick, box.right, box.bottom, paint);
        canvas.drawRect(box.right - thick, box.bottom - length, box.right, box.bottom, paint);

        if (scanLineColors != null && box.width() > 0) {
            paint.setShader(new LinearGradient(box.left, 0, box.right, 0, scanLineColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(box.left, scanLineTop, box.right, scanLineTop + Math.round(2 * density), paint);
            // Moves 4 dp per frame and wraps to the box top once the next step would reach the
            // bottom.
            scanLineTop = scanLineTop + Math.round(4 * density) >= box.bottom ? box.top : scanLineTop + Math.round(4 * density);
            // Redraws only the box area, 16 ms later, which is roughly 60 frames per second.
            postInvalidateDelayed(16, box.left, box.top, box.right, box.bottom);
        }
    }
}
