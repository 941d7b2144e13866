// Stands in for the smart-home platform SDK's entry: the in-memory store of the home's devices.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThingHomeSdk {

    private static final DataInstance DATA = new DataInstance();

    private ThingHomeSdk() {
    }

    public static DataInstance getDataInstance() {
        return DATA;
    }

    /** The devices of the home, by id. */
    public static final class DataInstance {
        private final Map<String, DeviceBean> devices = new ConcurrentHashMap<>();

        public DeviceBean getDeviceBean(String devId) {
            return devId == null ? null : devices.get(devId);
        }

        public List<DeviceBean> getHomeDeviceList(long homeId) {
            return new ArrayList<>(devices.values());
        }

        public void addDevice(DeviceBean bean) {
            devices.put(bean.devId, bean);
        }

        public void removeDevice(String devId) {
            devices.remove(devId);
        }
    }
}
