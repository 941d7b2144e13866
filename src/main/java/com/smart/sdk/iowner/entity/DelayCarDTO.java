/*
 * Holds one vehicle's parking registration as returned in JSON: the plate, the parking place and
 * lot, the billing rule, the monthly rent, and the end and expiry times. It is a plain mutable
 * bean with no logic. The accessors come first, and the @Expose fields that Gson maps are declared
 * at the end of the class.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DelayCarDTO {
    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    /**
     * endTime and expTime are both kept as unparsed Strings; this class never compares or orders
     * them.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public String getParkRegionName() {
        return parkRegionName;
    }

    public void setParkRegionName(String parkRegionName) {
        this.parkRegionName = parkRegionName;
    }

    /**
     * monthlyRent is a boxed Double, so it is null when the JSON omits it. Assigning it to a
     * double without a null check throws NullPointerException.
     */
    public Double getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(Double monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * onlinePay, relType and ruleType are String codes that this class stores as given and never
     * interprets; callers must read meaning into them.
     */
    public String getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(String onlinePay) {
        this.onlinePay = onlinePay;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getExpTime() {
        return expTime;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

    @Expose
    private String registerId;
    @Expose
    private String plateNumber;
    @Expose
    private String placeName;
    @Expose
    private String parkName;
    @Expose
    private String endTime;
    @Expose
    private String relType;
    @Expose
    private String parkRegionName;
    @Expose
    private Double monthlyRent;
    @Expose
    private String ruleName;
    @Expose
    private String onlinePay;
    @Expose
    private String placeCode;
    @Expose
    private String ruleType;
    @Expose
    private String expTime;
}
