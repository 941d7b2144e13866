package com.smart.cloud.live.mp.api;

import com.smart.cloud.live.mp.bean.MpConfig;

/**
 * Told when the mini-program engine has started, or failed to.
 */
public interface IMpPreInitListener {
    void onInitFinished(MpConfig config, boolean success);
}
