// Stand-in for the platform theme's unit helper.
package com.calverex.smart;

import android.content.Context;

public final class ThingThemeUtil {
    private ThingThemeUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
