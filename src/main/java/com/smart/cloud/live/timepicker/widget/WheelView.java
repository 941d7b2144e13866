/*
 * Draws a list of items as a vertical wheel and moves the selection as the user drags.
 * currentPosition indexes data and is kept within it. dragOffset holds the part of a drag not yet
 * turned into whole rows and shifts every drawn row until the finger lifts. setDefaultValue
 * selects without notice, while setCurrentPosition, which drags also use, notifies
 * OnWheelChangedListener.
 */
package com.smart.cloud.live.timepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the selected item sits in the middle row, with the neighbours above and
 * below; a drag moves the selection one row per item height.
 */
public class WheelView extends View {
    /**
     * This is the number of rows the measured height asks for. It is odd, so one row sits in the
     * middle.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Told the new position after the selection moves.
     */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    /**
     * Turns an item into the text shown; items are shown with toString() without one.
     */
    public interface ItemFormatter {
        String format(Object item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    /**
     * Pixels dragged beyond whole rows, positive when the finger moves down.
     */
    private float dragOffset;
    private float lastY;
    private ItemFormatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /**
     * Items shown in the layout editor.
     */
    protected List<?> generatePreviewData() {
        List<String> preview = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            preview.add("Item " + i);
        }
        return preview;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Keeps the selection within the new list. For an empty list, min gives -1 and max lifts
        // it to 0, and getCurrentItem then returns null.
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /**
     * Selects the item equal to value, if the wheel holds it; tells no listener.
     */
    public void setDefaultValue(Object value) {
        // indexOf matches with equals, so an Integer value finds Integer items. A value the wheel
        // does not hold leaves the selection unchanged.
        int index = data.indexOf(value);
        if (index >= 0) {
            currentPosition = index;
            invalidate();
        }
    }

    /**
     * Moves the selection to position (kept within the items) and tells the listener.
     */
    public void setCurrentPosition(int position) {
        // With no items, this gives 0.
        int target = Math.max(0, Math.min(position, data.size() - 1));
        // No listener call when the position stays the same, e.g. a drag pushing past either end.
        if (target != currentPosition) {
            currentPosition = target;
            invalidate();
            if (listener != null) {
                listener.onWheelSelected(this, currentPosition);
            }
        }
    }

    private float itemHeight() {
        // Each row is two lines of font spacing, so row height follows the text size set in the
        // constructor.
        return paint.getFontSpacing() * 2;
    }

    private String formatItem(Object item) {
        return formatter != null ? formatter.format(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent's height spec says otherwise.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // ascent is negative and descent positive, so this baseline centres the text vertically on
        // centerY.
        float baseline = centerY - (paint.descent() + paint.ascent()) / 2;
        // Rows -3 to 3 are drawn: one beyond the five visible on each side, so a row sliding in
        // during a drag is already drawn.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int position = currentPosition + row;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            // Only the middle row at rest is black. All text turns grey while dragging.
            paint.setColor(row == 0 && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(formatItem(data.get(position)), getWidth() / 2f, baseline + row * itemHeight + dragOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parent views, such as scroll containers, from taking over the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero. With itemHeight 40 and offset 95, rows is 2, the
                // offset left is 15, and the selection moves back 2 items, so dragging down shows
                // earlier items.
                int rows = (int) (dragOffset / itemHeight());
                if (rows != 0) {
                    dragOffset -= rows * itemHeight();
                    setCurrentPosition(currentPosition - rows);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no snapping: the offset is dropped and the selection stays at the last
                // whole row reached.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
