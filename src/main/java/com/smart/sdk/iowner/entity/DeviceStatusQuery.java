/*
 * Request body naming the devices and houses whose status is wanted; a list left unset stays null
 * and Gson omits it by default.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class DeviceStatusQuery {
    @Expose
    private List<String> deviceIdList;
    @Expose
    private List<String> houseIdList;

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    public void setHouseIdList(List<String> houseIdList) {
        this.houseIdList = houseIdList;
    }
}
