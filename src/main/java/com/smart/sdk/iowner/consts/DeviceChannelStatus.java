package com.smart.sdk.iowner.consts;

/**
 * @description 设备通道状态
 */
public interface DeviceChannelStatus {
    /**
     * 华为中台视频通道
     */
    String HUAWEI_MIDDLE = "HUAWEI_MIDDLE";
    /**
     * 中台视频通道
     */
    String ELMEVIK_MIDDLE = "ELMEVIK_MIDDLE";
    /**
     * 边缘中台视频通道
     */
    String ELMEVIK_EDGE_MIDDLE = "ELMEVIK_EDGE_MIDDLE";
}
