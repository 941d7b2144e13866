// Stand-in for the platform UI kit's system bar helper.
package com.calverex.smart.base.utils;

import android.app.Activity;
import android.content.res.Resources;

public final class ThingBarUtils {
    private ThingBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The status bar's height in pixels, from the system's dimension. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
