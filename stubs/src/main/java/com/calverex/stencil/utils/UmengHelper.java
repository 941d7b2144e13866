// Stand-in for the platform's Umeng analytics helper: events go to the log.
package com.calverex.stencil.utils;

import android.content.Context;

import com.calverex.smart.android.common.utils.L;

public final class UmengHelper {
    private UmengHelper() {
    }

    public static void event(Context context, String eventId) {
        L.i("UmengHelper", eventId);
    }
}
