// Stand-in for the platform's app check: whether this app is the platform's own common app, which
// offers customer service; this app is a customer's own app.
package com.calverex.smart.utils;

import android.content.Context;

public final class ThingCommonUtil {
    private ThingCommonUtil() {
    }

    public static android.util.DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isThingCommonApp(Context context) {
        return false;
    }
}
