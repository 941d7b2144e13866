/*
 * Covers two ways out. LoginManager.logoutAll is checked on the session, the cached phone, the
 * Dong login, the "user_login_status" bus value and the stopped intercom services. The settings
 * screen's logout with its confirm dialog is checked by the push session rows the server holds.
 * Each test signs in its own phone and fills UserCache from the SDK's cached user first, and
 * tearDown logs out and resets the shared server.
 */
package com.smart.cloud.live.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.R;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.cloud.live.push.PushManager;
import com.smart.cloud.live.service.intercom.DongService;
import com.smart.cloud.live.service.intercom.TRTCService;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.sdk.pushlib.getui.GTReceiveService;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out everywhere: the intercom service signs the user in to the Dong platform with the
 * phone; logging out clears the session and the user, leaves the intercoms and stops their
 * services, and tells the app the user left.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    public void logoutAllLeavesEverySession() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signIn(server, "13800000081");
        // The app-side user cache is filled from the SDK's cached user, so both hold the signed-in
        // user before any service starts.
        UserCache.saveUserInfo(ICloudCache.getInstance().getUserInfo());
        // Creating and starting the service once signs the phone in to Dong, which the assertion
        // below reads back.
        Robolectric.buildService(DongService.class).create().startCommand(0, 1);
        assertEquals("13800000081", DongRTC.sharedInstance(app).getLoginUser().userName);

        LoginManager.logoutAll(app);
        // Idling the main looper runs anything logoutAll posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ICloudCache.getInstance().isLogin());
        // The cleared phone reads back as an empty string, not null.
        assertEquals("", UserCache.getUserPhone());
        assertNull(DongRTC.sharedInstance(app).getLoginUser());
        // The bus holds 2 for this key once logoutAll has run.
        assertEquals(Integer.valueOf(2), LiveDataBus.getInstance().with("user_login_status", Integer.class).getValue());
        // Stopped services are recorded in order: the Dong service first, then TRTC.
        assertEquals(DongService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(TRTCService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theSettingsLogoutRemovesThePushClientsSession() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signIn(server, "13800000082");
        UserCache.saveUserInfo(ICloudCache.getInstance().getUserInfo());
        // Push set-up runs in order. First init, then the client id arrives through the receive
        // service and the looper delivers it. Only then is the Dong push info registered.
        PushManager.init(app);
        Robolectric.setupService(GTReceiveService.class).onReceiveClientId(app, "cid-82");
        shadowOf(Looper.getMainLooper()).idle();
        PushManager.registerDongPushInfo();
        // Waits until exactly one server session row contains the client id.
        Backend.waitUntil(() -> server.select("ums_session", r -> r.get("session").toString().contains("cid-82")).size() == 1);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screen.tap(settings.getWindow().getDecorView(), settings.getString(R.string.setting_logout));
        // The logout asks for confirmation, and the positive button of the latest dialog gives it.
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        Backend.waitUntil(() -> !ICloudCache.getInstance().isLogin());
        // After the settings logout, the server holds no session rows at all.
        assertEquals(0, server.select("ums_session", r -> true).size());
    }
}
