package com.smart.sdk.iowner.consts;

/**
 * @description 投诉类型
 */
public interface ComplaintType {
    /**
     * 环境卫生
     */
    int ENVIR = 0;
    /**
     * 秩序维护
     */
    int SECURITY = 1;
    /**
     * 工作单
     */
    int ORDER = 2;
    /**
     * 员工行为
     */
    int STAFF = 3;

    /**
     * 设施设备
     */
    int EQUIPMENT = 4;

    /**
     * 供水设施
     */
    int WATER_SUPPLY = 5;

    /**
     * 消防设施
     */
    int FIRE_CONTROL = 6;

    /**
     * 燃气设施
     */
    int GAS_SUPPLY = 7;

    /**
     * 供电供气
     */
    int POWER_SUPPLY = 8;

    /**
     * 便民服务
     */
    int CONVENIENCE = 9;

    /**
     * 其他
     */
    int OTHERS = 10;
}
