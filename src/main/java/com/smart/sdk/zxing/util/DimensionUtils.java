/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel; 20 dp at density
 * 2.75 gives 55 px.
 */
package com.smart.sdk.zxing.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
