/*
 * Request body for registering a complaint, filled only through setters before Gson writes it out;
 * object fields left unset stay null and Gson omits them by default.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ComplainRegisterDTO {
    @Expose
    private String content;
    @Expose
    private String[] picBase64List;
    /**
     * complaintType is an int, so it is written even when never set, as 0.
     */
    @Expose
    private int complaintType;
    @Expose
    private String houseId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicBase64List(String[] picBase64List) {
        this.picBase64List = picBase64List;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}
