// Stand-in for the platform SDK's multi-control bean of one switch datapoint of a device: its id
// and its name.
package com.calverex.smart.android.device.bean;

public class DeviceDpInfoBean {
    private String dpId;
    private String name;

    public DeviceDpInfoBean(String dpId, String name) {
        this.dpId = dpId;
        this.name = name;
    }

    public String getDpId() {
        return dpId;
    }

    public String getName() {
        return name;
    }
}
