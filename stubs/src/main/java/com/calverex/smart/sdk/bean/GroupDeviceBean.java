// Stand-in for the platform SDK's bean of a device that a group can take: the device, and whether
// it is in the group already.
package com.calverex.smart.sdk.bean;

public class GroupDeviceBean {
    private DeviceBean deviceBean;
    private boolean checked;
    private String productId;

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
