/*
 * Repair progress codes: accepted 0, processing 1, completed 2, the same values as complaint
 * status.
 */
package com.smart.sdk.iowner.consts;

public interface RepairStatus {
    /**
     * 已接单
     */
    int ACCEPTED = 0;
    /**
     * 处理中
     */
    int PROCESSING = 1;
    /**
     * 已完成
     */
    int COMPLETED = 2;
}
