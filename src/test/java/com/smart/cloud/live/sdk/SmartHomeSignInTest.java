package com.smart.cloud.live.sdk;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The smart-home sign-in at the app's sign-in: a user with an unreal phone has that account
 * synced by the backend first, and then signs in to the smart-home platform with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeSignInTest {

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
    public void aUserWithAnUnrealPhoneSignsInWithItOnceItIsSynced() {
        Backend.signIn(server, "13800000091");
        UserInfoDTO user = new UserInfoDTO().setUsername("13800000091");
        user.setUnrealPhone("19900000091");
        UserCache.setUserInfoDTO(user);

        UserManager.getInstance().login(true);
        Backend.waitUntil(() -> ThingHomeSdk.getUserInstance().isLogin()
                && "19900000091".equals(ThingHomeSdk.getUserInstance().getUser().getMobile()));
    }
}
