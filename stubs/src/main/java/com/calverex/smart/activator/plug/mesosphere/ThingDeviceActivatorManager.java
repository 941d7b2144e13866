// Stand-in for the pairing kit's entry: it opens the device pairing screen, a route the platform's
// router hands to whoever registered it, and tells its listeners about the devices added.
package com.calverex.smart.activator.plug.mesosphere;

import android.app.Activity;

import com.calverex.smart.activator.plug.mesosphere.api.IThingDeviceActiveListener;
import com.calverex.smart.api.router.UrlRouter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public enum ThingDeviceActivatorManager {
    INSTANCE;

    private final List<IThingDeviceActiveListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(IThingDeviceActiveListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IThingDeviceActiveListener listener) {
        listeners.remove(listener);
    }

    public void startDeviceActiveAction(Activity activity) {
        if (activity != null) {
            UrlRouter.execute(activity, "device_activator");
        }
    }

    /** What the pairing screen calls once devices are added. */
    public void onDevicesAdd(List<String> devIds) {
        for (IThingDeviceActiveListener listener : listeners) {
            listener.onDevicesAdd(devIds);
        }
    }
}
