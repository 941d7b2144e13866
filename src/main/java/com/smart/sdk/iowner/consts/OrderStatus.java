/*
 * Order payment states: 0 unpaid, 1 paid, 2 manually cancelled; each covers the many business
 * sub-states listed beside it.
 */
package com.smart.sdk.iowner.consts;

public interface OrderStatus {

    /**
     * 未付款(代缴费、待采购、待审核、待办理、待审核、制证完成、审核通过、审核未通过、自动取消、手动取消、删除)
     */
    int UNPAID = 0;

    /**
     * 已付款(待审核、已受理、已接单、处理中、已完成、审核通过、审核未通过、已领取、待回访、已出勤、已取消、已关闭)
     */
    int RECEIVED = 1;
    /**
     * 已经取消(手动取消)
     */
    int CANCEL = 2;

}
