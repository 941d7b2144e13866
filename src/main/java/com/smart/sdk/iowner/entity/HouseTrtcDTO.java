/*
 * House entry read from JSON with its applicants, remaining quota and audit details. The person
 * list, houseId, check and reason can be changed locally, and clone gives a copy.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class HouseTrtcDTO implements Cloneable {
    @Expose
    private List<HouseTrtcPersonDTO> applyPersonList;
    /**
     * surplusQuota is an int with no setter and reads 0 when the key is absent.
     */
    @Expose
    private int surplusQuota;
    @Expose
    private String houseId;
    @Expose
    private boolean check;
    @Expose
    private String trtcAuditId;
    @Expose
    private String auditStatus;
    @Expose
    private String auditReason;
    @Expose
    private String applyTime;
    @Expose
    private String reason;

    public List<HouseTrtcPersonDTO> getApplyPersonList() {
        return applyPersonList;
    }

    public void setApplyPersonList(List<HouseTrtcPersonDTO> applyPersonList) {
        this.applyPersonList = applyPersonList;
    }

    public int getSurplusQuota() {
        return surplusQuota;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTrtcAuditId() {
        return trtcAuditId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * super.clone makes a shallow copy, so the clone shares the same applyPersonList, and setCheck
     * on a person reached through either object shows in both. The catch cannot fire because the
     * class implements Cloneable.
     */
    @Override
    public HouseTrtcDTO clone() {
        try {
            return (HouseTrtcDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
