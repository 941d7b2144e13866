// Stand-in for the platform UI kit's ViewUtil: a click listener that ignores a second click within
// half a second.
package com.calverex.smart.uispecs.component.util;

import android.os.SystemClock;
import android.view.View;

public final class ViewUtil {
    private static final long INTERVAL_MS = 500;

    private ViewUtil() {
    }

    public static void preventRepeatedClick(View view, View.OnClickListener listener) {
        final long[] last = {-INTERVAL_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= INTERVAL_MS) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }
}
