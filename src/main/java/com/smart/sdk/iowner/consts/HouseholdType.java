package com.smart.sdk.iowner.consts;

/**
 * @description 家庭类型
 */
public interface HouseholdType {
    /**
     * 房屋拥有者
     */
    int OWNER = 1;
    /**
     * 家庭成员
     */
    int MEMBER = 2;
    /**
     * 房屋租住者
     */
    int TENANT = 3;
}
