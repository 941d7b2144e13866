// Stand-in for the platform's business-injection registry: the device cache is the in-memory
// cloud's (PlatformStore).
package com.calverex.smart.businessinject;

import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.sdk.bean.DeviceBean;

public final class BusinessInjectManager {
    private static final BusinessInjectManager INSTANCE = new BusinessInjectManager();

    public interface IDeviceCoreCache {
        DeviceBean getDeviceBean(String devId);
    }

    private BusinessInjectManager() {
    }

    public static BusinessInjectManager getInstance() {
        return INSTANCE;
    }

    public IDeviceCoreCache getDeviceCoreCache() {
        return devId -> PlatformStore.get().getDeviceBean(devId);
    }
}
