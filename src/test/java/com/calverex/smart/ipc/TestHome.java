package com.calverex.smart.ipc;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;

import java.util.List;

/** A home made through the platform's home manager, with the given devices in it. */
public final class TestHome {
    private TestHome() {
    }

    public static DeviceBean device(String devId, String name, int capability) {
        DeviceBean bean = new DeviceBean();
        bean.setDevId(devId);
        bean.setName(name);
        bean.capability = capability;
        return bean;
    }

    public static long with(DeviceBean... devices) {
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Home", 0, 0, "", List.of("Living room"),
                new IThingHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean home) {
                        homeId[0] = home.homeId;
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                });
        for (DeviceBean device : devices) {
            ThingHomeSdk.getDataInstance().putDevice(homeId[0], device);
        }
        return homeId[0];
    }

    /** The home made current as the app makes it: sign-in registers the family service, the home tab picks the home. */
    public static long current(long homeId) {
        TuyaServiceManager.registerFamilyService();
        TuyaServiceManager.setCurrentHomeId(homeId, "Home");
        return homeId;
    }
}
