package com.smart.cloud.live.mp.api;

/**
 * Registers the listeners of the mini-program engine's start-up, page close and events.
 */
public interface IMpListenerManager {
    void registerMpPreInitListener(IMpPreInitListener listener);

    void unRegisterMpPreInitListener(IMpPreInitListener listener);

    void registerMpCloseListener(IMpCloseListener listener);

    void unRegisterMpCloseListener(IMpCloseListener listener);

    void registerMpEventListener(IMpEventReceiveListener listener);

    void unRegisterMpEventListener(IMpEventReceiveListener listener);
}
