/*
 * Gives the item layout, binds data of type T to a view and restyles it on selection.
 */
package com.smart.cloud.live.widget.scrollview;

import android.view.View;

public interface ScrollViewProvider<T> {
    void onBindView(View view, T t);

    void updateView(View view, boolean isSelected);

    int resLayout();
}
