// Stand-in for the platform UI kit's drag-to-sort list: an ItemTouchHelper whose rows are dragged
// in any direction (long press) and, if enabled, swiped sideways; each move goes to the listener,
// and the list's adapter moves the row when the listener accepts.
package com.calverex.smart.uispecs.component.recyclerView.swipe.touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    private final Callback callback;

    public DefaultItemTouchHelper() {
        this(new Callback());
    }

    private DefaultItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        callback.longPressDrag = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        callback.swipe = enabled;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        callback.moveListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        callback.stateListener = listener;
    }

    private static final class Callback extends ItemTouchHelper.Callback {
        boolean longPressDrag = true;
        boolean swipe;
        OnItemMoveListener moveListener;
        OnItemStateChangedListener stateListener;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = swipe ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(drag, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            if (moveListener == null || !moveListener.onItemMove(viewHolder, target)) {
                return false;
            }
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            }
            return true;
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                            @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            if (moveListener instanceof OnItemMoveExtListener) {
                ((OnItemMoveExtListener) moveListener).onItemMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            if (moveListener != null) {
                moveListener.onItemDismiss(viewHolder);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDrag;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipe;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (stateListener != null) {
                stateListener.onSelectedChanged(viewHolder, actionState);
            }
        }
    }
}
