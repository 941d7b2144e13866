// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): the GATT
// client of one device. No radio is there, so the device on the other side is a Peripheral
// registered by MAC (a lock simulator in tests); an unregistered MAC is "not found" (1004).
package com.mt.sdk.ble.base;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.mt.sdk.ble.a;
import com.mt.sdk.ble.model.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class d {

    /** Events of the connection. */
    public abstract static class b {
        /** A reconnect attempt; lastTimes attempts remain. */
        public abstract void a(int lastTimes);

        public abstract void a(com.mt.sdk.ble.model.b result);

        /** The connect attempt ended (code 0 on success). */
        public abstract void b(com.mt.sdk.ble.model.b result);

        public abstract void c(com.mt.sdk.ble.model.b result);

        /** A notification from the device. */
        public abstract void a(BluetoothGattCharacteristic characteristic, byte[] data);
    }

    /** The device at the other end of the link. */
    public interface Peripheral {
        void onConnected(d client);

        /** A write; reply answers a request that waits for one. */
        void onWrite(d client, byte[] data, Reply reply);
    }

    public interface Reply {
        void send(byte[] data);
    }

    private static final Map<String, Peripheral> PERIPHERALS = new ConcurrentHashMap<>();
    /** What the device sends arrives one connection interval later, on the radio's thread. */
    private static final int INTERVAL_MS = 30;
    private static final ScheduledExecutorService RADIO = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ble-radio");
        thread.setDaemon(true);
        return thread;
    });

    public static void register(String mac, Peripheral peripheral) {
        PERIPHERALS.put(mac.toUpperCase(), peripheral);
    }

    public static void unregister(String mac) {
        PERIPHERALS.remove(mac.toUpperCase());
    }

    private final a adapter;
    private volatile Peripheral peer;
    private volatile b callback;

    public d(Context context, a adapter) {
        this.adapter = adapter;
    }

    public void a(String mac, int retryTimes, boolean autoConnect, b callback) {
        this.callback = callback;
        Peripheral found = adapter != null && adapter.d() ? PERIPHERALS.get(mac.toUpperCase()) : null;
        if (found == null) {
            callback.b(new com.mt.sdk.ble.model.b(1004));
            return;
        }
        peer = found;
        callback.b(new com.mt.sdk.ble.model.b(0));
        found.onConnected(this);
    }

    /** Whether the link is up. */
    public boolean g() {
        return peer != null;
    }

    /** Sends a request to the device. */
    public void a(com.mt.sdk.ble.model.a request) {
        Peripheral current = peer;
        if (current == null) {
            request.a(new com.mt.sdk.ble.model.b(1005));
            return;
        }
        current.onWrite(this, request.data(), data -> {
            if (request.expectsReply()) RADIO.schedule(() -> request.a(null, data), INTERVAL_MS, TimeUnit.MILLISECONDS);
        });
    }

    /** Called by the device: a notification. */
    public void notifyData(byte[] data) {
        RADIO.schedule(() -> {
            b current = callback;
            if (current != null && peer != null) current.a(null, data);
        }, INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /** Closes the link from this side. */
    public void d() {
        peer = null;
        b current = callback;
        if (current != null) current.c(new com.mt.sdk.ble.model.b(0));
    }
}
