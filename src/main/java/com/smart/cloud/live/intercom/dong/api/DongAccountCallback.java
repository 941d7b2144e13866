package com.smart.cloud.live.intercom.dong.api;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;

/**
 * 类的描述: 动联账号回调接口
 */

public interface DongAccountCallback {
    /**
     * 登录结果
     * @param infoUser
     */
    void onLogin(int result, InfoUser infoUser);

    /**
     * 其他地方登录
     * @param msg
     */
    void onLoginOtherPlace(String msg);


    /**
     * 来电
     * @param devices
     */
    void onCall(ArrayList<DeviceInfo> devices);

    /**
     * 设置密码
     * @param result
     */
    void onSetSecret(int result);

}
