package com.smart.cloud.live.mp.api;

/**
 * Sends the app's answer to a mini-program event back to the mini program.
 */
public interface IMpEventPassBackListener {
    void onEventPassBack(Object result);
}
