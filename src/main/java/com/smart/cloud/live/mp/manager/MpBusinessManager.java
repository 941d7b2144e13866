package com.smart.cloud.live.mp.manager;

import com.smart.cloud.live.mp.api.IMpPageManager;
import com.smart.cloud.live.mp.api.IMpSdkManager;

/**
 * The one entry to the mini-program business: the engine (uni-app) and the pages opened in it.
 */
public final class MpBusinessManager {
    private static final MpBusinessManager INSTANCE = new MpBusinessManager();

    private final IMpSdkManager mpSdkManager = new UniMpSdkManager();
    private final IMpPageManager mpPageManager = new MpPageManager(mpSdkManager);

    private MpBusinessManager() {
    }

    public static MpBusinessManager getInstance() {
        return INSTANCE;
    }

    public IMpSdkManager getMpSdkManager() {
        return mpSdkManager;
    }

    public IMpPageManager getMpPageManager() {
        return mpPageManager;
    }
}
