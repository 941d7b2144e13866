/*
 * Request body for a new repair, filled through setters before Gson writes it out; only isASAP can
 * also be read back.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class RepairRegisterDTO {
    @Expose
    private String content;
    @Expose
    private boolean isASAP;
    @Expose
    private String[] picBase64List;
    @Expose
    private String reserveTimeBegin;
    @Expose
    private String reserveTimeEnd;
    @Expose
    private int repairType;
    @Expose
    private String houseId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsASAP(boolean isASAP) {
        this.isASAP = isASAP;
    }

    public void setPicBase64List(String[] picBase64List) {
        this.picBase64List = picBase64List;
    }

    public boolean isASAP() {
        return isASAP;
    }

    public void setReserveTimeBegin(String reserveTimeBegin) {
        this.reserveTimeBegin = reserveTimeBegin;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}
