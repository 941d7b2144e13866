package com.smart.sdk.iowner.consts;

/**
 * @description 支付方式
 */
public @interface PaymentMethod {
    /** 现金	 */
    int CASH = 1;
    /** 支付宝线下	 */
    int OFFLINE_ALIPAY = 3;
    /** 微信线下	 */
    int OFFLINE_WECHAT= 2;
    /** 支付宝线上	 */
    int ONLINE_ALIPAY = 5;
    /** 微信线上	 */
    int ONLINE_WECHAT = 4;
    /** 其他	 */
    int OTHER = 6;
}
