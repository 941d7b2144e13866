package com.smart.sdk.iowner.consts;

/**
 * @description 设备类型
 */
public interface DeviceType {
    /**
     * 室内机
     */
    int INDOOR = 1;
    /**
     * 楼梯口机
     */
    int STAIR = 2;
    /**
     * 区口机
     */
    int AREA = 3;
    /**
     * 中心机
     */
    int CENTER_MACHINE = 4;
    /**
     * 编码器
     */
    int ENCODING = 5;
    /**
     * 监控
     */
    int MONITOR = 6;
}
