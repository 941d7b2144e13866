/*
 * Builds devices and homes through the platform SDK for tests. with creates a home and stores the
 * given devices in it. current makes sure some home exists, signs a cached user in and returns the
 * home id that FamilyManager ends up with.
 */
package com.calverex.smart.ipc;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.sdk.UserManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A home made through the platform's home manager, with the given devices in it. */
public final class TestHome {
    private TestHome() {
    }

    /**
     * Only id, name and capability are set; every other field keeps the DeviceBean defaults.
     */
    public static DeviceBean device(String devId, String name, int capability) {
        DeviceBean bean = new DeviceBean();
        bean.setDevId(devId);
        bean.setName(name);
        bean.capability = capability;
        return bean;
    }

    public static long with(DeviceBean... devices) {
        // A one-element array lets the anonymous callback pass the id out. Devices are stored
        // under whatever homeId[0] holds once createHome returns, which is 0 if the callback has
        // not run.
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

    /** The current home as the app's sign-in picks it: the user's first home (a new one when there is none). */
    public static long current() {
        if (ThingHomeSdk.getDataInstance().getHomeList().isEmpty()) {
            // with() without devices just creates an empty home.
            with();
        }
        // Login is given cached user info first. Idling the main looper afterwards runs the work
        // posted during login before the current home id is read.
        UserCache.setUserInfoDTO(new UserInfoDTO().setUsername("resident-1"));
        UserManager.getInstance().login(false);
        shadowOf(Looper.getMainLooper()).idle();
        return FamilyManager.getInstance().getCurrentHomeId();
    }
}
