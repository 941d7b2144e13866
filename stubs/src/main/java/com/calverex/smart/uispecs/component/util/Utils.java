// Stand-in for the platform UI kit's Utils: dp to pixels.
package com.calverex.smart.uispecs.component.util;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int convertDpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
