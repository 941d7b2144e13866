/*
 * Drives password flows through AccountViewModel: register after an SMS code check, reset after
 * one, and change with the old password, where a wrong old one gives HTTP 400. Each flow is
 * checked by a fresh password login through LoginViewModel. A last test walks from settings
 * through password management and forgot-password to the check-code screen. It checks that this
 * screen shows the signed-in number as text along with the second check button. tearDown logs out
 * and resets the shared server, so every test can reuse the same phone.
 */
package com.smart.cloud.live.account;

import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.account.view.CheckVerifyCodeActivity;
import com.smart.cloud.live.mine.view.PasswordManagerActivity;
import org.robolectric.Robolectric;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.login.AccountViewModel;
import com.smart.cloud.live.login.LoginRepository;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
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
 * Passwords: register or reset by SMS code then set the password, and change it with the old one;
 * each ends with a password login through the login screen's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * The phone used by every test; it is reusable because tearDown resets the server.
     */
    private static final String PHONE = "13800000008";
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

    /** The check-code screen: sends a code, checks it, and returns the password code. */
    @SuppressWarnings("unchecked")
    private String checkedCode() {
        // Send, await, then check: the code is read from the server's auth record only after the
        // send has completed.
        AccountViewModel account = new AccountViewModel(RuntimeEnvironment.getApplication());
        account.sendVerifyCode(PHONE, "YZ_DEFAULT");
        Backend.await(account.getSendCodeLiveData());
        account.requestCheckCode(PHONE, server.auth.sentCode(PHONE), "YZ_DEFAULT");
        // The check yields a password code, unwrapped from ChangedAction and then Response;
        // registerByPwd and modifyPwdByCode take it as their last argument.
        return ((ChangedAction<Response<String>>) Backend.await(account.getRequestCheckCodeLiveData())).getData().getData();
    }

    /**
     * Runs one password call on a new view model and awaits its set-password live data. As the
     * tests cast it, success arrives as a ChangedAction and a rejected call as an ExceptionAction.
     */
    private Action<Result> setPassword(java.util.function.Consumer<AccountViewModel> call) {
        AccountViewModel account = new AccountViewModel(RuntimeEnvironment.getApplication());
        call.accept(account);
        return Backend.await(account.getSetPasswordLiveData());
    }

    @SuppressWarnings("unchecked")
    private String passwordLogin(String password) {
        // Logging out first makes the login depend on the password, not on the current session.
        AuthRetrofit.getInstance().logout();
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication(), new LoginRepository(RuntimeEnvironment.getApplication()));
        login.loginByPwd(PHONE, password);
        // Returns the phone of the user the login yields, so a match shows that the right account
        // signed in.
        return ((ChangedAction<UserInfoDTO>) Backend.await(login.getLoginResult())).getData().getPhone();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registerWithSmsCodeThenSignInWithThePassword() {
        String passwordCode = checkedCode();
        Action<Result> set = setPassword(a -> a.registerByPwd(PHONE, "first-pass1", passwordCode));

        assertTrue(((ChangedAction<Result>) set).getData().isSuccess());
        assertEquals(PHONE, passwordLogin("first-pass1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resetWithSmsCodeReplacesTheForgottenPassword() {
        Backend.signIn(server, PHONE);
        // Sets a known old password through the SDK directly, then logs out, so the reset runs
        // without a session.
        ICloudSdk.getAccountClient().setPassword("forgotten1").blockingGet();
        AuthRetrofit.getInstance().logout();

        String passwordCode = checkedCode();
        assertTrue(((ChangedAction<Result>) setPassword(a -> a.modifyPwdByCode(PHONE, "remembered1", passwordCode))).getData().isSuccess());
        assertEquals(PHONE, passwordLogin("remembered1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void changingThePasswordNeedsTheOldOne() {
        Backend.signIn(server, PHONE);
        ICloudSdk.getAccountClient().setPassword("old-pass1").blockingGet();

        // The change screen passes the new password first, then the old one.
        Action<Result> wrong = setPassword(a -> a.modifyPwdByPwd("new-pass1", "not-the-old"));
        // The wrong old password is rejected with HTTP 400, which arrives as an ExceptionAction
        // wrapping retrofit's HttpException.
        assertEquals(400, ((HttpException) ((ExceptionAction<Result>) wrong).getThrowable()).code());

        // Retried on a new view model with the right old password.
        Action<Result> right = setPassword(a -> a.modifyPwdByPwd("new-pass1", "old-pass1"));
        assertTrue(((ChangedAction<Result>) right).getData().isSuccess());
        assertEquals(PHONE, passwordLogin("new-pass1"));
    }

    @Test
    public void aForgottenPasswordIsCheckedOnTheSignedInNumberWhichCannotBeEdited() {
        Backend.signIn(server, PHONE);
        ICloudSdk.getAccountClient().setPassword("old-pass1").blockingGet();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Taps the entry by its string resource text, so the test follows the text the user sees.
        Screen.tap(settings.getWindow().getDecorView(), settings.getString(R.string.setting_password_manage));
        // Robolectric only records each started intent, so the next screen is built by hand from
        // it.
        PasswordManagerActivity passwords = Robolectric.buildActivity(PasswordManagerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Screen.tap(passwords.getWindow().getDecorView(), passwords.getString(R.string.forget_password));
        CheckVerifyCodeActivity check = Robolectric.buildActivity(CheckVerifyCodeActivity.class, shadowOf(passwords).getNextStartedActivity()).setup().get();

        // Opened from a signed-in session, the number is shown as fixed text instead of an
        // editable field, and the second check button replaces the first.
        assertEquals(View.GONE, check.findViewById(R.id.et_phone_number).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_phone_number).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.btn_check1).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_check2).getVisibility());
    }
}
