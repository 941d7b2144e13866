// Stands in for the pairing SDK's device kit over the in-memory home: devices put in pairing mode
// wait here; a gateway's sub-device scan pairs the Zigbee ones into the gateway's home, one by one.
package com.calverex.smart.activator.core.kit;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingActivatorDeviceCoreKit {

    public static final String ERROR_GATEWAY_OFFLINE = "GATEWAY_OFFLINE";
    public static final String ERROR_NO_HOME = "NO_HOME";
    /** Milliseconds between two devices that one scan finds. */
    public static final long FIND_INTERVAL = 1000;

    /** Told of each sub-device a scan pairs, of a scan that ended with none, and of a failure. */
    public interface SubDeviceScanListener {
        void onFound(DeviceBean device);

        void onTimeout();

        void onError(String code, String message);
    }

    private static final List<DeviceBean> IN_PAIRING_MODE = new CopyOnWriteArrayList<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThingActivatorDeviceCoreKit() {
    }

    /** A device that was put into pairing mode and waits to be found. */
    public static void putInPairingMode(DeviceBean device) {
        IN_PAIRING_MODE.add(device);
    }

    public static void startSubDeviceScan(String gwId, long timeoutMillis, SubDeviceScanListener listener) {
        PlatformStore store = PlatformStore.get();
        DeviceBean gateway = store.getDeviceBean(gwId);
        long homeId = -1;
        for (HomeBean home : store.getHomeList()) {
            if (store.getHomeDeviceList(home.homeId).contains(gateway)) homeId = home.homeId;
        }
        if (gateway == null || !Boolean.TRUE.equals(gateway.isOnline) || homeId < 0) {
            listener.onError(ERROR_GATEWAY_OFFLINE, "The gateway is offline");
            return;
        }
        stopSubDeviceScan(gwId);
        List<DeviceBean> found = new ArrayList<>();
        for (DeviceBean device : IN_PAIRING_MODE) {
            if ((device.capability & DeviceBean.CAP_ZIGBEE) != 0) found.add(device);
        }
        long delay = FIND_INTERVAL;
        for (DeviceBean device : found) {
            long home = homeId;
            HANDLER.postDelayed(() -> {
                IN_PAIRING_MODE.remove(device);
                device.nodeId = gwId;
                store.putDevice(home, device);
                listener.onFound(device);
            }, gwId, delay);
            delay += FIND_INTERVAL;
        }
        if (found.isEmpty()) HANDLER.postDelayed(listener::onTimeout, gwId, timeoutMillis);
    }

    /**
     * Registers the cloud's answer to which of a gateway's sub-device products may be put in a
     * room while they are added: each product of the gateway's sub-devices, Zigbee ones may.
     */
    public static void serve() {
        Business.registerApi("thing.m.device.sub.room.support", params -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (DeviceBean device : PlatformStore.get().getSubDeviceBean(String.valueOf(params.getPostData().get("gwId")))) {
                Map<String, Object> product = new HashMap<>();
                product.put("productId", device.productId);
                product.put("supportRoom", (device.capability & DeviceBean.CAP_ZIGBEE) != 0);
                answer.add(product);
            }
            return answer;
        });
    }

    /**
     * A pairing token of the user's first home: a device paired with it joins that home. Fails
     * when there is no home.
     */
    public static void getActivatorToken(IThingResultCallback<String> callback) {
        List<HomeBean> homes = PlatformStore.get().getHomeList();
        if (homes.isEmpty()) {
            callback.onError(ERROR_NO_HOME, "No home to pair into");
            return;
        }
        callback.onSuccess(homes.get(0).homeId + "-" + UUID.randomUUID());
    }

    public static void stopSubDeviceScan(String gwId) {
        HANDLER.removeCallbacksAndMessages(gwId);
    }
}
