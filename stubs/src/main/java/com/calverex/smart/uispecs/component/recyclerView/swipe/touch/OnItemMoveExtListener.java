// Stand-in for the platform UI kit's drag-to-sort list: also hears where a dragged row was dropped.
package com.calverex.smart.uispecs.component.recyclerView.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveExtListener extends OnItemMoveListener {
    void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                     RecyclerView.ViewHolder target, int toPos, int x, int y);
}
