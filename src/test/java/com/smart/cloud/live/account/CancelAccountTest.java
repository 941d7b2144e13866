/*
 * Signs a phone in and confirms that verifyUserLogout reports the account as present. It then
 * cancels the account through CancelAccountViewModel and checks that the same call now reports it
 * as logged out. tearDown logs out, clears the cached phone and resets the shared server, so the
 * next test starts with no user.
 */
package com.smart.cloud.live.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.account.viewmodel.CancelAccountViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cancelling the account: the signed-in phone's account is removed, which the main screen's check
 * then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    private static final String PHONE = "13800000005";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        UserCache.setUserPhone(null);
        server.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancellingRemovesTheSignedInAccount() {
        Backend.signIn(server, PHONE);
        // The phone is cached as well as signed in, since userLogout takes no phone argument.
        UserCache.setUserPhone(PHONE);
        // blockingGet waits for the RxJava result, so this check before cancelling is complete
        // before the view model runs.
        assertFalse(ICloudSdk.getUserClient().verifyUserLogout(PHONE).blockingGet().getData().isLogout());

        CancelAccountViewModel cancel = new CancelAccountViewModel(RuntimeEnvironment.getApplication());
        cancel.userLogout();
        // Awaits the removal result and unwraps it from the ChangedAction; an error action would
        // fail the cast here.
        assertTrue(((ChangedAction<Result>) Backend.await(cancel.getRemoveUserLiveData())).getData().isSuccess());

        assertTrue(ICloudSdk.getUserClient().verifyUserLogout(PHONE).blockingGet().getData().isLogout());
    }
}
