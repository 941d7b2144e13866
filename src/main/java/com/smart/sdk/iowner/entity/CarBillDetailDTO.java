/*
 * One parking bill line with payable, promotional and actual amounts, a payment id, times and a
 * monthly rent. Every value, amounts included, is kept as the raw String from the JSON, so nothing
 * here parses, sums or checks them; any arithmetic needs the caller to convert first, for example
 * with new BigDecimal(actAmount).
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarBillDetailDTO {
    /**
     * Delay start and end are separate strings with no check that the start precedes the end.
     */
    @Expose
    private String delayEndTime;
    @Expose
    private String delayStartTime;
    /**
     * No relation among actAmount, payableAmount and promotionAmount is enforced; a caller
     * expecting 100.00 payable minus 20.00 promotion to give 80.00 actual must compute and compare
     * that itself.
     */
    @Expose
    private String actAmount;
    @Expose
    private String payableAmount;
    @Expose
    private String promotionAmount;
    @Expose
    private String paymentId;
    @Expose
    private String timeStr;
    @Expose
    private String payTime;
    @Expose
    private String monthlyRent;
    @Expose
    private String intervalPeriod;

    public String getDelayEndTime() {
        return delayEndTime;
    }

    public void setDelayEndTime(String delayEndTime) {
        this.delayEndTime = delayEndTime;
    }

    public String getDelayStartTime() {
        return delayStartTime;
    }

    public void setDelayStartTime(String delayStartTime) {
        this.delayStartTime = delayStartTime;
    }

    public String getActAmount() {
        return actAmount;
    }

    public void setActAmount(String actAmount) {
        this.actAmount = actAmount;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getIntervalPeriod() {
        return intervalPeriod;
    }

    public void setIntervalPeriod(String intervalPeriod) {
        this.intervalPeriod = intervalPeriod;
    }

}
