// Stands in for the stencil UI kit's pad check: a screen of 600dp or more on its short side is a pad.
package com.calverex.stencil.utils;

import android.content.res.Resources;

public final class PadUtil {
    private PadUtil() {
    }

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
