/*
 * Drives the launcher activities on a fresh install with Robolectric against the shared test
 * server. The test first refuses the consent dialog. It then inserts a user with a house, starts
 * the launcher again, agrees, and follows each started activity in turn to the guide, the login
 * and the main screen. nextStarted idles the main looper until a start for a result shows up.
 * consentAtStart waits for the dialog and checks its text and the welcome image under it.
 */
package com.smart.cloud.live.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.GuideActivity;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.WelcomeActivity;
import com.smart.cloud.live.mainv2.MainActivityV2;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher on a fresh install: the welcome image under the consent dialog; agreeing goes on
 * to the guide pages, the login and the main screen; disagreeing closes the app, and the next start
 * asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * The phone of the user inserted later; the login form types it and reads back the code the
     * server recorded for it.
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

    /** Runs the main looper until the activity starts another one for a result (5 s at most). */
    private static ShadowActivity.IntentForResult nextStarted(Activity activity) {
        // A 5000 ms deadline bounds the wait; each pass sleeps 5 ms, so a start that never comes
        // fails the assertion instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        ShadowActivity.IntentForResult next = null;
        while (next == null && System.currentTimeMillis() < end) {
            // Pending main-looper tasks run first, so a start posted by a callback can happen
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivityForResult();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop then goes on
                // polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("nothing started", next);
        // Drained so that a later read of the list of all starts does not return this earlier
        // start.
        shadowOf(activity).getNextStartedActivity(); // the same start, from the list of all starts
        return next;
    }

    /** Waits for the launcher's consent dialog, shown over the welcome image. */
    private static Dialog consentAtStart(WelcomeActivity welcome) {
        // The dialog can appear after setup returns, so the test polls for it instead of reading
        // it at once.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView text = consent.findViewById(R.id.tv_content);
        assertEquals(welcome.getString(R.string.law_info_hint), text.getText().toString());
        ImageView image = welcome.findViewById(R.id.iv_welcome);
        assertNotNull(image.getDrawable());
        // isShown together with a positive height checks that the image is really laid out under
        // the dialog, not merely given a drawable.
        assertTrue(image.isShown() && image.getHeight() > 0);
        return consent;
    }

    @Test
    public void disagreeingClosesAndAgreeingGoesThroughTheGuideAndTheLoginToTheMainScreen() {
        WelcomeActivity refused = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog first = consentAtStart(refused);
        first.findViewById(R.id.tv_negative).performClick();
        // Disagreeing finishes the launcher.
        assertTrue(refused.isFinishing());

        // The account and its house_person row are added only after the refusal, so the
        // verification-code login below signs in an account that already has a house.
        server.insert("user", Map.of("id", 508, "phone", PHONE, "username", PHONE,
                "tenantId", 1, "sex", 1, "trueName", "Li Lei"));
        server.insert("house_person", Map.of("houseId", "h108", "userId", 508, "householdType", 1, "auditStatus", 2));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for a dialog other than the refused one, so the check below reads the consent that
        // this second start asks for again.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != first);
        consentAtStart(welcome).findViewById(R.id.tv_positive).performClick();

        // Agreeing starts the guide for a result; answering it with RESULT_OK makes the launcher
        // start the login screen, also for a result.
        ShadowActivity.IntentForResult guide = nextStarted(welcome);
        assertEquals(GuideActivity.class.getName(), guide.intent.getComponent().getClassName());
        shadowOf(welcome).receiveResult(guide.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult next = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());

        // The login screen is built from the intent the launcher sent, so it gets whatever extras
        // the launcher put there.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next.intent).setup().get();
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.cb_user_agree)).setChecked(true);
        // Asking for a code makes the server record it for the phone; the test waits for that
        // record and types the recorded code.
        login.findViewById(R.id.tv_send_verify_code).performClick();
        Backend.waitUntil(() -> server.auth.sentCode(PHONE) != null);
        ((TextView) login.findViewById(R.id.et_verify_code)).setText(server.auth.sentCode(PHONE));
        login.findViewById(R.id.fl_login).performClick();
        // The login request finishes asynchronously, so the start of the main screen is polled for
        // before it is checked.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivityV2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
