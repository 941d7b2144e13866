// Stand-in for the platform's pad check: a screen of 600dp or more on its short side is a pad.
package com.calverex.basic.pad;

import android.content.res.Resources;

public final class ThingPadUtil {
    private ThingPadUtil() {
    }

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
