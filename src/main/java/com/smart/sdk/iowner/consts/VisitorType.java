package com.smart.sdk.iowner.consts;

/**
 * @description 访客类型
 */
public interface VisitorType {
    /**
     * 亲友
     */
    int RELATIVES = 1;
    /**
     * 快递
     */
    int EXPRESS = 2;
    /**
     * 外卖
     */
    int TAKEOUT = 3;
    /**
     * 家政
     */
    int HOUSEKEEPER = 4;
    /**
     * 装修
     */
    int RENOVATION = 5;
    /**
     * 其他
     */
    int OTHERS = 6;
    /**
     * 外包
     */
    int OUTSOURCING = 7;

}
