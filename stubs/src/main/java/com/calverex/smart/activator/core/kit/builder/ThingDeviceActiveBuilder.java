// Stands in for the pairing SDK's activation request: what the activation of one device needs.
package com.calverex.smart.activator.core.kit.builder;

import android.content.Context;

import com.calverex.sdk.matter.activator.SetupPayload;
import com.calverex.smart.activator.core.kit.bean.ApnInfoActiveBean;
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean;
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum;
import com.calverex.smart.android.hardware.bean.HgwBean;
import com.calverex.smart.sdk.bean.ConnectResult;

public class ThingDeviceActiveBuilder {
    public long relationId;
    public String ssid;
    public String password;
    public String token;
    public String uuid;
    public String gwId;
    public long timeOut = 120;
    public ThingDeviceActiveModeEnum activeModel;

    public void setContext(Context context) {
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMac(String mac) {
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setDeviceName(String deviceName) {
    }

    public void setActivatorScanDeviceBean(ThingActivatorScanDeviceBean bean) {
    }

    public void setHgwBean(HgwBean hgwBean) {
    }

    /** Seconds. */
    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setActiveModel(ThingDeviceActiveModeEnum activeModel) {
        this.activeModel = activeModel;
    }

    public void setSecurityConfig(String securityConfig) {
    }

    public void setApnInfoActiveBean(ApnInfoActiveBean apnInfoActiveBean) {
    }

    public void setConnectResult(ConnectResult connectResult) {
    }

    public void setMatterPayload(SetupPayload payload) {
    }

    public void setInstallCode(String installCode) {
    }

    public void setSubDevMac(String subDevMac) {
    }

    public void setPid(String pid) {
    }
}
