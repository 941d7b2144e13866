/*
 * Static helpers for view code: dp-to-pixel conversion and string and colour lookups go through
 * the application-wide AppHolder and need no context, while the screen width reads the given
 * context's display metrics.
 */
package com.smart.cloud.live.util;

import android.content.Context;

import com.smart.cloud.live.AppHolder;

/**
 * Pixel conversion, screen width and resources for view code.
 */
public class UIHelper {
    private UIHelper() {
    }

    /**
     * Scales by the display density and rounds to the nearest pixel: 10dp at density 2.75 gives
     * 27.5, which rounds to 28.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * AppHolder.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(int resId) {
        return AppHolder.getString(resId);
    }

    public static int getColor(int resId) {
        return AppHolder.getColor(resId);
    }
}
