// Stands in for the stencil UI kit's screen starter: starts an intent, from an activity when there
// is one, optionally finishing it.
package com.calverex.stencil.utils;

import android.app.Activity;
import android.content.Intent;

import com.calverex.smart.api.MicroContext;

public final class BaseActivityUtils {
    private BaseActivityUtils() {
    }

    public static void startActivity(Activity activity, Intent intent, int animType, boolean finish) {
        if (activity == null) {
            MicroContext.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
