/*
 * Checks where the splash screen sends a launch. A shortcut deep link and a push extra both lead
 * on to the welcome screen. The link's target and device id are kept for later. The push link is
 * posted on a sticky bus with a click flag appended.
 */
package com.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.smart.cloud.live.account.view.WelcomeActivity;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs the splash through create to resume and drains the main looper so posted work runs. It
     * requires the splash to be finishing, then returns the next started intent, or null if none
     * was started.
     */
    private static Intent start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        intent.setClassName(app, "com.activity.SplashActivity");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void pushOpensTheWelcomeScreenAndMarksTheMessageClickedWhileAShortcutIsKept() {
        Intent fromShortcut = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("life://shortcut?target=open_door_id_pinned&deviceId=door-7")));
        assertEquals(WelcomeActivity.class.getName(), fromShortcut.getComponent().getClassName());
        assertEquals("open_door_id_pinned", ShortcutManagerUtils.getShortcutTarget());
        assertEquals("door-7", ShortcutManagerUtils.getUriParameter("deviceId"));
        // No push has been sent yet in this test, so the sticky push value must still be null.
        assertNull(LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue());

        Intent fromPush = start(new Intent(Intent.ACTION_MAIN).putExtra("tuya_push", "tuya://message?ct=Alarm"));
        assertEquals(WelcomeActivity.class.getName(), fromPush.getComponent().getClassName());
        // The push link is passed on with "&click=true" added to its query.
        assertEquals("tuya://message?ct=Alarm&click=true",
                LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue());
    }
}
