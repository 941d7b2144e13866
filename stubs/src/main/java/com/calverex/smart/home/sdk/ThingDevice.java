// Stand-in for the platform SDK's device handle over the in-memory cloud (PlatformStore): data points
// sent to it become its state and reach its listeners; renaming, removing and resetting change the
// store. A device's Wi-Fi signal is its data point "rssi"; without one it gives no reading. An unknown
// device answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

final class ThingDevice implements IThingDevice {
    private final PlatformStore store = PlatformStore.get();
    private final String devId;
    private IDevListener listener;

    ThingDevice(String devId) {
        this.devId = devId;
    }

    @Override
    public void requestWifiSignal(WifiSignalListener signalListener) {
        DeviceBean device = store.getDeviceBean(devId);
        Object rssi = device == null ? null : device.getDps().get("rssi");
        if (device == null) {
            signalListener.onError("DEVICE_NOT_FOUND", devId);
        } else if (rssi != null) {
            signalListener.onSignalValueFind(String.valueOf(rssi));
        }
    }

    @Override
    public void registerDevListener(IDevListener devListener) {
        listener = devListener;
    }

    @Override
    public void unRegisterDevListener() {
        listener = null;
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        publishDps(dps, ThingDevicePublishModeEnum.ThingDevicePublishModeAuto, callback);
    }

    @Override
    public void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        try {
            JSONObject json = new JSONObject(dps);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                device.dps.put(key, json.get(key));
            }
        } catch (JSONException e) {
            callback.onError("DPS_ILLEGAL", "not a data point object: " + dps);
            return;
        }
        callback.onSuccess();
        if (listener != null) {
            listener.onDpUpdate(devId, dps);
        }
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        device.name = name;
        callback.onSuccess();
        if (listener != null) {
            listener.onDevInfoUpdate(devId);
        }
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        if (!store.removeDevice(devId)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        callback.onSuccess();
        if (listener != null) {
            listener.onRemoved(devId);
        }
    }

    /** Resetting unbinds the device as removing does, and forgets its state. */
    @Override
    public void resetFactory(IResultCallback callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device != null) {
            device.dps.clear();
        }
        removeDevice(callback);
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
