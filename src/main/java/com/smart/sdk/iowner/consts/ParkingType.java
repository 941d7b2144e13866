package com.smart.sdk.iowner.consts;

/**
 * @description 车位类型
 */
public interface ParkingType {
    /** 公共车位 */
    int PUBLIC = 0;
    /** 产权车位 */
    int PROPERTY_RIGHT = 1;
    /** 租赁车位 */
    int LEASE = 2;
}
