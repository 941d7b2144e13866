/*
 * Groups parking payment records under a label with a total fee, in the same shape as CarBillDTO
 * but holding CarBillRecordDetailDTO rows and no period.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarBillRecordDTO {
    @Expose
    private String countFee;
    @SerializedName("name")
    @Expose
    private String monthName;
    @Expose
    @SerializedName("list")
    private List<CarBillRecordDetailDTO> carBillRecordDetailList;

    public String getCountFee() {
        return countFee;
    }

    public void setCountFee(String countFee) {
        this.countFee = countFee;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public List<CarBillRecordDetailDTO> getCarBillRecordDetailList() {
        return carBillRecordDetailList;
    }

    public void setCarBillRecordDetailList(List<CarBillRecordDetailDTO> carBillRecordDetailList) {
        this.carBillRecordDetailList = carBillRecordDetailList;
    }
}
