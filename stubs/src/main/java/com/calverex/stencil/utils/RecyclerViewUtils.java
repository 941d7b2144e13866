// Stand-in for the platform stencil's list helper: lists update in place, without change animation.
package com.calverex.stencil.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void initRecycler(RecyclerView recyclerView) {
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
