/*
 * Builds a scripted lock peripheral. On connect it notifies a login frame. It then checks an
 * AT+PWD command written back against the PIN encoded with that frame, and answers frames starting
 * with 0xAA by notifying a one-byte status frame. Other writes get no answer.
 */
package com.pritatec.smartsdk.bleself;

import com.mt.sdk.ble.base.d;
import com.pritatec.smartsdk.bleself.session.LockCommander;
import com.pritatec.smartsdk.bleself.session.PasswordEncoder;

import java.nio.charset.StandardCharsets;

/** The tests' door lock on the BLE stand-in. */
public final class TestLock {
    private TestLock() {
    }

    /** A lock that asks for its PIN, then answers each command with status 0. */
    public static d.Peripheral lock(String pin) {
        byte[] challenge = {0x13, 0x57, 0x24, 0x68};
        byte[] login = LockCommander.frame(0, (byte) 19, challenge, 0, challenge.length);
        // The expected password line comes from the same login frame and PIN that a correct client
        // would encode.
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
                    // The reply's command byte is the request's fourth byte with its top bit
                    // flipped, so 0x05 would become 0x85.
                    client.notifyData(LockCommander.frame(0, (byte) (0x80 ^ data[3]), new byte[]{0}, 0, 1));
                }
            }
        };
    }
}
