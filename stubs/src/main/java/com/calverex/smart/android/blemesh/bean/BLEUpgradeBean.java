// Stand-in for the platform SDK's firmware upgrade of a Bluetooth mesh device.
package com.calverex.smart.android.blemesh.bean;

public class BLEUpgradeBean {
    public String version;
    public String upgradeVersion;
    public int upgradeStatus;
}
