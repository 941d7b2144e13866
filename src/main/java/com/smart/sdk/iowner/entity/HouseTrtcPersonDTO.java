/*
 * One applicant listed under HouseTrtcDTO, read from JSON. Only the check flag can be changed
 * after parsing, and it reads false when the key is absent.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseTrtcPersonDTO {
    @Expose
    private String trtcRegStatus;
    @Expose
    private boolean check;
    @Expose
    private String phone;
    @Expose
    private String personName;

    public String getTrtcRegStatus() {
        return trtcRegStatus;
    }

    public boolean isCheck() {
        return check;
    }

    public String getPhone() {
        return phone;
    }

    public String getPersonName() {
        return personName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
