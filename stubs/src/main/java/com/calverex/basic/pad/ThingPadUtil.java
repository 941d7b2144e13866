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

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
