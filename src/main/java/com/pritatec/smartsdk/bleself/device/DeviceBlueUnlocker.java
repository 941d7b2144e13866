package com.pritatec.smartsdk.bleself.device;

import android.content.Context;

import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;
import com.pritatec.smartsdk.bleself.session.LockCommander;

/**
 * Opens a lock of the newer kind: it logs in with its serial number as the PIN, and the user id it
 * records is the low 16 bits of the user's phone number.
 */
public class DeviceBlueUnlocker {

    private static final byte OPEN_SECONDS = 0x08;

    public static void unlock(Context context, DeviceBlueVO device, IBluetoothApiCallback<Object> callback) {
        new LockCommander(context).unlock(device.getMac().toUpperCase(), device.getDeviceSn(), (byte) 1,
                (short) device.getPhone(), OPEN_SECONDS, true, true, callback);
    }
}
