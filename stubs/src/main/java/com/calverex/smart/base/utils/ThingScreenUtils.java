// Stand-in for the platform UI kit's screen helper: the screen's size in pixels.
package com.calverex.smart.base.utils;

import android.content.res.Resources;

public final class ThingScreenUtils {
    private ThingScreenUtils() {
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
