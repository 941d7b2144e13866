/*
 * Request to register a plate at a park, naming the owner, parking place and its type, a rule, a
 * relation id and an effective-to-expiry window. Most setters return this for chaining, but
 * setRelaId and setRuleId return void, so those two must be called as separate statements. Fields
 * are sent as given, with no checks.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarRegisterQuery {
    /**
     * effTime and expTime are plain strings; nothing checks that effTime comes before expTime, so
     * an inverted window passes through.
     */
    @Expose
    private String effTime;
    @Expose
    private String expTime;
    @Expose
    private String parkId;
    /**
     * Sent alongside placeId; nothing here keeps the name and the id consistent.
     */
    @Expose
    private String parkPlaceName;
    @Expose
    private String personId;
    @Expose
    private String placeId;
    @Expose
    private String placeType;
    @Expose
    private String plateNumber;
    @Expose
    private String ruleId;
    @Expose
    private String relaId;

    public String getEffTime() {
        return effTime;
    }

    public CarRegisterQuery setEffTime(String effTime) {
        this.effTime = effTime;
        return this;
    }

    public String getExpTime() {
        return expTime;
    }

    public CarRegisterQuery setExpTime(String expTime) {
        this.expTime = expTime;
        return this;
    }

    public String getParkId() {
        return parkId;
    }

    public CarRegisterQuery setParkId(String parkId) {
        this.parkId = parkId;
        return this;
    }

    public String getParkPlaceName() {
        return parkPlaceName;
    }

    public CarRegisterQuery setParkPlaceName(String parkPlaceName) {
        this.parkPlaceName = parkPlaceName;
        return this;
    }

    public String getPersonId() {
        return personId;
    }

    public CarRegisterQuery setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CarRegisterQuery setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    public String getPlaceType() {
        return placeType;
    }

    public CarRegisterQuery setPlaceType(String placeType) {
        this.placeType = placeType;
        return this;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public CarRegisterQuery setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

    public String getRelaId() {
        return relaId;
    }

    /**
     * Returning void ends a chain, so write q.setRuleId(r); or q.setRelaId(id); on its own after
     * the chained calls.
     */
    public void setRelaId(String relaId) {
        this.relaId = relaId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
