package com.smart.cloud.live.intercom.dong.api;

/**
 * 类的描述: 动联其他的回调接口
 *
 */

public interface DongOtherCallback {
    /**
     * 更新设备列表
     */
    void onNewListInfo(); //设备信息

    /**
     * 透传数据
     * @param flags
     * @param msg
     */
    void onSdkTunnel(int flags, byte[] msg);//SDK透传数据
}
