/*
 * Feeds pass-through pushes to the push library's receive service while an activity is in the
 * foreground, and checks what reaches the sticky bus key. It then sends a notification through
 * BasePushClient and checks that tapping it opens the splash class, named by string, with the push
 * message retrievable through TuyaPushProxy. A message for a scene's Perform notice must leave the
 * bus value as it was.
 */
package com.smart.cloud.live.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.getui.GTReceiveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TuyaPushProxyTest {

    private static GTTransmitMessage passThrough(String message) {
        return new GTTransmitMessage("task", "msg", "payload", message.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void foregroundPushReachesTheBusAndAClickedOneOpensTheSplashTrampoline() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy is fetched before any push arrives; it later reads the message back from the
        // launched intent.
        TuyaPushProxy proxy = TuyaPushProxy.getInstance();
        // Starts an activity so the app is in the foreground when the pushes arrive.
        Robolectric.buildActivity(Activity.class).setup();
        GTReceiveService service = Robolectric.setupService(GTReceiveService.class);

        service.onReceiveMessageData(app, passThrough("tuya://message?ct=Door%20opened&cc=Front%20door"));
        shadowOf(Looper.getMainLooper()).idle();
        String onBus = LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue();
        assertEquals("tuya://message?ct=Door%20opened&cc=Front%20door", onBus);

        // A scene's own "Perform" notice stays off the bus.
        service.onReceiveMessageData(app, passThrough("tuya://message?ct=Perform%20scene&cc=Leave"));
        shadowOf(Looper.getMainLooper()).idle();
        // Equal to the earlier value means the Perform message did not replace it.
        assertEquals(onBus, LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue());

        BasePushClient.sendNotificationMessage(app, "tuya://message?ct=Alarm", 4);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.activity.SplashActivity", started.getComponent().getClassName());
        assertEquals("tuya://message?ct=Alarm", proxy.getTuyaPushMessage(started));
    }
}
