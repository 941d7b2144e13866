// Stand-in for the platform SDK's device offered to a group, and whether it is in it.
package com.calverex.smart.sdk.bean;

public class GroupDeviceBean {
    private final DeviceBean deviceBean;
    private boolean checked;

    public GroupDeviceBean(DeviceBean deviceBean, boolean checked) {
        this.deviceBean = deviceBean;
        this.checked = checked;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOnline() {
        return deviceBean.isCloudOnline();
    }

    public String getProductId() {
        return deviceBean.productId;
    }
}
