/*
 * Signs in through ICloudSdk's user and account clients against the shared ICloudServer, blocking
 * on each RxJava call with blockingGet. Failed calls come back as a retrofit HttpException, and
 * the tests check its status code. ICloudCache holds the session state that the tests inspect.
 * smsLogin is the common first step, using the verification code the server recorded for the
 * phone. After each test, tearDown logs out and resets the server.
 */
package com.smart.sdk.iowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * Sign-in through ICloudSdk against the backend stand-in, as the app (App.onCreate) sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class ICloudSdkAuthTest {

    private static final String PHONE = "13800000001";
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

    /**
     * Asks for a code and then logs in with the code the server recorded for the phone, through
     * server.auth.sentCode. The username is the phone with an "SMS@" prefix.
     */
    private UserInfoDTO smsLogin() {
        assertTrue(ICloudSdk.getUserClient().sendVerifyCode(PHONE).blockingGet().isSuccess());
        return ICloudSdk.getUserClient().login("SMS@" + PHONE, server.auth.sentCode(PHONE), "YZ_DEFAULT").blockingGet();
    }

    @Test
    public void smsCodeLoginKeepsTheTokenAcrossRestartsAndReadsTheUserBack() {
        UserInfoDTO user = smsLogin();

        assertEquals(PHONE, user.getPhone());
        assertTrue(ICloudCache.getInstance().isLogin());
        assertTrue(ICloudCache.getInstance().getToken().startsWith("bearer "));
        assertEquals(PHONE, ICloudSdk.getUserClient().requestUserCenterInfo().blockingGet().getData().getPhone());
        String token = ICloudCache.getInstance().getToken();
        // Initialising the SDK again, as a restart would, must not replace the cached token.
        ICloudSdk.initialize(RuntimeEnvironment.getApplication());
        assertEquals(token, ICloudCache.getInstance().getToken());
    }

    @Test
    public void aWrongCodeGivesTheServersErrorAndNoSession() throws Exception {
        ICloudSdk.getUserClient().sendVerifyCode(PHONE).blockingGet();
        try {
            // The code has the wrong form, so the login must throw. Reaching fail() means the
            // login was accepted.
            ICloudSdk.getUserClient().login("SMS@" + PHONE, "000000x", "YZ_DEFAULT").blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
            // The error body keeps the server's JSON message text.
            assertTrue(e.response().errorBody().string().contains("\"msg\":\"Invalid verification code\",\"data"));
        }
        assertFalse(ICloudCache.getInstance().isLogin());
    }

    @Test
    public void passwordLoginWithThePasswordSetAfterSmsLogin() {
        smsLogin();
        // A password can only be set while signed in, so it is set after the SMS login. The test
        // then logs out to show the password works on its own.
        assertTrue(ICloudSdk.getAccountClient().setPassword("secret-1").blockingGet().isSuccess());
        AuthRetrofit.getInstance().logout();

        assertEquals(PHONE, ICloudSdk.getUserClient().loginByPwd(PHONE, "secret-1").blockingGet().getPhone());
        assertTrue(ICloudCache.getInstance().isLogin());
        try {
            ICloudSdk.getUserClient().loginByPwd(PHONE, "secret-2").blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    /**
     * An openid login is refused with 401 until the signed-in user binds that openid to their
     * phone, and accepted after logout once bound.
     */
    @Test
    public void weChatLoginOnceTheOpenIdIsBound() {
        try {
            ICloudSdk.getAccountClient().loginByOpenId("wx-open-1").blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        smsLogin();
        CheckPhoneQuery bind = new CheckPhoneQuery();
        bind.setOpenid("wx-open-1");
        bind.setPhone(PHONE);
        assertTrue(ICloudSdk.getAccountClient().bindWeChat(bind).blockingGet().isSuccess());
        AuthRetrofit.getInstance().logout();

        assertEquals(PHONE, ICloudSdk.getAccountClient().loginByOpenId("wx-open-1").blockingGet().getPhone());
    }

    @Test
    public void aRevokedTokenIsRefusedWith401() {
        smsLogin();
        // The token stays in the cache, but the server has revoked it, so the next authenticated
        // call gets 401.
        assertTrue(ICloudSdk.getUserClient().removeToken().blockingGet().isSuccess());
        try {
            ICloudSdk.getUserClient().requestUserCenterInfo().blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void anExpiredSessionIsRefreshedWhenTheUserIsRead() {
        // The token lasts 700 s. The cached login timestamp is moved back 701,000 ms, which is 701
        // s, so the session counts as expired. Reading the login user must then fetch a new token,
        // and that token must work.
        server.auth.tokenLifetime = 700;
        smsLogin();
        String stale = ICloudCache.getInstance().getToken();
        ICloudCache.getInstance().getLoginInfo().setTimestamp(System.currentTimeMillis() - 701_000);

        assertEquals(PHONE, ICloudSdk.getUserClient().getLoginUser().blockingGet().getPhone());
        assertNotEquals(stale, ICloudCache.getInstance().getToken());
        assertTrue(ICloudSdk.getUserClient().requestUserCenterInfo().blockingGet().isSuccess());
    }

    @Test
    public void theTokenIsRefreshedTenMinutesBeforeItExpires() throws InterruptedException {
        // The lifetime is 601 s and the refresh is due 600 s before expiry, so it falls about one
        // second after login. The loop polls every 100 ms for at most 50 rounds, about 5 s, until
        // the cached token changes.
        server.auth.tokenLifetime = 601;
        smsLogin();
        String first = ICloudCache.getInstance().getToken();
        for (int i = 0; i < 50 && first.equals(ICloudCache.getInstance().getToken()); i++) {
            Thread.sleep(100);
        }
        assertNotEquals(first, ICloudCache.getInstance().getToken());
    }
}
