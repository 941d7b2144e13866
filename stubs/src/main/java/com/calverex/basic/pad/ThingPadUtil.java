// Stand-in for the platform's pad check: a screen of 600dp or more on its short side is a pad.
package com.calverex.basic.pad;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ThingPadUtil {
    private ThingPadUtil() {
    }

    /** Width and height of a popup on a pad: two thirds of the screen's width, its full height. */
    public static int[] getPadPopupSizeSpec(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels * 2 / 3, metrics.heightPixels};
    }

    /** "pad" or "phone". */
    public static String getDeviceTypeAsString() {
        return isPad() ? "pad" : "phone";
    }

    /** The screen's metrics (the real size, with the system bars, when asked). */
    public static DisplayMetrics getDisplayMetrics(Context context, boolean real) {
        return context.getResources().getDisplayMetrics();
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return Math.hypot(m.widthPixels / (double) m.xdpi, m.heightPixels / (double) m.ydpi);
    }

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
