package com.smart.sdk.iowner.consts;

/**
 * @Description 性别
 */
public interface Gender {
    /**
     * 未知
     */
    int UNKNOWN = 0;

    /**
     * 男
     */
    int MALE = 1;
    /**
     * 女
     */
    int FEMALE = 2;
}
