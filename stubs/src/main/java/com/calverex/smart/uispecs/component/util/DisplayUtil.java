// Stand-in for the platform UI kit's display helper.
package com.calverex.smart.uispecs.component.util;

import android.content.Context;
import android.content.res.Configuration;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
