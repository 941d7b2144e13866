/*
 * Draws a row of indicator dots, painting the dot at the selected index in its own color and, in
 * round-rect style, as a rounded bar of its own width. Sizes, colors and style are read from XML
 * attributes in the constructor, and onMeasure and onDraw derive the geometry from the same
 * radius, spacing, count and selected-width fields. Setters that change the measured size call
 * requestLayout, while the color and selection setters only redraw.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.smart.cloud.live.base.R;

/**
 * 圆点展示控件
 *
 */
public class DotsView extends View {

    /**
     * Shared by every dot; onDraw sets its color before each shape, so no dot keeps the color of
     * the one before it.
     */
    private final Paint mPaint = new Paint();
    private int mCount;
    private int mSelection;
    private float mRadius;
    private float mSpacing;
    private int mDotColor;
    private int mSelectColor;
    private final boolean isRoundRect;
    private float mSelectWidth;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //默认3dp
        float defRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        //默认6dp
        float defSpacing = defRadius * 2;
        // defStyleAttr lets a theme supply defaults; absent attributes fall back to the arguments
        // below, such as a count of 1 and a 3dp radius.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DotsView, defStyleAttr, 0);
        mCount = a.getInt(R.styleable.DotsView_dot_count, 1);
        mRadius = a.getDimension(R.styleable.DotsView_dot_radius, defRadius);
        mSpacing = a.getDimension(R.styleable.DotsView_dot_spacing, defSpacing);
        mDotColor = a.getColor(R.styleable.DotsView_dot_color, 0xffb2b2b2);
        mSelectColor = a.getColor(R.styleable.DotsView_select_color, 0xff323232);
        isRoundRect = a.getBoolean(R.styleable.DotsView_style_is_round_rect, false);
        mSelectWidth = a.getDimension(R.styleable.DotsView_select_width,defSpacing);

        a.recycle();
        mSelection = 0;
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {//只支持 wrap_content
            // Only wrap_content (AT_MOST) is resized. The width is one diameter per dot plus count
            // - 1 gaps: radius 6px, spacing 12px and 3 dots give 36 + 24 = 60px plus horizontal
            // padding.
            int contentWidth = (int) Math.ceil(mRadius * 2 * mCount) + (int) Math.ceil(mSpacing * (mCount - 1))
                    + getPaddingStart() + getPaddingEnd();
            // Round-rect style adds selectWidth - radius, truncated to int: selectWidth 12px and
            // radius 6px turn 60px into 66px.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(isRoundRect ? (int) (contentWidth + (mSelectWidth - mRadius)) : contentWidth, widthMode);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {//只支持 wrap_content
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.ceil(mRadius * 2) + getPaddingTop()
                    + getPaddingBottom(), heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = mRadius + getPaddingStart();
        float y = mRadius + getPaddingTop();
        // x advances past each shape plus one spacing; with radius 6px, spacing 12px and no
        // padding the circle centers fall at 6, 30 and 54. A selection outside 0..count-1 matches
        // no index, so all dots use the plain color.
        for (int i = 0; i < mCount; i++) {
            if (i == mSelection) {
                mPaint.setColor(mSelectColor);
                if (isRoundRect) {
                    // The bar starts where the circle's left edge would be, spans selectWidth by
                    // one diameter, and has fixed 10px corner radii.
                    canvas.drawRoundRect(x - mRadius, y - mRadius, x - mRadius + mSelectWidth, y + mRadius, 10, 10, mPaint);
                    x = x + mSpacing + mSelectWidth;
                } else {
                    canvas.drawCircle(x, y, mRadius, mPaint);
                    x = x + mSpacing + 2 * mRadius;
                }
            } else {
                mPaint.setColor(mDotColor);
                canvas.drawCircle(x, y, mRadius, mPaint);
                x = x + mSpacing + 2 * mRadius;
            }
        }
    }

    /**
     * 设置总数目
     *
     * @param count 总数目
     */
    public void setCount(int count) {
        // An unchanged count skips layout; a changed one needs remeasuring because the
        // wrap_content width depends on it.
        if (mCount == count) {
            return;
        }
        this.mCount = count;
        requestLayout();
    }

    /**
     * 刷新选择
     *
     * @param index 选中的下标
     */
    public void setSelection(int index) {
        // Not range-checked; postInvalidate works from any thread and triggers onDraw, which
        // compares this index with each position.
        mSelection = index;
        postInvalidate();
    }

    /**
     * 设置圆点半径
     *
     * @param radius 圆点半径
     */
    public void setRadius(float radius) {
        if (mRadius == radius) {
            return;
        }
        this.mRadius = radius;
        requestLayout();
    }

    /**
     * 设置圆点间隔
     *
     * @param spacing 设置圆点间隔
     */
    public void setSpacing(float spacing) {
        if (mSpacing == spacing) {
            return;
        }
        this.mSpacing = spacing;
        requestLayout();
    }

    /**
     * 设置默认圆点颜色
     *
     * @param defaultColor 默认圆点颜色
     */
    public void setDotColor(int defaultColor) {
        this.mDotColor = defaultColor;
        postInvalidate();
    }

    /**
     * 设置选择圆点颜色
     *
     * @param selectColor 选择圆点颜色
     */
    public void setSelectColor(int selectColor) {
        this.mSelectColor = selectColor;
        postInvalidate();
    }

    /**
     * 设置选中小圆点的宽
     *
     * @param selectWidth 选中小圆点的宽
     */
    public void setSelectWidth(float selectWidth) {
        this.mSelectWidth = selectWidth;
        postInvalidate();
    }
}
