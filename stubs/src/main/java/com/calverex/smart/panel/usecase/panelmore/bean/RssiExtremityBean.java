// Stand-in for the platform panel's bean of a device's Wi-Fi signal threshold (dBm).
package com.calverex.smart.panel.usecase.panelmore.bean;

public class RssiExtremityBean {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
