// Stand-in for the platform SDK's devices of one home that do-not-disturb can cover.
package com.calverex.smart.sdk.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NodisturbDevicesBean implements Serializable {

    public static class DeviceBean implements Serializable {
        private String devId;
        private String deviceName;
        private String deviceIcon;

        public String getDevId() { return devId; }
        public void setDevId(String devId) { this.devId = devId; }
        public String getDeviceName() { return deviceName; }
        public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
        public String getDeviceIcon() { return deviceIcon; }
        public void setDeviceIcon(String deviceIcon) { this.deviceIcon = deviceIcon; }
    }

    private long locationId;
    private String locationName;
    private List<DeviceBean> devices = new ArrayList<>();

    public long getLocationId() { return locationId; }
    public void setLocationId(long locationId) { this.locationId = locationId; }
    public String getLocationName() { return locationName; }
    public void setLocationName(String locationName) { this.locationName = locationName; }
    public List<DeviceBean> getDevices() { return devices; }
    public void setDevices(List<DeviceBean> devices) { this.devices = devices; }
}
