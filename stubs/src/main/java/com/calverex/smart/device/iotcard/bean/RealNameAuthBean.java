// Stand-in for the platform's IoT SIM card bean: the card of a device.
package com.calverex.smart.device.iotcard.bean;

public class RealNameAuthBean {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
