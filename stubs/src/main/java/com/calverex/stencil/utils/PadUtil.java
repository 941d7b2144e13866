// Stands in for the stencil UI kit's pad check: a screen of 600dp or more on its short side is a pad.
package com.calverex.stencil.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class PadUtil {
    private PadUtil() {
    }

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Width and height of the screen that a panel may use. */
    public static int[] getSafeAreaSize(android.content.Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Width and height of a popup on a pad: two thirds of the screen's width, its full height. */
    public static int[] getPadPopupSizeSpec(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels * 2 / 3, metrics.heightPixels};
    }
}
