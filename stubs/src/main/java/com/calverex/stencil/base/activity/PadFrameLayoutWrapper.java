// Stands in for the stencil UI kit's pad wrapper: on a pad, content is centred in a frame at most
// 540dp wide.
package com.calverex.stencil.base.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PadFrameLayoutWrapper {

    public View modify(Context context, View contentView) {
        FrameLayout container = new FrameLayout(context);
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) (540 * density);
        int margin = (int) (24 * density);
        addViewToContainer(context, container, contentView, width, margin, FrameLayout.LayoutParams.MATCH_PARENT);
        return container;
    }

    protected void addViewToContainer(Context context, FrameLayout container, View contentView, int width, int margin,
                                      int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        container.addView(contentView, params);
    }
}
