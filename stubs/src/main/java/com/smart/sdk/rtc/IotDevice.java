/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. Device properties (the thing model the door
 * stations report and the app sets) kept by device id.
 */
package com.smart.sdk.rtc;

import com.smart.sdk.rtc.icloud.entity.CallRegainDTO;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

public final class IotDevice {

    private final Map<String, DevicePropertyDTO> devices = new ConcurrentHashMap<>();

    public Single<ResultDTO> controlDeviceData(DevicePropertyDTO device) {
        return Single.fromCallable(() -> {
            devices.computeIfAbsent(device.getDeviceId(), DevicePropertyDTO::new).putAll(device);
            return ResultDTO.ok();
        });
    }

    public Single<ResponseDTO<DevicePropertyDTO>> getDeviceData(DeviceIdDTO device) {
        return Single.fromCallable(() -> {
            DevicePropertyDTO found = devices.get(device.getDeviceId());
            return found == null ? ResponseDTO.failure(404, "Unknown device") : ResponseDTO.ok(found);
        });
    }

    /** The call the caller of the offline push is in, when it is the current one. */
    public Single<ResponseDTO<CallMessage>> getUserCallStatus(CallRegainDTO callRegain) {
        return Single.fromCallable(() -> {
            CallMessage session = RTCSdk.iotRTC().getCurSession();
            return session == null ? ResponseDTO.failure(404, "No call") : ResponseDTO.ok(session);
        });
    }
}
