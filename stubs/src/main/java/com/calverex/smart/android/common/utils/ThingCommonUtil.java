// Stands in for the vendor common library's ThingCommonUtil (com.calverex.smart.android.common.utils);
// only the density conversion the QR code finder view uses.
package com.calverex.smart.android.common.utils;

import android.content.Context;

public final class ThingCommonUtil {

    private ThingCommonUtil() {
    }

    /** dp to px with the display density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
