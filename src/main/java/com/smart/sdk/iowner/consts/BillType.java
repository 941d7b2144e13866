package com.smart.sdk.iowner.consts;

/**
 * 账单类型
 */
public interface BillType {
    /**
     * 房屋收费
     */
    int BILL_HOUSE = 0;

    /**
     * 车位收费
     */
    int BILL_CAR = 1;
}
