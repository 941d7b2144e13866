package com.smart.sdk.iowner.consts;

/**
 * @description 问题类型
 */
public interface RepairType {
    /**
     * 供电问题
     */
    int POWER_SUPPLY = 0;
    /**
     * 家电问题
     */
    int HOUSEHOLD_APPLIANCES = 1;
    /**
     * 电梯问题
     */
    int ELEVATOR = 2;
    /**
     * 门禁问题
     */
    int ACCESS_CONTROL = 3;
    /**
     * 公共设施问题
     */
    int PUBLIC_FACILITY = 4;
    /**
     * 物业物件问题
     */
    int PROPERTHING_DEVICE = 5;
    /**
     * 其他问题
     */
    int OTHERS = 6;
}
