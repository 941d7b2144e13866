// Stand-in for the platform stencil's screen starter: starts a screen with a transition type
// (0 the system's, 1 a slide, others a fade), optionally finishing the current one.
package com.calverex.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Intent intent, int animType, boolean finishCurrent) {
        if (activity == null) {
            return;
        }
        activity.startActivity(intent);
        transition(activity, animType);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animType,
                                              boolean finishCurrent) {
        activity.startActivityForResult(intent, requestCode);
        transition(activity, animType);
        if (finishCurrent) {
            activity.finish();
        }
    }

    private static void transition(Activity activity, int animType) {
        if (animType == 1) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (animType != 0) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
