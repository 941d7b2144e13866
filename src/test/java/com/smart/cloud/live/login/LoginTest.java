/*
 * Covers the login screen against the shared in-process ICloudServer, which is reset after every
 * test. The SMS tests type a phone, read back the code the server sent, and log in through the
 * consent dialog. They then check either the next started activity or the last toast. The password
 * test sets a password while signed in, signs out, and logs in through LoginViewModel.
 */
package com.smart.cloud.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen: a user with a profile and a passed house who signs in with the SMS code goes
 * on to the main screen; a wrong code is refused with the server's message. Password login
 * through the screen's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Phone used by every test; only the first test seeds a user for it.
     */
    private static final String PHONE = "13800000007";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /**
     * Logs out and resets the server, so no session or sent code carries into the next test.
     */
    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /** Starts the login screen, agrees, types the phone and asks for a code. */
    private LoginActivity screenWithCodeSent() {
        // Returns only once the server has recorded a code for the phone, so callers can read it
        // from server.auth.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.cb_user_agree)).setChecked(true);
        login.findViewById(R.id.tv_send_verify_code).performClick();
        Backend.waitUntil(() -> server.auth.sentCode(PHONE) != null);
        return login;
    }

    /** Taps login; with no consent kept on this device, agrees in the dialog that asks for it. */
    private static void logIn(LoginActivity login) {
        // The button is found by its text, and the dialog is waited for because it shows only
        // after the tap.
        Screen.tap(login.getWindow().getDecorView(), login.getString(R.string.login_button));
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
    }

    /**
     * Null when no toast has been shown; otherwise the text of the custom toast view's message.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    @Test
    public void smsCodeLoginGoesOnToTheMainScreen() {
        // A user with a profile, plus a house row with audit status 2.
        server.insert("user", Map.of("id", 501, "phone", PHONE, "username", PHONE,
                "tenantId", 1, "sex", 1, "trueName", "Li Lei"));
        server.insert("house_person", Map.of("houseId", "h101", "userId", 501, "householdType", 1, "auditStatus", 2));
        LoginActivity login = screenWithCodeSent();

        ((TextView) login.findViewById(R.id.et_verify_code)).setText(server.auth.sentCode(PHONE));
        logIn(login);

        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), main.getComponent().getClassName());
        // The main screen is started with bind_house_status 2; -1 is only the default for a
        // missing extra.
        assertEquals(2, main.getIntExtra("bind_house_status", -1));
        assertTrue(ICloudCache.getInstance().isLogin());
        // Signing in fills the cache, and the login screen is finishing.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity login = screenWithCodeSent();

        ((TextView) login.findViewById(R.id.et_verify_code)).setText("000000x");
        // Logs in with a code the server did not send.
        logIn(login);

        // The server's refusal shows as a toast, no screen is started and the cache stays signed
        // out.
        Backend.waitUntil(() -> "Invalid verification code".equals(toastText()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(ICloudCache.getInstance().isLogin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passwordLoginWithAPasswordSetEarlier() {
        Backend.signIn(server, PHONE);
        // blockingGet waits for the server to store the password before signing out.
        ICloudSdk.getAccountClient().setPassword("secret-9").blockingGet();
        AuthRetrofit.getInstance().logout();

        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication(), new LoginRepository(RuntimeEnvironment.getApplication()));
        // Password login succeeds and answers the user of that phone.
        login.loginByPwd(PHONE, "secret-9");

        assertEquals(PHONE, ((ChangedAction<UserInfoDTO>) Backend.await(login.getLoginResult())).getData().getPhone());
    }
}
