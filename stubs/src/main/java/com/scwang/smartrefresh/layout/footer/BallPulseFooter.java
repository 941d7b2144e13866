// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): the pulsing-dots footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter implements RefreshFooter {
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public BallPulseFooter(Context context) {
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }
}
