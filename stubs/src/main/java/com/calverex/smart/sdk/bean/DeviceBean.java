// Stand-in for the platform SDK's device bean: a device as the in-memory cloud (PlatformStore)
// holds it. Its kind of link is a capability bitmask of this stand-in's own.
package com.calverex.smart.sdk.bean;

public class DeviceBean {
    public static final int CAP_WIFI = 1;
    public static final int CAP_ZIGBEE = 1 << 1;
    public static final int CAP_SIG_MESH = 1 << 2;
    public static final int CAP_INFRARED = 1 << 3;

    private String devId;
    private String name;
    private int protocolAttribute;
    private int capability;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Positive for a device that gateways other devices. */
    public int getProtocolAttribute() {
        return protocolAttribute;
    }

    public void setProtocolAttribute(int protocolAttribute) {
        this.protocolAttribute = protocolAttribute;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    private boolean has(int cap) {
        return (capability & cap) != 0;
    }

    public boolean isInfraredWifi() {
        return has(CAP_INFRARED) && has(CAP_WIFI);
    }

    public boolean isSigMeshWifi() {
        return has(CAP_SIG_MESH) && has(CAP_WIFI);
    }

    private boolean isOnline = true;

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }
}
