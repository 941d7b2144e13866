// Stand-in for the home SDK's home manager: the user's homes in the in-memory cloud (PlatformStore).
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;

import java.util.List;

public final class ThingHomeManager {
    private final PlatformStore store = PlatformStore.get();

    ThingHomeManager() {
    }

    public void queryHomeList(IThingGetHomeListCallback callback) {
        callback.onSuccess(store.getHomeList());
    }

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                           IThingHomeResultCallback callback) {
        HomeBean home = store.createHome(name, lon, lat, geoName, rooms);
        callback.onSuccess(home);
        for (IThingHomeChangeListener listener : store.homeChangeListeners()) {
            listener.onHomeAdded(home.homeId);
        }
    }

    public void registerThingHomeChangeListener(IThingHomeChangeListener listener) {
        store.addHomeChangeListener(listener);
    }

    public void unRegisterThingHomeChangeListener(IThingHomeChangeListener listener) {
        store.removeHomeChangeListener(listener);
    }
}
