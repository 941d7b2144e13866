/*
 * Caches a community user and calls UserManager's login, then checks that TuyaApi's init flag is
 * set and that the smart-home user is logged in with a uid equal to the cached username. It then
 * calls loginOut and checks that the session has ended. The main looper is idled after each call
 * so that posted work finishes before the assertions.
 */
package com.smart.cloud.live.sdk;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void communityUserSignsIntoTheHomePlatformAndLogoutEndsThatSession() {
        // This username is what the uid assertion below expects back.
        UserCache.setUserInfoDTO(new UserInfoDTO().setUsername("resident-42"));

        UserManager.getInstance().login(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TuyaApi.isInit);
        assertTrue(ThingHomeSdk.getUserInstance().isLogin());
        assertEquals("resident-42", ThingHomeSdk.getUserInstance().getUser().getUid());

        UserManager.getInstance().loginOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ThingHomeSdk.getUserInstance().isLogin());
    }
}
