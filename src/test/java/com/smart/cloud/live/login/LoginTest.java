package com.smart.cloud.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.base.ICloudCache;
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
 * Login by SMS code and by password through the login screen's view model; a wrong code comes back
 * as the server's 401 with the message the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800000007";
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

    private LoginViewModel viewModel() {
        return new LoginViewModel(RuntimeEnvironment.getApplication(), new LoginRepository(RuntimeEnvironment.getApplication()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void smsCodeLoginSignsTheUserIn() {
        LoginViewModel login = viewModel();
        login.sendVerifyCode(PHONE);
        Backend.await(login.getSendVerifyCodeResult());

        login.login(PHONE, server.auth.sentCode(PHONE));
        UserInfoDTO user = ((ChangedAction<UserInfoDTO>) Backend.await(login.getLoginResult())).getData();

        assertEquals(PHONE, user.getPhone());
        assertTrue(ICloudCache.getInstance().isLogin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        LoginViewModel login = viewModel();
        login.sendVerifyCode(PHONE);
        Backend.await(login.getSendVerifyCodeResult());

        login.login(PHONE, "000000x");
        Action<UserInfoDTO> result = Backend.await(login.getLoginResult());

        HttpException refused = (HttpException) ((ExceptionAction<UserInfoDTO>) result).getThrowable();
        assertEquals(401, refused.code());
        assertTrue(refused.response().errorBody().string().contains("\"msg\":\"Invalid verification code\""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passwordLoginWithAPasswordSetEarlier() {
        Backend.signIn(server, PHONE);
        ICloudSdk.getAccountClient().setPassword("secret-9").blockingGet();
        AuthRetrofit.getInstance().logout();

        LoginViewModel login = viewModel();
        login.loginByPwd(PHONE, "secret-9");

        assertEquals(PHONE, ((ChangedAction<UserInfoDTO>) Backend.await(login.getLoginResult())).getData().getPhone());
    }
}
