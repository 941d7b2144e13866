/*
 * Holds one month's group of car payment data for a list row: its date label, total fee text, bill
 * details and paid record details, plus two UI flags. Only the select-all flag is observable.
 * Setting it notifies data binding through its generated property id. Changes to the other fields
 * reach the view only when the row is bound again.
 */
package com.smart.cloud.live.pay.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.smart.cloud.live.community.BR;
import com.smart.sdk.iowner.entity.CarBillDetailDTO;
import com.smart.sdk.iowner.entity.CarBillRecordDetailDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 车缴费
 */
public class CarPayFeesBean extends BaseObservable {

    private String date; // 日期

    private String totalFees; // 总费用

    /**
     * Starts as an empty list, so it can be iterated before any setter runs. The setter stores
     * whatever it is given, null included.
     */
    private List<CarBillDetailDTO> carBillDetailList = new ArrayList<>();

    private boolean allCheck; // 是否全选

    /**
     * Not bindable, so toggling it does not by itself update a bound view.
     */
    private boolean unfold = false; // 是否展开

    /**
     * Filled in the record screen with the paid detail list of one month's record. It can become
     * null if the server sends none.
     */
    private List<CarBillRecordDetailDTO> carBillRecordDetailList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CarBillDetailDTO> getCarBillDetailList() {
        return carBillDetailList;
    }

    public void setCarBillDetailList(List<CarBillDetailDTO> carBillDetailList) {
        this.carBillDetailList = carBillDetailList;
    }

    @Bindable
    public boolean isAllCheck() {
        return allCheck;
    }

    public void setAllCheck(boolean allCheck) {
        this.allCheck = allCheck;
        // Without this notification, a view bound to allCheck would not follow changes made in
        // code.
        notifyPropertyChanged(BR.allCheck);
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    public List<CarBillRecordDetailDTO> getCarBillRecordDetailList() {
        return carBillRecordDetailList;
    }

    public void setCarBillRecordDetailList(List<CarBillRecordDetailDTO> carBillRecordDetailList) {
        this.carBillRecordDetailList = carBillRecordDetailList;
    }
}
