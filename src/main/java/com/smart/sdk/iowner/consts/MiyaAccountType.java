package com.smart.sdk.iowner.consts;

/**
 * @description 秘涯账户类型
 */
public @interface MiyaAccountType {
    /**
     * 手机
     */
    int PHONE = 1;
    /**
     * 邮箱
     */
    int EMAIL = 2;
    /**
     * 其他
     */
    int OTHER = 3;
}
