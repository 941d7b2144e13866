// Stand-in for the platform SDK's multi-control bean of one switch datapoint: its id, code and name.
package com.calverex.smart.android.device.bean;

public class MultiControlDataPointsBean {
    private int dpId;
    private String code;
    private String name;

    public MultiControlDataPointsBean(int dpId, String code, String name) {
        this.dpId = dpId;
        this.code = code;
        this.name = name;
    }

    public int getDpId() {
        return dpId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
