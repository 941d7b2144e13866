package com.smart.cloud.live.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.smart.cloud.live.account.view.GuideActivity;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The launcher: with nobody signed in, the first start shows the guide pages, and leaving them
 * goes on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /** Runs the main looper until the activity starts another one for a result (5 s at most). */
    private static ShadowActivity.IntentForResult nextStarted(Activity activity) {
        long end = System.currentTimeMillis() + 5000;
        ShadowActivity.IntentForResult next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivityForResult();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("nothing started", next);
        return next;
    }

    @Test
    public void firstStartShowsTheGuideThenTheLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.IntentForResult guide = nextStarted(welcome);
        assertEquals(GuideActivity.class.getName(), guide.intent.getComponent().getClassName());

        shadowOf(welcome).receiveResult(guide.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult login = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    }
}
