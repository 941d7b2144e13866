// Stand-in for the platform SDK's older entry: the same event bus as ThingSdk.getEventBus().
package com.calverex.smart.android.base;

import com.calverex.smart.sdk.ThingSdk;

import de.greenrobot.event.EventBus;

public final class ThingSmartSdk {

    private ThingSmartSdk() {
    }

    public static EventBus getEventBus() {
        return ThingSdk.getEventBus();
    }
}
