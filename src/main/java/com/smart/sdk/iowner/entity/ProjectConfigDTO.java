/*
 * Holds one project's configuration as Gson reads it: numeric limits and intervals, lift options,
 * audit settings, service status and expiry, a monitor device count and client identifiers. Five
 * boolean fields are decoded through BooleanTypeAdapter, while ints and Strings use Gson's
 * defaults. It is a plain holder with void setters and no validation, and times such as createTime
 * and serviceExpTime stay as unparsed text.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;

public class ProjectConfigDTO {
    /**
     * Int fields missing from the JSON stay 0, so a 0 here cannot be told apart from an absent
     * value.
     */
    @Expose
    private int alarmTimeLimit;
    @Expose
    private String aliProjectCode;
    @Expose
    private int appDCInterval;
    @Expose
    private String authAudit;
    @Expose
    private String clientId;
    @Expose
    private String clientSecret;
    @Expose
    private String createTime;
    @Expose
    private String dcTemplateId;
    @Expose
    private int floorNoLen;
    /**
     * Routed through BooleanTypeAdapter for reading and writing, as are isAutoDC, isCallLift,
     * multiCarsPerPlace and serviceInitalStatus.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean healthCode;
    /**
     * The field keeps the is prefix, so under Gson's default naming the JSON key is isAutoDC,
     * while the accessors are isAutoDC() and setAutoDC().
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isAutoDC;
    /**
     * Same split as isAutoDC: the key is isCallLift, and the accessors are isCallLift() and
     * setCallLift().
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isCallLift;
    @Expose
    private String liftManufacture;
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean multiCarsPerPlace;
    @Expose
    private int operator;
    @Expose
    private int projectId;
    /**
     * Expiry stored as text; nothing here compares it with the current time.
     */
    @Expose
    private String serviceExpTime;
    /**
     * The field name is the JSON key under Gson's default naming, so renaming it changes which key
     * is read.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean serviceInitalStatus;
    @Expose
    private int totalMonitorDevNo;
    @Expose
    private String updateTime;
    @Expose
    private String visitorAudit;
    /**
     * Separate from appDCInterval, and no link between the two intervals is enforced.
     */
    @Expose
    private int wechatDCInterval;

    public int getAlarmTimeLimit() {
        return alarmTimeLimit;
    }

    public void setAlarmTimeLimit(int alarmTimeLimit) {
        this.alarmTimeLimit = alarmTimeLimit;
    }

    public String getAliProjectCode() {
        return aliProjectCode;
    }

    public void setAliProjectCode(String aliProjectCode) {
        this.aliProjectCode = aliProjectCode;
    }

    public int getAppDCInterval() {
        return appDCInterval;
    }

    public void setAppDCInterval(int appDCInterval) {
        this.appDCInterval = appDCInterval;
    }

    public String getAuthAudit() {
        return authAudit;
    }

    public void setAuthAudit(String authAudit) {
        this.authAudit = authAudit;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDcTemplateId() {
        return dcTemplateId;
    }

    public void setDcTemplateId(String dcTemplateId) {
        this.dcTemplateId = dcTemplateId;
    }

    public int getFloorNoLen() {
        return floorNoLen;
    }

    public void setFloorNoLen(int floorNoLen) {
        this.floorNoLen = floorNoLen;
    }

    public boolean isHealthCode() {
        return healthCode;
    }

    public void setHealthCode(boolean healthCode) {
        this.healthCode = healthCode;
    }

    public boolean isAutoDC() {
        return isAutoDC;
    }

    public void setAutoDC(boolean autoDC) {
        isAutoDC = autoDC;
    }

    public boolean isCallLift() {
        return isCallLift;
    }

    public void setCallLift(boolean callLift) {
        isCallLift = callLift;
    }

    public String getLiftManufacture() {
        return liftManufacture;
    }

    public void setLiftManufacture(String liftManufacture) {
        this.liftManufacture = liftManufacture;
    }

    public boolean isMultiCarsPerPlace() {
        return multiCarsPerPlace;
    }

    public void setMultiCarsPerPlace(boolean multiCarsPerPlace) {
        this.multiCarsPerPlace = multiCarsPerPlace;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getServiceExpTime() {
        return serviceExpTime;
    }

    public void setServiceExpTime(String serviceExpTime) {
        this.serviceExpTime = serviceExpTime;
    }

    public boolean isServiceInitalStatus() {
        return serviceInitalStatus;
    }

    public void setServiceInitalStatus(boolean serviceInitalStatus) {
        this.serviceInitalStatus = serviceInitalStatus;
    }

    public int getTotalMonitorDevNo() {
        return totalMonitorDevNo;
    }

    public void setTotalMonitorDevNo(int totalMonitorDevNo) {
        this.totalMonitorDevNo = totalMonitorDevNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVisitorAudit() {
        return visitorAudit;
    }

    public void setVisitorAudit(String visitorAudit) {
        this.visitorAudit = visitorAudit;
    }

    public int getWechatDCInterval() {
        return wechatDCInterval;
    }

    public void setWechatDCInterval(int wechatDCInterval) {
        this.wechatDCInterval = wechatDCInterval;
    }
    /**
     * Declared apart from the other fields but exposed the same way, and 0 when absent.
     */
    @Expose
    private int androidThreshold;

    public int getAndroidThreshold() {
        return androidThreshold;
    }

    public void setAndroidThreshold(int androidThreshold) {
        this.androidThreshold = androidThreshold;
    }
}
