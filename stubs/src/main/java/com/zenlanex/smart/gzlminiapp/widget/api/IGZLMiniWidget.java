// Stand-in for the mini-program widget SDK's widget: the view that shows its widgets, and how many.
package com.zenlanex.smart.gzlminiapp.widget.api;

import android.view.View;

public interface IGZLMiniWidget {
    int getWidgetSize();

    View getWidgetView();
}
