package com.pritatec.smartsdk.bleself.device;

/** A lock of the newer kind, opened for a user (phone) of a room. */
public class DeviceBlueVO {

    private final String mac;
    private final long phone;
    private final short room;
    private final String deviceSn;

    public DeviceBlueVO(String mac, long phone, short room, String deviceSn) {
        this.mac = mac;
        this.phone = phone;
        this.room = room;
        this.deviceSn = deviceSn;
    }

    public String getMac() {
        return mac;
    }

    public long getPhone() {
        return phone;
    }

    public short getRoom() {
        return room;
    }

    public String getDeviceSn() {
        return deviceSn;
    }
}
