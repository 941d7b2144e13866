package com.smart.cloud.live.mp.api;

/**
 * Told when a mini-program page closes.
 */
public interface IMpCloseListener {
    void onMpClose(String appId);
}
