/*
 * A RecyclerView picker driven by an adapter that implements ScrollViewOperation. The adapter
 * supplies the visible row count, the offset of the selected slot, the default item and per-row
 * styling, and it receives the final pick. The view's height is set to row height times visible
 * count, and every scroll step restyles the rows. When scrolling goes idle, the list first snaps
 * to a row border and then, on the following idle, reports the row under the slot. A
 * ScrollPickerAdapter can also ask the view to move a given index into the slot.
 */
package com.smart.cloud.live.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;

/**
 * A wheel-like list: it shows the adapter's visible number of rows, snaps a row into the selected
 * slot when scrolling stops, styles that row as selected and reports it to the adapter.
 */
public class ScrollPickerView extends RecyclerView {

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A vertical layout, which the row-height arithmetic throughout this class relies on.
        setLayoutManager(new CenterLayoutManager(context));
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof ScrollPickerAdapter) {
            ((ScrollPickerAdapter<?>) adapter).setScrollListener(this::selectPosition);
        }
        ScrollViewOperation operation = operation();
        // A default of 0 or less causes no scroll, because the list already starts at the top.
        if (operation != null && operation.getDefaultSelectItem() > 0) {
            scrollToPosition(operation.getDefaultSelectItem());
        }
        // Posted so that the first styling runs after the children are laid out; run at once,
        // there could be no children to style.
        post(this::updateSelection);
    }

    /** Scrolls so that the item at index sits in the selected slot. */
    private void selectPosition(int index) {
        ScrollViewOperation operation = operation();
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (operation == null || first == null) {
            return;
        }
        // Finds the adapter position that must be first for index to land in the slot; for
        // example, index 7 with offset 2 and 100 px rows, the first row being position 3 at top 0,
        // gives target 5 and a scroll of 200.
        int target = index - operation.getSelectedItemOffset();
        smoothScrollBy(0, (target - getChildAdapterPosition(first)) * first.getHeight() - first.getTop());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        ScrollViewOperation operation = operation();
        if (operation != null && getChildCount() > 0) {
            // The row height comes from the first measured child, so all rows are taken to share
            // one height; with no children yet, the default measurement stands. For example, 40 px
            // rows and 5 visible rows give 200 px.
            int itemHeight = getChildAt(0).getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), itemHeight * operation.getVisibleItemNumber());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Restyles on every scroll step so the highlight follows whichever row is under the slot
        // while dragging.
        updateSelection();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only acts once motion stops; dragging and settling states are left alone.
        if (state != SCROLL_STATE_IDLE || getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        // Example with 100 px rows: a top of -70 gives 70 > 50, so the list scrolls 100-70 = 30 to
        // bring the next row up; a top of -30 scrolls -30 back to this row.
        int offset = first.getTop();
        if (offset != 0) {
            // Snap to the nearer row border.
            smoothScrollBy(0, -offset > first.getHeight() / 2 ? first.getHeight() + offset : offset);
            // The snap's own end brings another idle state, in which the offset is 0 and the pick
            // is reported.
            return;
        }
        View selected = selectedChild();
        if (selected != null && operation() != null) {
            operation().scrollListener(selected, true);
        }
    }

    private void updateSelection() {
        ScrollViewOperation operation = operation();
        if (operation == null) {
            return;
        }
        View selected = selectedChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every visible row is restyled, so the previous pick loses its look; if no row lies
            // under the slot, selected is null and all rows show as unselected.
            operation.updateView(child, child == selected);
        }
    }

    /** The row whose middle lies in the selected slot. */
    private View selectedChild() {
        ScrollViewOperation operation = operation();
        if (operation == null || getChildCount() == 0) {
            return null;
        }
        int rowHeight = getChildAt(0).getHeight();
        // The middle of the slot in view coordinates; for example, 100 px rows with offset 2 give
        // y = 250.
        int slotMiddle = rowHeight * operation.getSelectedItemOffset() + rowHeight / 2;
        // Probes at the horizontal middle and returns null when no child covers that point.
        return findChildViewUnder(getWidth() / 2f, slotMiddle);
    }

    private ScrollViewOperation operation() {
        // An adapter that does not implement ScrollViewOperation turns off sizing, styling,
        // snapping reports and selectPosition, because each caller checks for null.
        return getAdapter() instanceof ScrollViewOperation ? (ScrollViewOperation) getAdapter() : null;
    }
}
