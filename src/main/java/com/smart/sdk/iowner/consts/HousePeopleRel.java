package com.smart.sdk.iowner.consts;

/**
 * 业主与住户关系
 */
public interface HousePeopleRel {
    /**
     * 自住
     */
    int SELF = 1;

    /**
     * 出租
     */
    int RENT = 2;

    /**
     * 空置（长期敞门）
     */
    int STAY = 3;

    /**
     * 其它（装修中）
     */
    int OTHERS = 4;

}
