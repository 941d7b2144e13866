/*
 * Paged query for costs already paid, filtered by bill number, fee type, house, pay date and free
 * text. Every setter, including the two paging overrides, returns this, so a whole query can be
 * built in one chained expression before Gson serializes its exposed fields.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class AlreadyPayCostQuery extends PageQuery {
    @Expose
    private String billingNo;
    @Expose
    private String feeType;
    @Expose
    private String houseId;
    @Expose
    private String payDateString;
    @Expose
    private String textString;

    public String getBillingNo() {
        return billingNo;
    }

    public AlreadyPayCostQuery setBillingNo(String billingNo) {
        this.billingNo = billingNo;
        return this;
    }

    public String getFeeType() {
        return feeType;
    }

    public AlreadyPayCostQuery setFeeType(String feeType) {
        this.feeType = feeType;
        return this;
    }

    public String getHouseId() {
        return houseId;
    }

    public AlreadyPayCostQuery setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public String getPayDateString() {
        return payDateString;
    }

    public AlreadyPayCostQuery setPayDateString(String payDateString) {
        this.payDateString = payDateString;
        return this;
    }

    public String getTextString() {
        return textString;
    }

    public AlreadyPayCostQuery setTextString(String textString) {
        this.textString = textString;
        return this;
    }

    /**
     * Overridden only to narrow the return type to AlreadyPayCostQuery; PageQuery still stores the
     * paging value, and chaining after setCurrent keeps access to the filter setters.
     */
    @Override
    public AlreadyPayCostQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public AlreadyPayCostQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
