/*
 * Drives the consent and legal-information flow through real screens against the shared
 * ICloudServer. The launcher's consent dialog is accepted, a user signs in, and the settings
 * screen leads to the legal screen, where a document opens as a web page. Withdrawing consent then
 * has to log the user out, start the login screen, and make the next launcher start show the
 * consent dialog again.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.WelcomeActivity;
import com.smart.cloud.live.mine.view.LawInfoActivity;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Legal information: each document opens in the web page screen; withdrawing consent clears the
 * accepted version, signs out and goes to the login screen, and the next start asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class LawInfoTest {

    /**
     * One server instance serves the whole class; each test relies on reset() in tearDown rather
     * than on a fresh server.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        // Logging out before the reset clears the client-side session too, so it does not outlive
        // the server's data.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /** Starts the launcher and waits for its consent dialog (a dialog other than the one given). */
    private static Dialog consentAtStart(Dialog shown) {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        String hint = RuntimeEnvironment.getApplication().getString(R.string.law_info_hint);
        // The consent dialog may appear only after setup() returns, so the test waits for it
        // instead of reading the latest dialog at once.
        Backend.waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // A dialog counts only if its content view shows the law_info_hint text. The dialog
            // passed in is skipped, so on the second start the withdrawal dialog that is still the
            // latest is not taken for the new consent dialog.
            TextView text = latest == null || latest == shown ? null : latest.findViewById(R.id.tv_content);
            return text != null && hint.contentEquals(text.getText());
        });
        // After the wait, the latest dialog is the consent dialog that was just matched.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void documentsOpenAndWithdrawingConsentSignsOutAndIsAskedAgainAtTheNextStart() {
        // Passing null lets any consent dialog match on this first start.
        Dialog agreed = consentAtStart(null);
        agreed.findViewById(R.id.tv_positive).performClick();
        Backend.signIn(server, "13800000051");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screen.tap(settings.getWindow().getDecorView(), settings.getString(R.string.setting_law_info));
        // The legal screen is built from the intent that the settings screen started, so the tap
        // on the law info row is part of what is tested.
        LawInfoActivity law = Robolectric.buildActivity(LawInfoActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        Screen.tap(law.getWindow().getDecorView(), law.getString(R.string.privacy_policy));
        Intent web = shadowOf(law).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.example/app/law/privacy_policy.html", web.getStringExtra("extra_url"));

        law.findViewById(R.id.btn_revoke_auth).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_positive).performClick();
        Intent login = null;
        // Polls for up to five seconds, idling the main looper each round and dropping any started
        // activity that is not the login screen.
        long end = System.currentTimeMillis() + 5000;
        // (The launcher, agreed to above, may start its guide meanwhile.)
        while ((login == null || !LoginActivity.class.getName().equals(login.getComponent().getClassName()))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(law).getNextStartedActivity();
        }
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(false, ICloudCache.getInstance().isLogin());
        // Passing confirm keeps the still-latest withdrawal dialog from matching; a fresh consent
        // dialog shows that the accepted version was cleared.
        consentAtStart(confirm);
    }
}
