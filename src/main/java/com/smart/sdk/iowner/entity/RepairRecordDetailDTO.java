/*
 * Full repair record read from JSON, covering type, status, score, handler, contact phone, booking
 * window, fee, times and pictures. Pictures come in two forms: the lists picPathList and
 * donePicPathList, and twelve numbered String fields. This class does not copy between the two
 * forms. The two lists are the only fields with setters, so they are the only ones a caller can
 * replace after parsing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class RepairRecordDetailDTO {
    @Expose
    private int repairType;
    @Expose
    private String currentHouseName;
    @Expose
    private String handlerName;
    @Expose
    private String content;
    @Expose
    private String remark;
    @Expose
    private int status;
    /**
     * score, status and repairType are ints and read 0 when their keys are missing, so a missing
     * score cannot be told apart from a score of 0.
     */
    @Expose
    private int score;
    /**
     * With Gson's default naming the JSON key is the field name ASAP, and the getter is isASAP.
     */
    @Expose
    private boolean ASAP;
    /**
     * reserveTimeBegin and reserveTimeEnd are Strings, and nothing here checks that begin comes
     * before end.
     */
    @Expose
    private String reserveTimeBegin;
    @Expose
    private String reserveTimeEnd;
    /**
     * feeAmount is a String kept as received and is not parsed here.
     */
    @Expose
    private String feeAmount;
    @Expose
    private String createTime;
    @Expose
    private String maintainTime;
    @Expose
    private String phone;
    @Expose
    private String repairId;
    @Expose
    private List<String> picPathList;
    @Expose
    private List<String> donePicPathList;
    @Expose
    private String picPath1;
    @Expose
    private String picPath2;
    @Expose
    private String picPath3;
    @Expose
    private String picPath4;
    @Expose
    private String picPath5;
    @Expose
    private String picPath6;
    /**
     * The first done picture field has no number, so its key is donePicPath, and the rest run from
     * donePicPath2 to donePicPath6. The request pictures instead run from picPath1 to picPath6.
     */
    @Expose
    private String donePicPath;
    @Expose
    private String donePicPath2;
    @Expose
    private String donePicPath3;
    @Expose
    private String donePicPath4;
    @Expose
    private String donePicPath5;
    @Expose
    private String donePicPath6;

    public int getRepairType() {
        return repairType;
    }

    public String getCurrentHouseName() {
        return currentHouseName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getScore() {
        return score;
    }

    public boolean isASAP() {
        return ASAP;
    }

    public String getReserveTimeBegin() {
        return reserveTimeBegin;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMaintainTime() {
        return maintainTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRepairId() {
        return repairId;
    }

    public List<String> getPicPathList() {
        return picPathList;
    }

    public List<String> getDonePicPathList() {
        return donePicPathList;
    }

    public String getPicPath1() {
        return picPath1;
    }

    public String getPicPath2() {
        return picPath2;
    }

    public String getPicPath3() {
        return picPath3;
    }

    public String getPicPath4() {
        return picPath4;
    }

    public String getPicPath5() {
        return picPath5;
    }

    public String getPicPath6() {
        return picPath6;
    }

    public String getDonePicPath() {
        return donePicPath;
    }

    public String getDonePicPath2() {
        return donePicPath2;
    }

    public String getDonePicPath3() {
        return donePicPath3;
    }

    public String getDonePicPath4() {
        return donePicPath4;
    }

    public String getDonePicPath5() {
        return donePicPath5;
    }

    public String getDonePicPath6() {
        return donePicPath6;
    }

    public void setPicPathList(List<String> picPathList) {
        this.picPathList = picPathList;
    }

    public void setDonePicPathList(List<String> donePicPathList) {
        this.donePicPathList = donePicPathList;
    }
}
