/*
 * Each public method packs its arguments into a payload. send then wraps that payload in a
 * CommandTask of type 0 (reply expected) with a 5000 ms reply timeout. It queues the task, with
 * the MAC, the PIN used to log in and the callback, on the LockSession this commander created.
 * frames splits the payload into packets of at most 14 payload bytes, and frame builds each
 * packet.
 */
package com.pritatec.smartsdk.bleself.session;

import android.content.Context;

import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Builds the lock's command frames and queues them on a LockSession. A frame is 0xAA, length,
 * more-flag (0 on the last packet), command, payload, checksum (low byte of the sum of the bytes
 * between header and checksum); payloads longer than one packet are split.
 */
public class LockCommander {

    static final byte CMD_UNLOCK = 0x05;
    static final byte CMD_SET_DURATION = 0x06;
    static final byte CMD_GET_VERSION = 0x07;
    static final byte CMD_MODIFY_PIN = 0x08;
    static final byte CMD_RESET = 0x09;

    private static final int MAX_PAYLOAD = 14;
    private static final int REPLY_TIMEOUT_MS = 5000;

    private final LockSession session;

    public LockCommander(Context context) {
        session = new LockSession(context);
    }

    public LockCommander(Context context, int retryTimes) {
        session = new LockSession(context, retryTimes);
    }

    /** Opens door number door; userId is logged by the lock, openSeconds how long it stays open. */
    public void unlock(String mac, String pin, byte door, short userId, byte openSeconds, boolean timeoutEnabled,
                       boolean disconnectAfter, IBluetoothApiCallback<Object> callback) {
        // The user id goes high byte first: door 1, userId 0x1234, openSeconds 8 gives payload 01
        // 12 34 08. A short is signed, so ids above 32767 are negative here, but the two bytes
        // sent are the same.
        byte[] payload = {door, (byte) (userId >> 8), (byte) userId, openSeconds};
        send(mac, pin, CMD_UNLOCK, payload, timeoutEnabled, disconnectAfter, callback);
    }

    public void setOpenDuration(String mac, String pin, byte door, byte duration, boolean timeoutEnabled,
                                boolean disconnectAfter, IBluetoothApiCallback<Object> callback) {
        send(mac, pin, CMD_SET_DURATION, new byte[]{door, duration}, timeoutEnabled, disconnectAfter, callback);
    }

    public void getVersion(String mac, String pin, byte door, boolean timeoutEnabled, boolean disconnectAfter,
                           IBluetoothApiCallback<Object> callback) {
        send(mac, pin, CMD_GET_VERSION, new byte[]{door}, timeoutEnabled, disconnectAfter, callback);
    }

    public void modifyPin(String mac, String oldPin, byte door, String newPin, boolean timeoutEnabled,
                          boolean disconnectAfter, IBluetoothApiCallback<Object> callback) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(door);
        // The new PIN goes as ASCII after the door byte, while oldPin is what the session logs in
        // with; an 8-character PIN makes a 9-byte payload, so one frame.
        payload.writeBytes(newPin.getBytes(StandardCharsets.US_ASCII));
        send(mac, oldPin, CMD_MODIFY_PIN, payload.toByteArray(), timeoutEnabled, disconnectAfter, callback);
    }

    public void reset(String mac, String pin, byte door, boolean timeoutEnabled, boolean disconnectAfter,
                      IBluetoothApiCallback<Object> callback) {
        send(mac, pin, CMD_RESET, new byte[]{door}, timeoutEnabled, disconnectAfter, callback);
    }

    private void send(String mac, String pin, byte command, byte[] payload, boolean timeoutEnabled,
                      boolean disconnectAfter, IBluetoothApiCallback<Object> callback) {
        // The frames are built here, before the session sees the task; type 0 marks it as waiting
        // for a reply.
        CommandTask task = new CommandTask(command, 0, frames(command, payload), REPLY_TIMEOUT_MS,
                timeoutEnabled, disconnectAfter);
        session.sendCommand(mac, pin, task, callback);
    }

    static ArrayList<byte[]> frames(byte command, byte[] payload) {
        ArrayList<byte[]> frames = new ArrayList<>();
        int offset = 0;
        do {
            // A do-while, so an empty payload still yields one frame with no payload and flag 0. A
            // 20-byte payload gives a 14-byte frame with flag 1, then a 6-byte frame with flag 0
            // once offset 14 plus 6 reaches 20.
            int size = Math.min(MAX_PAYLOAD, payload.length - offset);
            boolean last = offset + size >= payload.length;
            frames.add(frame(last ? 0 : 1, command, payload, offset, size));
            offset += size;
        } while (offset < payload.length);
        return frames;
    }

    /** One frame: 0xAA, length, flag, command, payload, checksum. */
    public static byte[] frame(int flag, byte command, byte[] payload, int offset, int size) {
        // Five bytes of overhead (header, length, flag, command, checksum), so with at most 14
        // payload bytes a frame is at most 19 bytes long.
        byte[] frame = new byte[size + 5];
        frame[0] = (byte) 0xAA;
        // The length byte counts the whole frame, header and checksum included.
        frame[1] = (byte) frame.length;
        frame[2] = (byte) flag;
        frame[3] = command;
        System.arraycopy(payload, offset, frame, 4, size);
        int sum = 0;
        // Sums the length, flag, command and payload bytes as signed values; masking with 0xff
        // still yields the low byte of the unsigned sum. The unlock frame 09 00 05 01 12 34 08
        // sums to 9+0+5+1+18+52+8 = 93, so its checksum is 0x5D.
        for (int i = 1; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) (sum & 0xff);
        return frame;
    }
}
