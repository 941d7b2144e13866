/*
 * Checks two platform routes that the app's interceptor takes over. Each test signs a resident in
 * to the smart-home side through UserManager and creates the home "Flat". The device-info test
 * stores a device in that home, makes the home current and sends "dev_base_info" twice through
 * UrlRouter: an unknown device id starts nothing, while the home's device opens
 * DeviceSettingActivity. The share-help test opens the platform's NotSupportShareHelpActivity for
 * that home, clicks its go-to-family action and expects AddMembersActivity to start with the same
 * home id in the "homeId" extra.
 */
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
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.ui.NotSupportShareHelpActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.device.view.DeviceSettingActivity;
import com.smart.cloud.live.family.view.AddMembersActivity;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        long homeId = signInWithAHome("resident-8");
        ThingHomeSdk.getDataInstance().putDevice(homeId, new DeviceBean("camera-hall", "Hall camera"));
        FamilyManager.getInstance().setCurrentHomeId(homeId, "Flat");
        AppCompatActivity panel = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Lets work queued on the main looper by sign-in, the current-home change and activity
        // setup run before any routing.
        shadowOf(Looper.getMainLooper()).idle();

        // "camera-elsewhere" was never stored in any home, so this route must start nothing.
        UrlRouter.execute(new UrlBuilder(panel, "dev_base_info").putString("intent_devid", "camera-elsewhere"));
        assertNull(shadowOf(panel).getNextStartedActivity());

        UrlRouter.execute(new UrlBuilder(panel, "dev_base_info").putString("intent_devid", "camera-hall"));
        Intent settings = shadowOf(panel).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void goingToTheFamilyFromTheShareHelpOpensAddingAMember() {
        long homeId = signInWithAHome("resident-9");
        // The help screen receives a device id and the home id, and the home id is what it should
        // pass on.
        Intent help = new Intent().putExtra("intent_devid", "gw1").putExtra("current_home_id", homeId);
        NotSupportShareHelpActivity screen = Robolectric.buildActivity(NotSupportShareHelpActivity.class, help).setup().get();

        screen.findViewById(R.id.action_goto_family).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddMembersActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check, since the created home's id is
        // compared.
        assertEquals(homeId, next.getLongExtra("homeId", 0));
    }

    /** Signs the resident in to the smart-home part and creates a home "Flat"; returns its id. */
    private static long signInWithAHome(String username) {
        // login takes the platform uid from this cached username, as UserManagerTest checks.
        UserCache.setUserInfoDTO(new UserInfoDTO().setUsername(username));
        UserManager.getInstance().login(false);
        // A one-element array lets the anonymous callback store the id, because captured locals
        // must be effectively final.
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
        // Read as soon as createHome returns, so it is the real id only if the callback already
        // ran, and 0 after onError.
        return homeId[0];
    }
}
