package com.smart.sdk.iowner.consts;

/**
 * @description 证件类型
 */
public interface CredentialType {
    /**
     * 居民身份证	111
     */
    int RESIDENT = 111;
    /**
     * 护照	414
     */
    int PASSPORT = 414;
    /**
     * 外国人居留证	554
     */
    int ALIEN_RESIDENT = 554;

    /**
     * 其它	990
     */
    int OTHERS = 990;

}
