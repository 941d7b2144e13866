/*
 * Holds the data for one share invitation in one of two shapes: setOwnerData fills the
 * owner-invite fields and sets type "1", while setVisitorData fills the visitor fields and sets
 * type "2".
 */
package com.smart.cloud.live.opendoor.bean;

public class ShareBean {

    /**
     * 邀请类型：1-业主邀请，2-访客登记
     */
    private String type;
    private String beginTime;
    private String endTime;
    private String deviceName;
    private String imageBase64;
    private String mobileNo;
    private String visitId;
    private String projectId;
    private String projectName;
    private String openDoorCount;


    /**
     * Neither setter clears the fields of the other, so calling both leaves a mix of fields under
     * the type of the last call.
     */
    public void setOwnerData(String beginTime, String endTime, String deviceName, String imageBase64, String projectName, String openDoorCount) {
        this.type = "1";
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.deviceName = deviceName;
        this.imageBase64 = imageBase64;
        this.projectName = projectName;
        this.openDoorCount = openDoorCount;
    }

    public void setVisitorData(String projectId, String visitId, String mobileNo) {
        this.type = "2";
        this.projectId = projectId;
        this.visitId = visitId;
        this.mobileNo = mobileNo;
    }
}
