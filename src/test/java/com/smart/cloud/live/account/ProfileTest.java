/*
 * Drives the profile and settings view models against the shared test server from
 * ICloudServer.shared(). Each test signs in as one phone number first, and afterwards logs the
 * client out and resets the server, so no test sees another's rows. A view model's answer is read
 * by awaiting its live data through Backend.await and unwrapping the ChangedAction. Saved profile
 * fields are checked by fetching the user-centre info again through the SDK.
 */
package com.smart.cloud.live.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.account.viewmodel.UserInfoViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.mine.viewmodel.SettingViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserInfoModify;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The name and sex given after the first login, and the settings screen: whether a password is
 * set, the elder-friendly switch, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The phone every test in this class signs in with; sign-in and the name change below both use
     * it.
     */
    private static final String PHONE = "13800000009";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // Runs before every test, so each test starts signed in on a server that the previous
        // test's tearDown reset.
        Backend.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        // Clears the client's login first and then the server's rows, so the next test starts
        // signed out on empty data.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private UserInfoDTO me() {
        // Blocks on a fresh request on every call, so the checks after a change read what the
        // server stored rather than a cached profile.
        return ICloudSdk.getUserClient().requestUserCenterInfo().blockingGet().getData();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNameAndSexGivenAfterTheFirstLoginAreKept() {
        UserInfoViewModel info = new UserInfoViewModel(RuntimeEnvironment.getApplication());
        // Submits sex 2 and the name for the signed-in phone; the two reads below check that both
        // fields were saved.
        info.setUserInfo(new UserInfoModify(PHONE, 2, "Han Meimei"));
        // Backend.await hands back an untyped value, so it is cast to the ChangedAction the live
        // data holds; the method suppresses the unchecked warning for this.
        assertTrue(((ChangedAction<Result>) Backend.await(info.getUserInfoModifyResult())).getData().isSuccess());

        assertEquals("Han Meimei", me().getTrueName());
        assertEquals(2, me().getSex());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingsShowThePasswordStateSwitchElderModeAndLogOut() {
        SettingViewModel settings = new SettingViewModel(RuntimeEnvironment.getApplication());
        settings.getPasswordExist();
        // A freshly signed-in account has no password yet. The outer getData unwraps the
        // ChangedAction and the inner one unwraps the Response.
        assertFalse(((ChangedAction<Response<PasswordDTO>>) Backend.await(settings.getGetPasswordLiveData())).getData().getData().isPasswordExistYz());
        ICloudSdk.getAccountClient().setPassword("pass-word1").blockingGet();
        // The password is set through the account client, and a new view model asks again, so the
        // awaited live data holds only the answer to this second query.
        settings = new SettingViewModel(RuntimeEnvironment.getApplication());
        settings.getPasswordExist();
        assertTrue(((ChangedAction<Response<PasswordDTO>>) Backend.await(settings.getGetPasswordLiveData())).getData().getData().isPasswordExistYz());

        settings.modifyUserElderType(true);
        // Only completion is awaited here; the change itself is checked through the server's
        // profile, where isAgingUi must now be true.
        Backend.await(settings.getModifyUserElderType());
        assertTrue(me().isAgingUi());

        settings.modifyTrtcType(true);
        Backend.await(settings.getModifyTRTCResult());
        // The query reads back what modifyTrtcType stored, so it runs only after that result has
        // been awaited.
        settings.queryHouseOpenTrtc();
        assertTrue(((ChangedAction<Response<Boolean>>) Backend.await(settings.getOpenTRTCServiceLiveData())).getData().getData());
        settings.logout();
        assertTrue(((ChangedAction<Result>) Backend.await(settings.getLogoutResult())).getData().isSuccess());
        // Logging out must also clear the cached login flag, not just report success.
        assertFalse(ICloudCache.getInstance().isLogin());
    }
}
