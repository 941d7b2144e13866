/*
 * Holds one order line as Gson reads or writes it: the bill month and number, the fee's name and
 * type, the order type, the payable amount and a delay window. Every field is a String, so amounts
 * and times pass through as text and are not parsed or checked here. Callers do any arithmetic or
 * date handling.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class OrderDetailDTO {
    @Expose
    private String billMonth;
    @Expose
    private String billingNo;
    @Expose
    private String feeName;
    @Expose
    private String feeType;
    @Expose
    private String orderType;
    @Expose
    private String payAbleAmount;
    @Expose
    private String delayStartTime;
    @Expose
    private String delayEndTime;

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getBillingNo() {
        return billingNo;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayAbleAmount() {
        return payAbleAmount;
    }

    public void setPayAbleAmount(String payAbleAmount) {
        this.payAbleAmount = payAbleAmount;
    }

    public String getDelayStartTime() {
        return delayStartTime;
    }

    public void setDelayStartTime(String delayStartTime) {
        this.delayStartTime = delayStartTime;
    }

    public String getDelayEndTime() {
        return delayEndTime;
    }

    public void setDelayEndTime(String delayEndTime) {
        this.delayEndTime = delayEndTime;
    }
}
