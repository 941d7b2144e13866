// Stand-in for the platform UI kit's system bar helper.
package com.calverex.smart.base.utils;

import android.app.Activity;

public final class ThingBarUtils {
    private ThingBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
