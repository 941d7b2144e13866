// Stand-in for the platform UI kit's drag-to-sort list: hears a row picked up (drag) or put down (idle).
package com.calverex.smart.uispecs.component.recyclerView.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
