/*
 * Integer device states numbered from 1: online, offline, fault and not active, with unknown set
 * apart at 9.
 */
package com.smart.sdk.iowner.consts;

public interface DeviceStatus {
    /**
     * 在线
     */
    int ONLINE = 1;
    /**
     * 离线
     */
    int OFFLINE = 2;
    /**
     * 故障
     */
    int FAULT = 3;
    /**
     * 未激活
     */
    int NOT_ACTIVE = 4;
    /**
     * 未知
     */
    int UNKNOWN = 9;
}
