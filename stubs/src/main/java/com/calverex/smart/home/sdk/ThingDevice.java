// Stand-in for the platform SDK's device handle over the in-memory cloud (PlatformStore): sent
// data points change the device and are told to the device's listeners; a device's Wi-Fi signal
// is its data point "rssi" (without one it gives no reading); an unknown device answers with an
// error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles of one device share state only through PlatformStore and the static LIVE list.
 * Registering a listener adds a handle to LIVE. After the caller's callback succeeds, each change
 * made through any handle is told to every registered handle with the same devId.
 */
final class ThingDevice implements IThingDevice {
    private static final List<ThingDevice> LIVE = new CopyOnWriteArrayList<>();

    private final PlatformStore store = PlatformStore.get();
    private final String devId;
    private IDevListener listener;

    ThingDevice(String devId) {
        this.devId = devId;
    }

    private DeviceBean device(IResultCallback callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device == null) {
            callback.onError("DEVICE_NOT_FOUND", devId);
        }
        return device;
    }

    @Override
    public void requestWifiSignal(WifiSignalListener listener) {
        DeviceBean device = store.getDeviceBean(devId);
        Object rssi = device == null ? null : device.getDps().get("rssi");
        if (device == null) {
            listener.onError("DEVICE_NOT_FOUND", devId);
        } else if (rssi != null) {
            listener.onSignalValueFind(String.valueOf(rssi));
        }
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        DeviceBean device = device(callback);
        if (device == null) {
            return;
        }
        Map<?, ?> points;
        try {
            points = new Gson().fromJson(dps, Map.class);
        } catch (JsonSyntaxException e) {
            points = null;
        }
        if (points == null) {
            callback.onError("DPS_INVALID", "data points must be a JSON object: " + dps);
            return;
        }
        synchronized (store) {
            for (Map.Entry<?, ?> point : points.entrySet()) {
                device.dps.put(String.valueOf(point.getKey()), point.getValue());
            }
        }
        callback.onSuccess();
        for (ThingDevice handle : handles()) {
            handle.listener.onDpUpdate(devId, dps);
        }
    }

    @Override
    public void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback) {
        publishDps(dps, callback);
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        DeviceBean device = device(callback);
        if (device == null) {
            return;
        }
        device.name = name;
        callback.onSuccess();
        for (ThingDevice handle : handles()) {
            handle.listener.onDevInfoUpdate(devId);
        }
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        if (device(callback) == null) {
            return;
        }
        List<ThingDevice> handles = handles();
        store.removeDevice(devId);
        callback.onSuccess();
        for (ThingDevice handle : handles) {
            handle.listener.onRemoved(devId);
        }
    }

    /** The in-memory device keeps no settings of its own, so a reset removes it as unbinding does. */
    @Override
    public void resetFactory(IResultCallback callback) {
        removeDevice(callback);
    }

    private List<ThingDevice> handles() {
        List<ThingDevice> list = new java.util.ArrayList<>();
        for (ThingDevice handle : LIVE) {
            if (handle.devId.equals(devId) && handle.listener != null) {
                list.add(handle);
            }
        }
        return list;
    }

    @Override
    public void registerDevListener(IDevListener listener) {
        this.listener = listener;
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
    }

    @Override
    public void unRegisterDevListener() {
        listener = null;
        LIVE.remove(this);
    }

    @Override
    public void onDestroy() {
        unRegisterDevListener();
    }
}
