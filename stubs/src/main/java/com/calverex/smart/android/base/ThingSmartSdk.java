// Stand-in for the platform SDK's entry point: its event bus is EventBus (onEventMainThread
// handlers), the one bus that ThingSdk.getEventBus() also returns.
package com.calverex.smart.android.base;

import de.greenrobot.event.EventBus;

public final class ThingSmartSdk {
    private ThingSmartSdk() {
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
