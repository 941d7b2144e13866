/*
 * Maps one person's profile to and from JSON through Gson as a flat set of fields: contact and
 * credential data, registered and current addresses with region codes, employer and spouse
 * details, and several codes. Only tenantId has a @SerializedName, so it binds to "tenant_id"
 * while every other field binds to its own Java name. The int codes other than tenantId and userId
 * convert through IntTypeAdapter, and the single boolean through BooleanTypeAdapter.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

/**
 * Extending BaseRecord means Gson also reads and writes that class's fields; if one of them shared
 * a JSON key with an included field here, Gson would throw when building the adapter for this
 * class.
 */
public class UserDetailDTO extends BaseRecord {


    /**
     * Example: JSON {"tenant_id":7} sets this to 7, whereas a key spelled "tenantId" is ignored
     * and the field stays 0.
     */
    @Expose
    @SerializedName("tenant_id")
    private int tenantId;
    /**
     * Uses Gson's built-in int conversion, not IntTypeAdapter, so a non-numeric value makes Gson
     * throw JsonSyntaxException for the whole object; an absent key leaves 0.
     */
    @Expose
    private int userId;
    /**
     * Kept as a String, so formatting and leading zeros survive; a missing key leaves null, not an
     * empty string.
     */
    @Expose
    private String telephone;
    /**
     * First of six int codes routed through IntTypeAdapter; whatever the adapter yields is stored,
     * and when the key is absent the field keeps 0, indistinguishable from a sent 0.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int credentialType;
    @Expose
    private String credentialNo;
    @Expose
    private String personName;
    /**
     * The field name, spelled domiciile, is the JSON key; renaming the field would change the key
     * Gson reads and writes, whereas renaming the accessors would not.
     */
    @Expose
    private String domiciile;
    @Expose
    private String residence;
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int gender;
    @Expose
    private String nationalityCode;
    @Expose
    private String nationCode;
    /**
     * Dates such as birth and entryTime are raw strings; nothing in this class parses or checks
     * their format.
     */
    @Expose
    private String birth;
    @Expose
    private String origin;
    @Expose
    private String educationCode;
    @Expose
    private String politicalStatus;
    @Expose
    private String maritalStatusCode;
    @Expose
    private String source;
    @Expose
    private String entryTime;
    @Expose
    private String resideReason;
    @Expose
    private String resideWay;
    @Expose
    private String oldName;
    @Expose
    private String nameEng;
    @Expose
    private String surnameEng;
    /**
     * The pass period is two independent strings; nothing here ensures passBeginTime comes before
     * passEndTime.
     */
    @Expose
    private String passBeginTime;
    @Expose
    private String passEndTime;
    @Expose
    private String employer;
    @Expose
    private String employerType;
    /**
     * Region codes are strings at every level from province to street; the employer fields further
     * down repeat the same four levels under their own keys.
     */
    @Expose
    private String provinceCode;
    @Expose
    private String cityCode;
    @Expose
    private String countyCode;
    @Expose
    private String streetCode;
    /**
     * Free-text address held apart from the region codes above; nothing here keeps the two
     * consistent.
     */
    @Expose
    private String address;
    /**
     * Another IntTypeAdapter code; absent from the JSON, it reads as 0.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int peopleTag;
    /**
     * hkxz and hlx are the literal JSON keys, so their exact spelling and case decide what Gson
     * matches.
     */
    @Expose
    private String hkxz;
    @Expose
    private String hlx;
    @Expose
    private String peopleTypeCode;
    @Expose
    private String personRegType;
    @Expose
    private String peopleMobileType;
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int registerType;
    @Expose
    private String specialIdentity;
    /**
     * employerAddress, employerPhone and employerOwner are separate from the employer field and
     * each defaults to null when its key is missing.
     */
    @Expose
    private String employerAddress;
    @Expose
    private String employerPhone;
    @Expose
    private String employerOwner;
    /**
     * A String id, unlike the int userId and tenantId, so comparing it with them needs an explicit
     * conversion.
     */
    @Expose
    private String personId;
    /**
     * Converted through IntTypeAdapter as an int, while spouseIdType further down is a String, so
     * the two cannot be assigned to each other directly.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int ownIdType;
    @Expose
    private String ownIdNo;
    @Expose
    private String ownName;
    @Expose
    private String personCode;
    @Expose
    private String orgCode;
    @Expose
    private String remark;
    @Expose
    private String employerProvinceCode;
    @Expose
    private String employerCityCode;
    @Expose
    private String employerCountyCode;
    @Expose
    private String employerStreetCode;
    /**
     * Picture fields, here, for the spouse and picUrl, hold strings only; this class neither loads
     * nor validates what they refer to.
     */
    @Expose
    private String credentialPicFront;
    @Expose
    private String credentialPicBack;
    /**
     * Spouse data sits flat on this record rather than in a nested object, so a payload without
     * spouse keys leaves each of these fields null individually.
     */
    @Expose
    private String spouseName;
    @Expose
    private String spouseCounty;
    @Expose
    private String spouseCity;
    @Expose
    private String spousePhone;
    @Expose
    private String spouseIdNo;
    @Expose
    private String spouseIdType;
    @Expose
    private String spousePicFront;
    @Expose
    private String spousePicBack;
    @Expose
    private String religiousBelief;
    /**
     * Last IntTypeAdapter code; like the others it reads as 0 when absent.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int entranceTypeCode;
    /**
     * tag is a String while peopleTag above is an int code, so the two are stored and compared
     * differently.
     */
    @Expose
    private String tag;
    @Expose
    private String spouseProvince;
    @Expose
    private String zylb;
    @Expose
    private String pstatus;
    @Expose
    private String picUrl;
    /**
     * Converted through BooleanTypeAdapter under the key "isFocusPerson", taken from the field
     * name; an absent key leaves false.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isFocusPerson;


    /**
     * Accessors are ordered by name rather than by declaration; each field has exactly one getter
     * and one void setter, which return or store the value unchanged.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    /**
     * Stores the number verbatim, null included; no format check happens here.
     */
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
     * Returns the int that IntTypeAdapter produced, so compare it against numeric codes, not
     * strings.
     */
    public int getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(int credentialType) {
        this.credentialType = credentialType;
    }

    public String getDomiciile() {
        return domiciile;
    }

    public void setDomiciile(String domiciile) {
        this.domiciile = domiciile;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getEmployerAddress() {
        return employerAddress;
    }

    public void setEmployerAddress(String employerAddress) {
        this.employerAddress = employerAddress;
    }

    public String getEmployerCityCode() {
        return employerCityCode;
    }

    public void setEmployerCityCode(String employerCityCode) {
        this.employerCityCode = employerCityCode;
    }

    public String getEmployerCountyCode() {
        return employerCountyCode;
    }

    public void setEmployerCountyCode(String employerCountyCode) {
        this.employerCountyCode = employerCountyCode;
    }

    public String getEmployerOwner() {
        return employerOwner;
    }

    public void setEmployerOwner(String employerOwner) {
        this.employerOwner = employerOwner;
    }

    public String getEmployerPhone() {
        return employerPhone;
    }

    public void setEmployerPhone(String employerPhone) {
        this.employerPhone = employerPhone;
    }

    public String getEmployerProvinceCode() {
        return employerProvinceCode;
    }

    public void setEmployerProvinceCode(String employerProvinceCode) {
        this.employerProvinceCode = employerProvinceCode;
    }

    public String getEmployerStreetCode() {
        return employerStreetCode;
    }

    public void setEmployerStreetCode(String employerStreetCode) {
        this.employerStreetCode = employerStreetCode;
    }

    public String getEmployerType() {
        return employerType;
    }

    public void setEmployerType(String employerType) {
        this.employerType = employerType;
    }

    public int getEntranceTypeCode() {
        return entranceTypeCode;
    }

    public void setEntranceTypeCode(int entranceTypeCode) {
        this.entranceTypeCode = entranceTypeCode;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Accepts any int with no range check, as does every int setter in this class.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHkxz() {
        return hkxz;
    }

    public void setHkxz(String hkxz) {
        this.hkxz = hkxz;
    }

    public String getHlx() {
        return hlx;
    }

    public void setHlx(String hlx) {
        this.hlx = hlx;
    }

    /**
     * Gson ignores accessor names, so naming this getter isFocusPerson has no effect on the JSON
     * key.
     */
    public boolean isFocusPerson() {
        return isFocusPerson;
    }

    /**
     * Under java.beans naming this setter belongs to a property isFocusPerson while the getter
     * above belongs to focusPerson, so introspection sees two separate properties.
     */
    public void setIsFocusPerson(boolean isFocusPerson) {
        this.isFocusPerson = isFocusPerson;
    }

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOwnIdNo() {
        return ownIdNo;
    }

    public void setOwnIdNo(String ownIdNo) {
        this.ownIdNo = ownIdNo;
    }

    public int getOwnIdType() {
        return ownIdType;
    }

    public void setOwnIdType(int ownIdType) {
        this.ownIdType = ownIdType;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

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

    public int getPeopleTag() {
        return peopleTag;
    }

    public void setPeopleTag(int peopleTag) {
        this.peopleTag = peopleTag;
    }

    public String getPeopleTypeCode() {
        return peopleTypeCode;
    }

    public void setPeopleTypeCode(String peopleTypeCode) {
        this.peopleTypeCode = peopleTypeCode;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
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

    public String getPersonRegType() {
        return personRegType;
    }

    public void setPersonRegType(String personRegType) {
        this.personRegType = personRegType;
    }

    /**
     * Returns the stored string as is, or null if the JSON lacked picUrl.
     */
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getPstatus() {
        return pstatus;
    }

    public void setPstatus(String pstatus) {
        this.pstatus = pstatus;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getReligiousBelief() {
        return religiousBelief;
    }

    public void setReligiousBelief(String religiousBelief) {
        this.religiousBelief = religiousBelief;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSpecialIdentity() {
        return specialIdentity;
    }

    public void setSpecialIdentity(String specialIdentity) {
        this.specialIdentity = specialIdentity;
    }

    public String getSpouseCity() {
        return spouseCity;
    }

    public void setSpouseCity(String spouseCity) {
        this.spouseCity = spouseCity;
    }

    public String getSpouseCounty() {
        return spouseCounty;
    }

    public void setSpouseCounty(String spouseCounty) {
        this.spouseCounty = spouseCounty;
    }

    public String getSpouseIdNo() {
        return spouseIdNo;
    }

    public void setSpouseIdNo(String spouseIdNo) {
        this.spouseIdNo = spouseIdNo;
    }

    public String getSpouseIdType() {
        return spouseIdType;
    }

    public void setSpouseIdType(String spouseIdType) {
        this.spouseIdType = spouseIdType;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getSpousePicBack() {
        return spousePicBack;
    }

    public void setSpousePicBack(String spousePicBack) {
        this.spousePicBack = spousePicBack;
    }

    public String getSpousePicFront() {
        return spousePicFront;
    }

    public void setSpousePicFront(String spousePicFront) {
        this.spousePicFront = spousePicFront;
    }

    public String getSpouseProvince() {
        return spouseProvince;
    }

    public void setSpouseProvince(String spouseProvince) {
        this.spouseProvince = spouseProvince;
    }

    public String getStreetCode() {
        return streetCode;
    }

    /**
     * Stores the code as given; no check ties it to provinceCode, cityCode or countyCode.
     */
    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getSurnameEng() {
        return surnameEng;
    }

    public void setSurnameEng(String surnameEng) {
        this.surnameEng = surnameEng;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns 0 both when the parsed JSON had no "tenant_id" key and when it carried 0.
     */
    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * A result of 0 likewise means either an absent key or a sent zero.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns null when the JSON had no zylb key or set it to null.
     */
    public String getZylb() {
        return zylb;
    }

    public void setZylb(String zylb) {
        this.zylb = zylb;
    }
}
