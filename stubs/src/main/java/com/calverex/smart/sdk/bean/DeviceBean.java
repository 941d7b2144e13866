// Stand-in for the platform SDK's device bean: a device as the in-memory cloud (PlatformStore)
// holds it. Its kind of link is a capability bitmask of this stand-in's own.
package com.calverex.smart.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    public static final int CAP_WIFI = 1;
    public static final int CAP_ZIGBEE = 1 << 1;
    public static final int CAP_SIG_MESH = 1 << 2;
    public static final int CAP_BLE_MESH = 1 << 3;
    public static final int CAP_INFRARED = 1 << 4;
    public static final int CAP_MATTER = 1 << 5;

    public String devId;
    public String name;
    public String iconUrl;
    /** When the device joined the home. */
    public long time;
    public String productId;
    public String category;
    public String categoryCode;
    public String uuid;
    public String meshId;
    /** The gateway's id for a sub-device, else null. */
    public String nodeId;
    public Boolean isOnline = true;
    public boolean isLocalOnline;
    /** False for a device that is online only over a local link (BLE), not through the cloud. */
    public boolean cloudOnline = true;
    public ProductBean productBean;
    /** Positive for a device that gateways other devices. */
    public int protocolAttribute;
    /** Shared to this user by another home. */
    public boolean isShare;
    /** The names the user gave datapoints, by dp id. */
    public Map<String, String> dpName = new LinkedHashMap<>();
    /** The datapoints' schema, by dp id. */
    public Map<String, com.calverex.smart.android.device.bean.SchemaBean> schemaMap = new LinkedHashMap<>();
    /** 1: reached through a third party; bit 0x80 of baseAttribute then hides help and feedback. */
    public int accessType;
    public long baseAttribute;
    /** The product's abilities; bit 0x100000000: its switches can join multi-control groups. */
    public long attribute;
    /** Bit 4096: the device's network can be set again. */
    public long devAttribute;
    /** The firmware upgrade modes; none means no OTA. */
    public java.util.List<Integer> otaUpgradeModes = new java.util.ArrayList<>();
    public int capability;
    /** Data points: id to value. */
    public Map<String, Object> dps = new LinkedHashMap<>();

    public DeviceBean() {
    }

    public DeviceBean(String devId, String name) {
        this.devId = devId;
        this.name = name;
    }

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

    public String getIconUrl() {
        return iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceCategory() {
        return category;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMeshId() {
        return meshId;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public boolean isCloudOnline() {
        return Boolean.TRUE.equals(isOnline) && cloudOnline;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public Boolean getIsLocalOnline() {
        return isLocalOnline;
    }

    public int getProtocolAttribute() {
        return protocolAttribute;
    }

    public void setProtocolAttribute(int protocolAttribute) {
        this.protocolAttribute = protocolAttribute;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    private boolean has(int cap) {
        return (capability & cap) != 0;
    }

    public boolean isWifiDevice() {
        return has(CAP_WIFI);
    }

    public boolean isZigBeeWifi() {
        return has(CAP_ZIGBEE) && has(CAP_WIFI);
    }

    public boolean isZigBeeSubDev() {
        return has(CAP_ZIGBEE) && nodeId != null;
    }

    public boolean isSigMesh() {
        return has(CAP_SIG_MESH);
    }

    public boolean isSigMeshWifi() {
        return has(CAP_SIG_MESH) && has(CAP_WIFI);
    }

    public boolean isBlueMesh() {
        return has(CAP_BLE_MESH);
    }

    public boolean isInfraredWifi() {
        return has(CAP_INFRARED) && has(CAP_WIFI);
    }

    public boolean isMatter() {
        return has(CAP_MATTER);
    }

    /** A Matter device of another ecosystem, reached through its bridge (positive protocol attribute). */
    public boolean isTripartiteMatter() {
        return isMatter() && protocolAttribute > 0;
    }

    public long getBaseAttribute() {
        return baseAttribute;
    }

    public Map<String, String> getDpName() {
        return dpName;
    }

    public long getAttribute() {
        return attribute;
    }

    public Map<String, com.calverex.smart.android.device.bean.SchemaBean> getSchemaMap() {
        return schemaMap;
    }
}
