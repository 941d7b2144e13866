// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): the adapter
// facade over android.bluetooth.BluetoothAdapter. A scan reports the adapter's bonded devices, as
// no radio is there to listen to.
package com.mt.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mt.sdk.ble.model.b;

public class a {

    public enum e {FAST, SLOW}

    public interface c {
        void onScan(MTBLEDevice device);

        void onScanFail(int code, String msg);

        void onScanOver(b result);
    }

    private static a instance;
    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingScanEnd;

    private a(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /** The adapter facade, or null when the phone has no Bluetooth. */
    public static synchronized a a(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        if (instance == null || instance.adapter != adapter) {
            instance = new a(adapter);
        }
        return instance;
    }

    public BluetoothAdapter adapter() {
        return adapter;
    }

    /** Whether Bluetooth is on. */
    public boolean d() {
        return adapter.isEnabled();
    }

    public void a(boolean enable) {
        if (enable) {
            adapter.enable();
        } else {
            adapter.disable();
        }
    }

    /** Scans workTime seconds, scanTimes rounds with sleepTime seconds between them. */
    public void a(e mode, String[] filter, c callback, int workTime, int sleepTime, int scanTimes) {
        if (!d()) {
            callback.onScanFail(1001, "bluetooth off");
            return;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            callback.onScan(new MTBLEDevice(device, -60));
        }
        long total = Math.max(1, scanTimes) * (long) workTime + Math.max(0, scanTimes - 1) * (long) sleepTime;
        pendingScanEnd = () -> callback.onScanOver(new b(0));
        handler.postDelayed(pendingScanEnd, total * 1000);
    }

    /** Stops the scan; its end is still reported. */
    public void f() {
        if (pendingScanEnd != null) {
            handler.removeCallbacks(pendingScanEnd);
            pendingScanEnd.run();
            pendingScanEnd = null;
        }
    }
}
