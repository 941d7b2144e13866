/*
 * Paged filter for parking payment records by date, order type and plate number; each filter
 * setter returns this, so the filters chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarBillRecordQuery extends PageQuery {

    @Expose
    private String date;
    @Expose
    private String orderType;
    @Expose
    private String plateNumber;

    /**
     * Leaves all three filters null, so Gson omits them unless null serialization is enabled.
     */
    public CarBillRecordQuery() {
    }

    public String getDate() {
        return date;
    }

    public CarBillRecordQuery setDate(String date) {
        this.date = date;
        return this;
    }

    public String getOrderType() {
        return orderType;
    }

    public CarBillRecordQuery setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public CarBillRecordQuery setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

}
