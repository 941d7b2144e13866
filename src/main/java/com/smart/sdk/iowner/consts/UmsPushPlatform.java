/*
 * Integer push platform codes, numbered 1 to 3.
 */
package com.smart.sdk.iowner.consts;

public interface UmsPushPlatform {
    /** 极光 1  */
    int AURORA = 1;

    /** 个推 2  */
    int GE_TUI = 2;

    /** 华为 3  */
    int HUA_WEI = 3;
}
