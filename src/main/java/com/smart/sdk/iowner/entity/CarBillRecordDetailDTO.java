/*
 * One parking payment record: rule name, order type, payment, time text and pay order number, all
 * kept as Strings with no parsing. Some fields are declared next to their accessors instead of at
 * the top; Gson matches by field name, so declaration order has no effect on the JSON.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarBillRecordDetailDTO {
    @Expose
    private String ruleName;
    @Expose
    private String orderType;

    public String getPayment() {
        return payment;
    }

    public void sePayment(String payment) {
        this.payment = payment;
    }

    @Expose
    private String payment;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Expose
    private String timeStr;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    @Expose
    private String payOrderNo;
}
