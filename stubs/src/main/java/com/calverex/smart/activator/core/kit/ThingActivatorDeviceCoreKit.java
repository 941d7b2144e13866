// Stands in for the pairing SDK's device kit over the in-memory home: devices put in pairing mode
// wait here; a gateway's sub-device scan pairs those waiting near the gateway in the store
// (PlatformStore.putPairingSubDevice) into the gateway's home and reports them one by one;
// a scan sees them, and an activation finds, binds and puts one in the home of its token.
package com.calverex.smart.activator.core.kit;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean;
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean;
import com.calverex.smart.activator.core.kit.builder.ThingActivatorScanBuilder;
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder;
import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType;
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.commonbiz.api.family.AbsFamilyService;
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

    /** Told how one activation goes: the device found, bound, and in the home; or why not. */
    public interface ActiveListener {
        void onFind(String devId);

        void onBind(String devId);

        void onActiveSuccess(DeviceBean device);

        void onActiveError(ThingDeviceActiveErrorBean error);
    }

    /** Told of each device a scan sees, and of a scan that saw none in its time. */
    public interface ScanListener {
        void onDeviceFound(ThingActivatorScanDeviceBean device);

        void onScanTimeout();
    }

    private static final Object SCAN = new Object();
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
        List<DeviceBean> found = store.pairSubDevices(gwId);
        long delay = FIND_INTERVAL;
        for (DeviceBean device : found) {
            HANDLER.postDelayed(() -> listener.onFound(device), gwId, delay);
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
     * A pairing token of the current home (the family service's): a device paired with it joins
     * that home. Fails when there is none.
     */
    public static void getActivatorToken(IThingResultCallback<String> callback) {
        AbsFamilyService family = MicroContext.findServiceByInterface(AbsFamilyService.class.getName());
        HomeBean home = family == null ? null : PlatformStore.get().getHomeBean(family.getCurrentHomeId());
        if (home == null) {
            callback.onError(ERROR_NO_HOME, "No home to pair into");
            return;
        }
        callback.onSuccess(home.homeId + "-" + UUID.randomUUID());
    }

    public static DataInstance getDataInstance() {
        return DATA;
    }

    private static final DataInstance DATA = new DataInstance();

    /** The devices the pairing SDK knows: the home's. */
    public static final class DataInstance {
        public DeviceBean getDev(String devId) {
            return PlatformStore.get().getDeviceBean(devId);
        }
    }

    public static void stopSubDeviceScan(String gwId) {
        HANDLER.removeCallbacksAndMessages(gwId);
    }

    /**
     * Activates the device in pairing mode (the one named by the builder's uuid, if any) into the
     * home of the token (else the relation): it is found, then bound and put in the home. None in
     * the builder's time gives "timeout"; one that is in another home already, 207302.
     */
    public static void startActive(ThingDeviceActiveBuilder builder, ActiveListener listener) {
        ThingDeviceActiveModeEnum mode = builder.activeModel();
        long homeId = builder.relationId();
        if (builder.token() != null && builder.token().contains("-")) {
            homeId = Long.parseLong(builder.token().substring(0, builder.token().indexOf('-')));
        }
        DeviceBean device = null;
        for (DeviceBean candidate : IN_PAIRING_MODE) {
            if (builder.uuid() == null || builder.uuid().equals(candidate.devId)) {
                device = candidate;
                break;
            }
        }
        if (device == null) {
            HANDLER.postDelayed(() -> listener.onActiveError(new ThingDeviceActiveErrorBean(mode, "timeout",
                    "No device in pairing mode")), mode, builder.timeOut() * 1000);
            return;
        }
        DeviceBean found = device;
        long home = homeId;
        HANDLER.postDelayed(() -> listener.onFind(found.devId), mode, FIND_INTERVAL);
        HANDLER.postDelayed(() -> {
            PlatformStore store = PlatformStore.get();
            HomeBean owner = store.getDeviceHome(found.devId);
            if (owner != null && owner.homeId != home) {
                listener.onActiveError(new ThingDeviceActiveErrorBean(mode, "207302",
                        "{\"devId\":\"" + found.devId + "\",\"changeSpace\":false}"));
                return;
            }
            listener.onBind(found.devId);
            IN_PAIRING_MODE.remove(found);
            store.putDevice(home, found);
            listener.onActiveSuccess(store.getDeviceBean(found.devId));
        }, mode, 2 * FIND_INTERVAL);
    }

    public static void stopActive(ThingDeviceActiveModeEnum mode) {
        HANDLER.removeCallbacksAndMessages(mode);
    }

    /** Sees the devices in pairing mode that one of the scan's kinds reaches: Zigbee ones for SUB, the others over Wi-Fi or Bluetooth. */
    public static void startScan(ThingActivatorScanBuilder builder, ScanListener listener) {
        stopScan();
        long delay = FIND_INTERVAL;
        for (DeviceBean device : IN_PAIRING_MODE) {
            boolean zigbee = (device.capability & DeviceBean.CAP_ZIGBEE) != 0;
            List<ThingActivatorScanType> seenBy = new ArrayList<>();
            for (ThingActivatorScanType type : builder.scanTypeList()) {
                if (zigbee == (type == ThingActivatorScanType.SUB)) seenBy.add(type);
            }
            if (seenBy.isEmpty()) continue;
            ThingActivatorScanDeviceBean bean = new ThingActivatorScanDeviceBean();
            bean.uniqueId = device.devId;
            bean.name = device.name;
            bean.scanDeviceTypeList = seenBy;
            HANDLER.postDelayed(() -> listener.onDeviceFound(bean), SCAN, delay);
            delay += FIND_INTERVAL;
        }
        if (delay == FIND_INTERVAL) HANDLER.postDelayed(listener::onScanTimeout, SCAN, builder.millisTimeOut());
    }

    public static void stopScan() {
        HANDLER.removeCallbacksAndMessages(SCAN);
    }
}
