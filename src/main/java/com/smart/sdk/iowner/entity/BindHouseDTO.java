/*
 * Request body for binding a person to a house, carrying identity, relation, rental period, access
 * code and validity fields. Gson reads or writes only the @Expose fields, and the four int fields
 * go through IntTypeAdapter instead of Gson's default int handling. Only plain getters and setters
 * follow; nothing is validated or derived here.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class BindHouseDTO {
    @Expose
    private String houseId;
    @Expose
    private String relaId;
    /**
     * Starts at 3 for every new instance, so a request carries 3 unless setOrigin is called; the
     * other int fields start at 0.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int origin = 3;
    @Expose
    private String checkInTime;
    @Expose
    private String credentialPicBack;
    @Expose
    private String credentialPicFront;
    /**
     * Being primitive, this can never be null: an unset value is 0 and is still handed to
     * IntTypeAdapter on serialization, unlike unset String fields, which Gson leaves out unless
     * null serialization is turned on.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int housePeopleRel;
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int householdType;
    @Expose
    private String memberType;
    /**
     * Independent of origin, with its own default of 0; setting one does not affect the other.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int originEx;
    @Expose
    private String personName;
    @Expose
    private String remake;
    @Expose
    private String rentStartTime;
    @Expose
    private String rentStopTime;
    @Expose
    private String telephone;
    @Expose
    private String code;
    @Expose
    private String codeType;
    /**
     * effTime and expTime, like rentStartTime and rentStopTime, are plain strings; no format or
     * start-before-end order is checked here, so any such check falls to the caller or the
     * receiver.
     */
    @Expose
    private String effTime;
    @Expose
    private String expTime;
    @Expose
    private String permissionValidityType;

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCredentialPicBack() {
        return credentialPicBack;
    }

    public void setCredentialPicBack(String credentialPicBack) {
        this.credentialPicBack = credentialPicBack;
    }

    public String getCredentialPicFront() {
        return credentialPicFront;
    }

    public void setCredentialPicFront(String credentialPicFront) {
        this.credentialPicFront = credentialPicFront;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getHousePeopleRel() {
        return housePeopleRel;
    }

    public void setHousePeopleRel(int housePeopleRel) {
        this.housePeopleRel = housePeopleRel;
    }

    public int getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(int householdType) {
        this.householdType = householdType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getOriginEx() {
        return originEx;
    }

    public void setOriginEx(int originEx) {
        this.originEx = originEx;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getRelaId() {
        return relaId;
    }

    public void setRelaId(String relaId) {
        this.relaId = relaId;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public String getRentStopTime() {
        return rentStopTime;
    }

    public void setRentStopTime(String rentStopTime) {
        this.rentStopTime = rentStopTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getEffTime() {
        return effTime;
    }

    public void setEffTime(String effTime) {
        this.effTime = effTime;
    }

    public String getExpTime() {
        return expTime;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

    public String getPermissionValidityType() {
        return permissionValidityType;
    }

    public void setPermissionValidityType(String permissionValidityType) {
        this.permissionValidityType = permissionValidityType;
    }
}
