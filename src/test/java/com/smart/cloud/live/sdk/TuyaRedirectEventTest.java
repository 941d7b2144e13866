package com.smart.cloud.live.sdk;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.device.view.DeviceSettingActivity;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The platform routes that the app's interceptor (registered by TuyaApi's start) takes over.
 */
@RunWith(RobolectricTestRunner.class)
public class TuyaRedirectEventTest {

    @Test
    public void deviceInfoRouteOpensTheAppsSettingsOnlyForADeviceOfTheCurrentHome() {
        UserCache.setUserInfoDTO(new UserInfoDTO().setUsername("resident-8"));
        UserManager.getInstance().login(false);
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], new DeviceBean("camera-hall", "Hall camera"));
        FamilyManager.getInstance().setCurrentHomeId(homeId[0], "Flat");
        AppCompatActivity panel = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UrlRouter.execute(new UrlBuilder(panel, "dev_base_info").putString("intent_devid", "camera-elsewhere"));
        assertNull(shadowOf(panel).getNextStartedActivity());

        UrlRouter.execute(new UrlBuilder(panel, "dev_base_info").putString("intent_devid", "camera-hall"));
        Intent settings = shadowOf(panel).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
    }
}
