/*
 * Smooth scroller that aligns the target item's start edge with the list's start edge on both
 * axes, so the item it scrolls to ends at the top or left instead of the nearest edge.
 */
package com.smart.cloud.live.address.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }


    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

}
