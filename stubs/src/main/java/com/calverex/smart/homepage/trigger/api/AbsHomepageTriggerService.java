// Stand-in for the home page's trigger service: tells its listeners when a home-page fragment is destroyed,
// and when the current home's devices are loaded (after a change of home).
package com.calverex.smart.homepage.trigger.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.homepage.trigger.api.impl.DefaultLifecycleListener;
import com.calverex.smart.homepage.trigger.api.listener.DevicesListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsHomepageTriggerService extends MicroService {
    private final List<DefaultLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DevicesListener> devicesListeners = new CopyOnWriteArrayList<>();

    public void registerLifecycleListener(DefaultLifecycleListener listener) {
        listeners.add(listener);
    }

    public void unregisterLifecycleListener(DefaultLifecycleListener listener) {
        listeners.remove(listener);
    }

    /** The home page's fragment is gone. */
    public void onFragmentDestroyed(Activity activity, Fragment fragment) {
        for (DefaultLifecycleListener listener : listeners) {
            listener.onFragmentOnDestroy(activity, fragment);
        }
    }

    public void registerDevicesListener(DevicesListener listener) {
        devicesListeners.add(listener);
    }

    public void unregisterDevicesListener(DevicesListener listener) {
        devicesListeners.remove(listener);
    }

    /** The home page has loaded the current home's devices. */
    public void onDevicesLoaded() {
        for (DevicesListener listener : devicesListeners) {
            listener.onDevicesLoaded();
        }
    }
}
