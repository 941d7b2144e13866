/*
 * Wraps a DeviceBean for a selection list. Its id, name and icon url are copied once at
 * construction, so later changes to the DeviceBean do not show here. Only the check state can
 * change, and setCheck raises BR.check so the bound view redraws the mark.
 */
package com.smart.cloud.live.device.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.miya.BR;

/**
 * A gateway offered as the migration target; its check mark is observed by the item binding.
 */
public class MigrationGateWayBean extends BaseObservable {
    private final String deviceId;
    private final String deviceName;
    private final String deviceIcon;
    /**
     * Starts false, so no gateway is checked until setCheck(true) runs.
     */
    private boolean check;

    public MigrationGateWayBean(DeviceBean deviceBean) {
        deviceId = deviceBean.getDevId();
        deviceName = deviceBean.getName();
        deviceIcon = deviceBean.getIconUrl();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
