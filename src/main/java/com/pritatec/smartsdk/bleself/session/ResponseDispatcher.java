package com.pritatec.smartsdk.bleself.session;

import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Turns the reply packets of a command into its result. Each packet is 0xAA, length, more-flag,
 * 0x80 ^ command, payload, checksum; the payload's first byte is the lock's status (0 success).
 * A version reply carries the version text after the status.
 */
public class ResponseDispatcher {

    public void dispatch(byte command, ArrayList<byte[]> data, IBluetoothApiCallback<Object> callback) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        for (byte[] packet : data) {
            payload.write(packet, 4, Math.max(0, packet.length - 5));
        }
        byte[] bytes = payload.toByteArray();
        if (bytes.length == 0) {
            callback.onFailure(2030, "门锁应答无数据");
            return;
        }
        if (bytes[0] != 0) {
            callback.onFailure(2030 + (bytes[0] & 0xff), "门锁执行失败");
            return;
        }
        if (command == LockCommander.CMD_GET_VERSION) {
            callback.onSuccess(new String(bytes, 1, bytes.length - 1, StandardCharsets.US_ASCII));
        } else {
            callback.onSuccess(command);
        }
    }
}
