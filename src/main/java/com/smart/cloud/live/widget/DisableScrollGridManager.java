package com.smart.cloud.live.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, for grids inside a scrolling page.
 */
public class DisableScrollGridManager extends GridLayoutManager {

    public DisableScrollGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
