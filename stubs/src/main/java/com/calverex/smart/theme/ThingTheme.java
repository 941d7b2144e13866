// Stand-in for the smart-home platform's theme kit (ThingTheme): colours come from the app's
// resources; the grey scale and pressed shade are computed.
package com.calverex.smart.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class ThingTheme {

    /** Grey levels for greyColor: the higher, the lighter. */
    public static final int b4 = 4;

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    public static int greyColor(int level) {
        int value = Math.min(255, 40 * level + 40);
        return Color.rgb(value, value, value);
    }

    /** The colour darkened by a fifth, for a pressed state. */
    public static int pressedColor(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
