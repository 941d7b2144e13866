// Stand-in for the platform's module base class: a module answers the route targets it was
// registered for (MicroServiceManager.registerModule) and hears the wrapper's global events.
package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

public abstract class ModuleApp {

    public abstract void route(Context context, String target, Bundle bundle, int requestCode);

    public void invokeEvent(String eventName, Bundle bundle) {
    }
}
