package com.smart.sdk.iowner.consts;

/**
 * @description 开门类型
 */
public interface OpenDoorType {
    /** 遥控开门 */
    int REMOTE  = 1;
    /** 蓝牙开门 */
    int BLUETOOTH = 2;
    /** 远程密码开门 */
    int PASSWORD = 3;
}
