/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): a device by
 * product and serial number.
 */
package com.smart.sdk.rtc.icloud.entity;

public class DeviceIdDTO {

    private final String productId;
    private final String sn;

    public DeviceIdDTO(String productId, String sn) {
        this.productId = productId;
        this.sn = sn;
    }

    /** The device's id: its serial number. */
    public String getDeviceId() {
        return sn;
    }
}
