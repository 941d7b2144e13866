// Stands in for the pairing SDK's scan request: which kinds of device to look for, and how long.
package com.calverex.smart.activator.core.kit.builder;

import android.content.Context;

import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType;
import com.calverex.smart.android.ble.api.ScanType;

import java.util.ArrayList;
import java.util.List;

public class ThingActivatorScanBuilder {
    public String gwId;
    public long millisTimeOut = 120000;
    public List<ThingActivatorScanType> scanTypeList = new ArrayList<>();

    public void setSSid(String ssid) {
    }

    public void setPwd(String pwd) {
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setToken(String token) {
    }

    public void setContext(Context context) {
    }

    public void setMillisTimeOut(long millisTimeOut) {
        this.millisTimeOut = millisTimeOut;
    }

    public void setBlueScanDeviceTypeList(List<ScanType> list) {
    }

    public void setScanTypeList(List<ThingActivatorScanType> list) {
        scanTypeList = new ArrayList<>(list);
    }
}
