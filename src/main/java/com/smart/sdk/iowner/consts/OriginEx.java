/*
 * Record source codes, where 0 means no source was recorded.
 */
package com.smart.sdk.iowner.consts;

public interface OriginEx {
    /** 0=无来源 */
    int UNKNOWN = 0;
    /** 1=从管理端添加 */
    int PROPERTY = 1;
    /** 2=从APP（业主）添加 */
    int OWNER = 2;
    /** 3=从访客添加 */
    int VISITOR = 3;
}
