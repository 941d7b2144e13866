package com.smart.cloud.live.mp.api;

/**
 * Told how releasing a wgt package to the run path ended: code 1 is success.
 */
public interface IMpReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
