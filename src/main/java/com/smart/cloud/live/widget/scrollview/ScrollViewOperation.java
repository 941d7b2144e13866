/*
 * Callbacks a scrolling selector uses to restyle items when the selection changes, and to read its
 * offset, default item and visible count.
 */
package com.smart.cloud.live.widget.scrollview;

import android.view.View;

public interface ScrollViewOperation {
    void updateView(View view, boolean isSelected);

    void scrollListener(View view, boolean isSelected);

    int getSelectedItemOffset();

    int getDefaultSelectItem();

    int getVisibleItemNumber();

}
