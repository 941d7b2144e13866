package com.smart.sdk.iowner.consts;

/**
 * @description 出入口类型
 */
public interface EntranceType {
    /**
     * 出
     */
    int EXIT = 0;
    /**
     * 入
     */
    int ENTER = 1;


}
