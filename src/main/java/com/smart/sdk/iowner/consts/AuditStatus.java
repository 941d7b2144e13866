/*
 * Integer audit states: pending 0, awaiting effect 1, passed 2, void 3, awaiting payment 4, with
 * failure set apart at 9 and 5 to 8 unassigned.
 */
package com.smart.sdk.iowner.consts;

public interface AuditStatus {
    /**
     * 待审核
     */
    int AUDIT = 0;
    /**
     * 待生效（房屋绑定后）
     */
    int CONFIG = 1;
    /**
     * 审核通过(已生效）
     */
    int PASSED = 2;
    /**
     * 作废（服务不可用）
     */
    int INVALID = 3;

    /**
     * 待缴费（需要去缴费的地方，用于保存需要去缴费的地方的月卡；审核状态）
     */
    int CAR_TO_BE_PAY = 4;
    /**
     * 审核失败
     */
    int FAILED = 9;

}
