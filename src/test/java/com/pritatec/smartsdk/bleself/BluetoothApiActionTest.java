package com.pritatec.smartsdk.bleself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.mt.sdk.ble.base.d;
import com.pritatec.smartsdk.bleself.session.LockCommander;
import com.pritatec.smartsdk.bleself.session.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BluetoothApiActionTest {

    private static final String MAC = "AA:BB:CC:DD:EE:FF";
    private final Context context = RuntimeEnvironment.getApplication();
    private final CompletableFuture<String> result = new CompletableFuture<>();
    private final IBluetoothApiCallback<Object> callback = new IBluetoothApiCallback<Object>() {
        @Override
        public void onFailure(int errorCode, String errorMsg) {
            result.complete("failure " + errorCode);
        }

        @Override
        public void onSuccess(Object o) {
            result.complete("success " + o);
        }
    };

    /** A lock that asks for its PIN, then answers each command with status 0. */
    private static d.Peripheral lock(String pin) {
        byte[] challenge = {0x13, 0x57, 0x24, 0x68};
        byte[] login = LockCommander.frame(0, (byte) 19, challenge, 0, challenge.length);
        String expected = "AT+PWD[" + new PasswordEncoder().encode(login, pin) + "]";
        return new d.Peripheral() {
            @Override
            public void onConnected(d client) {
                client.notifyData(login);
            }

            @Override
            public void onWrite(d client, byte[] data, d.Reply reply) {
                String text = new String(data, StandardCharsets.US_ASCII);
                if (text.startsWith("AT+PWD")) {
                    reply.send((text.equals(expected) ? "OK+PWD:Y\n" : "OK+PWD:N\n").getBytes(StandardCharsets.US_ASCII));
                } else if (data[0] == (byte) 0xAA) {
                    byte[] status = {0};
                    client.notifyData(LockCommander.frame(0, (byte) (0x80 ^ data[3]), status, 0, 1));
                }
            }
        };
    }

    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void removeLock() {
        d.unregister(MAC);
    }

    @Test
    public void unlockLogsInAndOpens() throws Exception {
        d.register(MAC, lock("13572468"));
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "13572468", context, callback);
        assertEquals("success 5", result.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void wrongPinFailsTheLogin() throws Exception {
        d.register(MAC, lock("13572468"));
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "00000000", context, callback);
        assertEquals("failure 2010", result.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void absentLockIsNotFound() throws Exception {
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "13572468", context, callback);
        assertEquals("failure 2001", result.get(10, TimeUnit.SECONDS));
    }
}
