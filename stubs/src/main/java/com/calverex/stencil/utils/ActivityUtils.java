// Stands in for the stencil UI kit's screen starter: starts an intent from an activity, optionally
// finishing it.
package com.calverex.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Intent intent, int animType, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
