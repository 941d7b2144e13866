/*
 * Checks that a pass-through push carrying a call payload, received by the push service while no
 * activity is showing, posts exactly one notification and caches the push info, and that tapping
 * the notification goes through SplashActivity to the main screen. The intercom SDK is initialised
 * and awaited first. The service then gets the JSON payload, and the main looper is drained so
 * posted work runs before the checks. The notification's content intent is replayed into a freshly
 * built SplashActivity, which must finish itself and start the class AppHelper names as main.
 */
package com.smart.cloud.live.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.push.view.SplashActivity;
import com.smart.cloud.live.util.AppHelper;
import com.smart.sdk.pushlib.getui.GTReceiveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrtcCallWakeUpTest {

    @Test
    public void userCallPushInTheBackgroundNotifiesAndItsTapWakesTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // As on a phone whose user has not blocked the app's notifications.
        shadowOf(manager).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        // Waits for the SDK's initialisation to complete before any push is delivered.
        SDKManager.initIntercomSDK().blockingAwait();
        GTReceiveService service = Robolectric.setupService(GTReceiveService.class);
        String push = "{\"title\":\"Video call\",\"message\":\"Neighbour calling\",\"callerId\":\"user-9\"}";
        service.onReceiveMessageData(app, new GTTransmitMessage("task", "msg", "payload", push.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Video call", PushCache.getTrtcPushInfo().getTitle());
        // The pending intent's saved intent is what a tap would launch; the SplashActivity below
        // is built from it.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(AppHelper.getMainClassName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
