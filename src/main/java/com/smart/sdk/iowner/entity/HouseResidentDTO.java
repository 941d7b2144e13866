/*
 * Holds one member of a household as Gson reads it from JSON and writes it back, adding its own
 * fields to those inherited from BaseRecord. Every field carries @Expose, so all of them take part
 * even when Gson is set to skip fields without that annotation. The four int fields go through
 * IntTypeAdapter instead of Gson's built-in int handling. Every other field keeps the raw String
 * the JSON carries, with no parsing of dates or codes. Getters and setters only read and replace
 * fields, so any checking of values rests with the caller.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

/**
 * 住户成员
 */

public class HouseResidentDTO extends BaseRecord {
    /**
     * 审核原因
     */
    @Expose
    private String auditReason;
    /**
     * 审核状态 -1 -审批失败 0 -待审批 1 -审批通过
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int auditStatus;
    /**
     * 生日
     */
    @Expose
    private String birth;
    /**
     * 入住时间
     */
    @Expose
    private String checkInTime;
    /**
     * 证件号
     */
    @Expose
    private String credentialNo;
    /**
     * 证件照反面
     */
    @Expose
    private String credentialPicBack;
    /**
     * 证件照正面
     */
    @Expose
    private String credentialPicFront;
    /**
     * 1为男，2为女
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int gender;
    /**
     * This relation field has no doc comment of its own. It is an int read through IntTypeAdapter,
     * and a JSON object that omits the key leaves it at 0 from construction.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int housePeopleRel;
    /**
     * 住户类型
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int householdType;
    /**
     * 是否业主
     */
    @Expose
    private String isOwner;
    /**
     * 人员类型
     */
    @Expose
    private String memberType;

    /**
     * 住户家庭关系人员ID
     */
    @Expose
    private String personId;
    /**
     * 住户名称
     */
    @Expose
    private String personName;
    /**
     * 关系Id
     */
    @Expose
    private String relaId;

    /**
     * 租赁开始时间
     */
    @Expose
    private String rentStartTime;

    /**
     * 租赁结束时间
     */
    @Expose
    private String rentStopTime;

    /**
     * 状态
     */
    @Expose
    private String status;

    /**
     * 联系方式
     */
    @Expose
    private String telephone;

    /**
     * 类型
     */
    @Expose
    private String type;

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * An absent auditStatus key leaves the field at 0, which the documented codes read as pending.
     * A missing value therefore can't be told apart from a real pending state here.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public void setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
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

    /**
     * gender is 0 when the JSON has no gender key, and 0 is outside the documented 1 and 2. Code
     * that turns it into text needs a fallback for 0.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    /**
     * isOwner is a String, not a boolean or int. Gson's String handling turns a JSON number or
     * string alike into text, so compare it as text.
     */
    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * memberType is text in this class, while HouseholdAuditDetailDTO keeps a field of the same
     * name as an int. Values moved between the two classes need converting.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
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

    /**
     * The rent start and stop times are stored as plain strings with no parsing. Neither setter
     * checks the format or that the start comes before the stop.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
