/*
 * Feeds a client id, a vendor device token and two pass-through messages into GTReceiveService. It
 * then checks what reached the type-4 push client: the client id becomes its token, and a device
 * token starting with "HW_" becomes the type-9 token without that prefix. Only a message with a
 * non-empty payload reaches the registered transmit receiver. Idling the main looper lets the
 * broadcasts be delivered before the checks.
 */
package com.smart.sdk.pushlib.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;
import com.smart.sdk.pushlib.PushClient;
import com.smart.sdk.pushlib.PushClientFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Getui receiver service hands client ids, vendor tokens and pass-through messages to the
 * Getui push client (as PushManager.init creates it) through local broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class GTReceiveServiceTest {

    @Test
    public void clientIdsVendorTokensAndMessagesReachTheGetuiClient() {
        Context context = RuntimeEnvironment.getApplication();
        PushClient client = PushClientFactory.create(context, 4);
        List<String> messages = new ArrayList<>();
        client.registerTransmitReceiver(msg -> messages.add(msg.getMsg()));
        GTReceiveService service = Robolectric.setupService(GTReceiveService.class);

        service.onReceiveClientId(context, "cid-2");
        // The "HW_" prefix is removed and the rest is stored as the token for type 9.
        service.onReceiveDeviceToken(context, "HW_ab_cd");
        service.onReceiveMessageData(context, new GTTransmitMessage("task", "msg", "payload",
                "{\"type\":1}".getBytes(StandardCharsets.UTF_8)));
        // An empty payload must not reach the receiver, so only one message is expected.
        service.onReceiveMessageData(context, new GTTransmitMessage("task", "msg", "payload", new byte[0]));
        // Delivers the broadcasts queued on the main looper. Without this, the checks run before
        // any message arrives.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("cid-2", client.getToken());
        assertEquals("ab_cd", client.getToken(9));
        assertEquals(List.of("{\"type\":1}"), messages);
    }
}
