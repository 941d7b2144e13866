/*
 * Describes one door-access device as mapped by Gson, on top of what DeviceBase holds: building
 * and unit, aliases, MAC and Bluetooth addresses, serial number, channel and the house names it
 * serves. Two flags arrive as strings and are turned into booleans by isFixedPwd and
 * isNewBluetoothDevice. The placement flag is converted on the way in by BooleanTypeAdapter.
 * Fields without @Expose are skipped by a Gson that excludes unexposed fields.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;

import java.util.List;

public class DoorDeviceDTO extends DeviceBase {
    /**
     * 楼栋id
     */
    @Expose
    private String buildingId;
    @Expose
    private String deviceAlias;
    @Expose
    private String deviceDesc;
    @Expose
    private String disable;
    @Expose
    private String disabled;
    @Expose
    private String unitId;
    @Expose
    private String mac;

    /**
     * 是否新蓝牙设备："1" 表示是
     */
    @Expose
    private String isNewBluetoothDevice;
    /**
     * Read from and written to the JSON key placementCode rather than isTop. BooleanTypeAdapter
     * converts between that value and the boolean.
     */
    @Expose
    @SerializedName("placementCode")
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isTop;
    private String openDoorSucess;
    /**
     * Mapped to the JSON key sn, so renaming the field does not change the JSON.
     */
    @Expose
    @SerializedName("sn")
    private String deviceSn;
    @Expose
    private String bluetoothMac; // 门禁蓝牙设备MAC
    @Expose
    /**
     * 是否具有生成密码权限 1-是
     */
    private String isPassWordCapabilities;
    @Expose
    private String channelNo;
    private String localBlueMac;

    @Expose
    private List<String> houseNameList;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getOpenDoorSucess() {
        return openDoorSucess;
    }

    public void setOpenDoorSucess(String openDoorSucess) {
        this.openDoorSucess = openDoorSucess;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean top) {
        isTop = top;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getIsPassWordCapabilities() {
        return isPassWordCapabilities;
    }

    public void setIsPassWordCapabilities(String passWordCapabilities) {
        isPassWordCapabilities = passWordCapabilities;
    }

    /**
     * True only when isPassWordCapabilities is exactly "1"; null, "0" or any other text gives
     * false. Calling equals on the literal means a null field cannot throw.
     */
    public boolean isFixedPwd() {
        return "1".equals(this.isPassWordCapabilities);
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Same rule as isFixedPwd: only "1" marks a new Bluetooth device. The raw string has no
     * getter, because this boolean method takes that name.
     */
    public boolean isNewBluetoothDevice() {
        return "1".equals(this.isNewBluetoothDevice);
    }

    public void setIsNewBluetoothDevice(String isNewBluetoothDevice) {
        this.isNewBluetoothDevice = isNewBluetoothDevice;
    }

    public List<String> getHouseNameList() {
        return houseNameList;
    }

    public void setHouseNameList(List<String> houseNameList) {
        this.houseNameList = houseNameList;
    }

    public String getLocalBlueMac() {
        return localBlueMac;
    }

    public void setLocalBlueMac(String localBlueMac) {
        this.localBlueMac = localBlueMac;
    }
}
