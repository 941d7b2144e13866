// Stand-in for the platform stencil's list set-up: fixed size, no change animation.
package com.calverex.stencil.utils;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void initRecycler(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
    }
}
