/*
 * One group of parking bills: its total fee, label, period and detail rows. The JSON keys "name"
 * and "list" map onto monthName and carBillDetailList, so those Java names can change freely while
 * the key strings cannot.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarBillDTO {
    @Expose
    private String countFee;

    public String getCountFee() {
        return countFee;
    }

    public void setCountFee(String countFee) {
        this.countFee = countFee;
    }

    @SerializedName("name")
    @Expose
    private String monthName;

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    /**
     * Gson fills this from the "list" array; when the key is absent the field stays null, not an
     * empty list.
     */
    @Expose
    @SerializedName("list")
    private List<CarBillDetailDTO> carBillDetailList;

    public List<CarBillDetailDTO> getCarBillDetailList() {
        return carBillDetailList;
    }

    public void setCarBillDetailList(List<CarBillDetailDTO> carBillDetailList) {
        this.carBillDetailList = carBillDetailList;
    }

    @Expose
    private String period;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
