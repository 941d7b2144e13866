package com.calverex.smart.camera.skt.api.msg;

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;

/**
 * Holds the camera that an event's postman calls.
 */
public interface ICameraHolder {
    IThingSmartCameraP2P<?> getCamera();
}
