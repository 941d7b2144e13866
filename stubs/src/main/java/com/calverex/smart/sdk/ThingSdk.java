// Stand-in for the platform SDK's entry: the application it runs in and its event bus (EventBus
// 2, whose subscribers declare onEvent/onEventMainThread methods).
package com.calverex.smart.sdk;

import android.app.Application;

import com.calverex.smart.api.MicroContext;

import de.greenrobot.event.EventBus;

public final class ThingSdk {

    private ThingSdk() {
    }

    public static void init(Application application) {
        MicroContext.init(application);
    }

    public static Application getApplication() {
        return MicroContext.getApplication();
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
