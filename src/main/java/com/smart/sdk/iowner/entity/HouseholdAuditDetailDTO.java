/*
 * Holds the full record of one household entry under audit: the person and their ID documents, the
 * house, the owner who added them, tenancy and pass periods, and tags. Gson fills it from JSON and
 * can write it back. Every int field runs through IntTypeAdapter, while times and most other codes
 * stay as raw strings. Two joint-registration photo fields lack @Expose, so a Gson built to
 * require that annotation neither reads nor writes them. Accessors only read and replace fields,
 * so nothing here is checked or converted.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

/**
 * 录入审核详细记录
 */

public class HouseholdAuditDetailDTO {
    /**
     * 地址
     */
    @Expose
    private String address;
    /**
     * 审核原因
     */
    @Expose
    private String auditReason;
    /**
     * 0 待审核  1通过 -1 失败
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int auditStatus;

    /**
     * 入住时间
     */
    @Expose
    private String checkInTime;

    /**
     * 创建时间
     */
    @Expose
    private String createTime;
    /**
     * 证件号
     */
    @Expose
    private String credentialNo;
    /**
     * 证件照背面
     */
    @Expose
    private String credentialPicBack;
    /**
     * 证件照正面
     */
    @Expose
    private String credentialPicFront;
    /**
     * 证件类型
     */
    @Expose
    private String credentialType;

    /**
     * effTime and expTime have no doc comment. Like the other times in this class, they are
     * unparsed strings whose format is whatever the JSON sends, and no setter compares them.
     */
    @Expose
    private String effTime;
    @Expose
    private String expTime;
    /**
     * 1为男，2为女
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int gender;
    /**
     * 房屋id
     */
    @Expose
    private String houseId;

    /**
     * 房屋号
     */
    @Expose
    private String houseNum;

    /**
     * 房屋人员关系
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
     * 联合登记 证件照主人反面
     */
    private String jointCredentialPicBack;

    /**
     * 联合登记 证件照主人正面
     */
    private String jointCredentialPicFront;

    /**
     * 1.业主 2.家属 3.租客 4.其他
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int memberType;
    /**
     * 1.web端新增；2.APP小程序新增;3.APP录入;4.批量导入5-自助激活 6-家属新增 7-防疫平台APP申请 -1-小区数据同步回来
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int origin;
    /**
     * 扩展的渠道
     */

    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int originEx;
    /**
     * 记录添加的业主 证件号
     */
    @Expose
    private String ownIdNo;
    /**
     * 业主证件类型
     */
    @Expose
    private String ownIdType;
    /**
     * 业主名称
     */
    @Expose
    private String ownName;
    /**
     * 通行有效时间-开始
     */
    @Expose
    private String passBeginTime;
    /**
     * 通行有效时间-结束
     */
    @Expose
    private String passEndTime;
    /**
     * peopleMobileType has no doc comment and is kept as a String, stored as text without any
     * check.
     */
    @Expose
    private String peopleMobileType;
    /**
     * 人员标签
     */
    @Expose
    private String peopleTag;

    /**
     * 人员类型
     */
    @Expose
    private String peopleTypeCode;

    /**
     * 人员id
     */
    @Expose
    private String personId;

    /**
     * 人员名称
     */
    @Expose
    private String personName;

    /**
     * 人员在小区登记的类型: 0 业主 1 租客 2 家属
     */
    @Expose
    private String personRegType;
    /**
     * 人员图片
     */
    @Expose
    private String picUrl;
    /**
     * 1-实际登记 2-流水导入
     */
    @Expose
    private String registerType;
    /**
     * 备注
     */
    @Expose
    private String remark;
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
     * 居住原因 及居留事由
     */
    @Expose
    private String resideReason;

    /**
     * 居住方式
     */
    @Expose
    private String resideWay;
    /**
     * 户籍所在地
     */
    @Expose
    private String residence;

    /**
     * 1 app申请 2 内部创建 3 app自助激活
     */
    @Expose
    private String source;

    /**
     * 状态 -1: 无效，1 有效
     */
    @Expose
    private String status;

    /**
     * 标签code
     */
    @Expose
    private String tag;

    /**
     * 多个标签code
     */
    @Expose
    private String[] tagArray;

    /**
     * 联系方式
     */
    @Expose
    private String telephone;
    /**
     * The JSON key is tenant_id while the Java field is tenantId. Changing this annotation would
     * stop Gson matching that key. NewsDTO, by contrast, keeps its tenant ID as an int field
     * literally named tenant_id.
     */
    @Expose
    @SerializedName("tenant_id")
    private String tenantId;
    /**
     * updateTime, like createTime, is a raw timestamp string with no parsing here.
     */
    @Expose
    private String updateTime;
    @Expose
    private String wtdlrxm;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * auditStatus is 0 both for a pending record and when the JSON omits the key, because Gson
     * then leaves the int at its default.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * A gender of 0 means the key was absent or held 0; only 1 and 2 are documented.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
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
     * origin may be -1 as well as 1 to 7. A lookup table indexed directly by origin has to handle
     * that negative value.
     */
    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * originEx is 0 when absent. No code here links its values to those of origin.
     */
    public int getOriginEx() {
        return originEx;
    }

    public void setOriginEx(int originEx) {
        this.originEx = originEx;
    }

    /**
     * ownIdNo, ownIdType and ownName describe the owner who added this record, not the person in
     * personId and personName. Reading one set in place of the other mixes up two people.
     */
    public String getOwnIdNo() {
        return ownIdNo;
    }

    public void setOwnIdNo(String ownIdNo) {
        this.ownIdNo = ownIdNo;
    }

    public String getOwnIdType() {
        return ownIdType;
    }

    public void setOwnIdType(String ownIdType) {
        this.ownIdType = ownIdType;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    /**
     * passBeginTime and passEndTime are kept as text. Neither setter checks that the begin time
     * comes before the end time.
     */
    public String getPassBeginTime() {
        return passBeginTime;
    }

    public void setPassBeginTime(String passBeginTime) {
        this.passBeginTime = passBeginTime;
    }

    public String getPassEndTime() {
        return passEndTime;
    }

    public void setPassEndTime(String passEndTime) {
        this.passEndTime = passEndTime;
    }

    public String getPeopleMobileType() {
        return peopleMobileType;
    }

    public void setPeopleMobileType(String peopleMobileType) {
        this.peopleMobileType = peopleMobileType;
    }

    public String getPeopleTag() {
        return peopleTag;
    }

    public void setPeopleTag(String peopleTag) {
        this.peopleTag = peopleTag;
    }

    public String getPeopleTypeCode() {
        return peopleTypeCode;
    }

    public void setPeopleTypeCode(String peopleTypeCode) {
        this.peopleTypeCode = peopleTypeCode;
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

    /**
     * personRegType numbers roles differently from memberType. An owner is "0" here but 1 in
     * memberType, and a tenant is "1" here but 3 there, so the two fields can't be compared
     * directly.
     */
    public String getPersonRegType() {
        return personRegType;
    }

    public void setPersonRegType(String personRegType) {
        this.personRegType = personRegType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * registerType holds its codes as strings such as "1" or "2", so compare it as text.
     */
    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getResideReason() {
        return resideReason;
    }

    public void setResideReason(String resideReason) {
        this.resideReason = resideReason;
    }

    public String getResideWay() {
        return resideWay;
    }

    public void setResideWay(String resideWay) {
        this.resideWay = resideWay;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    /**
     * source has its own string codes, separate from the int origin codes, so the same digit means
     * different things. Source "1" is an app application, while origin 1 is a web addition.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * status is the text "1" or "-1", not an int, so compare it with string equality. A JSON
     * number for it still arrives here as text.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * tag holds a single tag code while tagArray holds several, and nothing here keeps the two in
     * step.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored array itself rather than a copy, so changing its elements changes this
     * record.
     */
    public String[] getTagArray() {
        return tagArray;
    }

    /**
     * Keeps the caller's array by reference, so later edits the caller makes to that array show up
     * here.
     */
    public void setTagArray(String[] tagArray) {
        this.tagArray = tagArray;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWtdlrxm() {
        return wtdlrxm;
    }

    public void setWtdlrxm(String wtdlrxm) {
        this.wtdlrxm = wtdlrxm;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    /**
     * memberType is an int read through IntTypeAdapter. It is 1 to 4 when set and 0 when the JSON
     * omitted it.
     */
    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getJointCredentialPicBack() {
        return jointCredentialPicBack;
    }

    public void setJointCredentialPicBack(String jointCredentialPicBack) {
        this.jointCredentialPicBack = jointCredentialPicBack;
    }

    public String getJointCredentialPicFront() {
        return jointCredentialPicFront;
    }

    public void setJointCredentialPicFront(String jointCredentialPicFront) {
        this.jointCredentialPicFront = jointCredentialPicFront;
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

}
