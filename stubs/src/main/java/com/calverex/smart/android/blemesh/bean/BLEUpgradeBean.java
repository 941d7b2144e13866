// Stand-in for the platform SDK's firmware upgrade of a Bluetooth mesh device: a firmware module
// (UpgradeInfoBean) with the address of its firmware file.
package com.calverex.smart.android.blemesh.bean;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;

public class BLEUpgradeBean extends UpgradeInfoBean {
    public String url;

    public String getUrl() {
        return url;
    }
}
