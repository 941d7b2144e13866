package com.smart.cloud.live.mp.api;

import android.os.Bundle;

/**
 * Told of an event that a mini program sends to the app; passBackData answers it.
 */
public interface IMpEventReceiveListener {
    void onMpEventReceive(String appId, String eventTarget, String data, Bundle eventParam, IMpEventPassBackListener passBackData);
}
