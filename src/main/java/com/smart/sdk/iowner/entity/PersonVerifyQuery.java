/*
 * Request for a person's verification against a house, carrying audit status and reason, household
 * and member types, credential pictures, a validity window, a name, a plan id and replace and copy
 * flags, serialized by Gson. Two int fields and one boolean name a custom adapter on the field, so
 * their JSON form is set by those adapter classes rather than Gson's defaults. Most setters return
 * this for chaining, but the verify*, planId and copyOwner setters return void and end a chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class PersonVerifyQuery extends BaseQuery {
    public String getAuditReason() {
        return auditReason;
    }

    public PersonVerifyQuery setAuditReason(String auditReason) {
        this.auditReason = auditReason;
        return this;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public PersonVerifyQuery setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public String getHouseId() {
        return houseId;
    }

    public PersonVerifyQuery setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public int getHouseholdType() {
        return householdType;
    }

    public PersonVerifyQuery setHouseholdType(int householdType) {
        this.householdType = householdType;
        return this;
    }

    public String getPersonId() {
        return personId;
    }

    public PersonVerifyQuery setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getRelaId() {
        return relaId;
    }

    public PersonVerifyQuery setRelaId(String relaId) {
        this.relaId = relaId;
        return this;
    }

    public String getCredentialPicBack() {
        return credentialPicBack;
    }

    public PersonVerifyQuery setCredentialPicBack(String credentialPicBack) {
        this.credentialPicBack = credentialPicBack;
        return this;
    }

    public String getCredentialPicFront() {
        return credentialPicFront;
    }

    public PersonVerifyQuery setCredentialPicFront(String credentialPicFront) {
        this.credentialPicFront = credentialPicFront;
        return this;
    }

    /**
     * The field is isReplace while the accessors follow the bean pattern for a boolean named
     * replace. Gson reads the field, so under its default naming the JSON key stays isReplace.
     */
    public boolean isReplace() {
        return isReplace;
    }

    public PersonVerifyQuery setReplace(boolean replace) {
        isReplace = replace;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public PersonVerifyQuery setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    @Expose
    private String auditReason;
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int auditStatus;
    @Expose
    private String houseId;

    /**
     * Same adapter as auditStatus. This int differs from the String verifyHouseholdType below, and
     * the class does not relate the two.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int householdType;
    @Expose
    private String personId;
    @Expose
    private String relaId;
    @Expose
    private String credentialPicBack;

    public String getVerifyRentStopTime() {
        return verifyRentStopTime;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained.
     */
    public void setVerifyRentStopTime(String verifyRentStopTime) {
        this.verifyRentStopTime = verifyRentStopTime;
    }

    @Expose
    private String credentialPicFront;

    public String getVerifyHouseholdType() {
        return verifyHouseholdType;
    }

    public void setVerifyHouseholdType(String verifyHouseholdType) {
        this.verifyHouseholdType = verifyHouseholdType;
    }

    @Expose
    private String verifyHouseholdType;

    public String getVerifyMemberType() {
        return verifyMemberType;
    }

    public void setVerifyMemberType(String verifyMemberType) {
        this.verifyMemberType = verifyMemberType;
    }

    @Expose
    private String verifyMemberType;
    @Expose
    private String verifyRentStopTime;

    /**
     * Goes through BooleanTypeAdapter, while isCopyOwner has no adapter and uses Gson's standard
     * boolean handling, so the two flags may accept different JSON forms.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isReplace;

    public String getEffTime() {
        return effTime;
    }

    public PersonVerifyQuery setEffTime(String effTime) {
        this.effTime = effTime;
        return this;
    }

    public String getExpTime() {
        return expTime;
    }

    public PersonVerifyQuery setExpTime(String expTime) {
        this.expTime = expTime;
        return this;
    }

    /**
     * Start of the validity window kept as text; effTime and expTime are not parsed or compared
     * here.
     */
    @Expose
    private String effTime;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Expose
    private String planId;

    public boolean isCopyOwner() {
        return isCopyOwner;
    }

    /**
     * A void setter named without the is prefix, while the field, and so the default JSON key, is
     * isCopyOwner.
     */
    public void setCopyOwner(boolean copyOwner) {
        isCopyOwner = copyOwner;
    }

    @Expose
    private boolean isCopyOwner;

    @Expose
    private String expTime;

    @Expose
    private String personName;

}
