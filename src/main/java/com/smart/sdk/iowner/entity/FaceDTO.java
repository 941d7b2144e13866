/*
 * Holds one person's face record, sent to and read from the server through Gson: the person, the
 * picture as base64 or URL, and the face ids with their download and access state. Integer and
 * boolean fields pass through IntTypeAdapter and BooleanTypeAdapter. Two fields use JSON keys that
 * differ from their names. It extends BaseRecord and adds only accessors.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class FaceDTO extends BaseRecord {
    /**
     * 人员id
     */
    @Expose
    private String personId;

    /**
     * 人员类型
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int personType;

    /**
     * 图片base64编码
     */
    @Expose
    private String picBase64;

    @Expose
    private String picUrl;

    /**
     * 图片路径
     */
    @Deprecated
    @Expose
    private String picNewUrl;

    /**
     * Every new instance starts with 3 here. The value stays 3 unless setOrigin is called or
     * deserialized JSON replaces it.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int origin = 3; // 来源

    /**
     * 状态
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int status;

    /**
     * 人脸自定义唯一标记，和人脸Id是一对一的关系
     */
    @Expose
    private String faceCode;

    /**
     * 人脸识别平台生成的唯一id
     */
    @Expose
    private String faceId;

    /**
     * 服务器返回的jobUid，可用于查询人脸是否下载到设备上的状态
     */
    @Expose
    private String jobUid;

    /**
     * 是否有人脸，true - 有人脸，false - 没有人脸
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean haveFace;

    /**
     * 人脸是否下载到设备上
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int dlStatus;

    /**
     * Mapped to the JSON key isActive, and the projectHaveDevice field below is mapped to
     * isHaveDevice, so renaming either field does not change the JSON.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    @SerializedName("isActive")
    private int accessStatus;

    /**
     * 判断当前项目是否有人脸设备 true-有，false-没有
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("isHaveDevice")
    private boolean projectHaveDevice;

    /**
     * dlStatus, status, personType and accessStatus are primitive ints, so when their key is
     * absent from the JSON they read 0.
     */
    public int getDlStatus() {
        return dlStatus;
    }

    public void setDlStatus(int dlStatus) {
        this.dlStatus = dlStatus;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public boolean isHaveFace() {
        return haveFace;
    }

    public void setHaveFace(boolean haveFace) {
        this.haveFace = haveFace;
    }

    public int getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    public boolean isProjectHaveDevice() {
        return projectHaveDevice;
    }

    public void setProjectHaveDevice(boolean projectHaveDevice) {
        this.projectHaveDevice = projectHaveDevice;
    }

    public String getJobUid() {
        return jobUid;
    }

    public void setJobUid(String jobUid) {
        this.jobUid = jobUid;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(String faceCode) {
        this.faceCode = faceCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Deprecated
    public String getPicNewUrl() {
        return picNewUrl;
    }

    @Deprecated
    public void setPicNewUrl(String picNewUrl) {
        this.picNewUrl = picNewUrl;
    }
}
