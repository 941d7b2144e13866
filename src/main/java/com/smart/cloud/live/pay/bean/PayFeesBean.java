/*
 * Holds one date's property fees for a pay list: the date, its total, the fee types under it, and
 * the row's fold and check flags. Each CostType in turn groups the CostDetailType bill lines of
 * one fee type with their total. Both list fields start as empty ArrayLists, so their getters
 * return a non-null list unless a setter passes null. The getters hand out the held list and
 * BigDecimal objects themselves.
 */
package com.smart.cloud.live.pay.bean;

import com.smart.sdk.iowner.entity.CostDetailType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Property fees of one date: their total, the fee types under it, and the row's fold and check
 * state. CarPayFeesBean is the car fees' counterpart.
 */
public class PayFeesBean {
    private String date;
    /**
     * Null until setTotalFees is called.
     */
    private BigDecimal totalFees;
    /**
     * Starts empty rather than null, so callers can add to it or iterate over it without a null
     * check.
     */
    private List<CostType> costTypeList = new ArrayList<>();
    /**
     * Starts false, so a new row begins with nothing checked.
     */
    private boolean allCheck;
    /**
     * Starts false, so a new row is shown folded.
     */
    private boolean unfold = false;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BigDecimal getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(BigDecimal totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * Returns the list object held by the bean, so adding to or removing from it changes this
     * bean.
     */
    public List<CostType> getCostTypeList() {
        return costTypeList;
    }

    public void setCostTypeList(List<CostType> costTypeList) {
        // Replaces the held list by reference; passing null makes getCostTypeList return null
        // afterwards.
        this.costTypeList = costTypeList;
    }

    public boolean isAllCheck() {
        return allCheck;
    }

    public void setAllCheck(boolean allCheck) {
        this.allCheck = allCheck;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    /**
     * One fee type of a date (e.g. water), its total and its bill lines.
     */
    public static class CostType implements Serializable {
        private int id;
        private String costType;
        /**
         * Null until set.
         */
        private BigDecimal totalFees;
        /**
         * Starts as an empty list, like costTypeList in the outer bean.
         */
        private List<CostDetailType> costDetailTypeList = new ArrayList<>();
        /**
         * Starts false.
         */
        private boolean partCheck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCostType() {
            return costType;
        }

        public void setCostType(String costType) {
            this.costType = costType;
        }

        public BigDecimal getTotalFees() {
            return totalFees;
        }

        public void setTotalFees(BigDecimal totalFees) {
            this.totalFees = totalFees;
        }

        public List<CostDetailType> getCostDetailTypeList() {
            return costDetailTypeList;
        }

        public void setCostDetailTypeList(List<CostDetailType> costDetailTypeList) {
            this.costDetailTypeList = costDetailTypeList;
        }

        public boolean isPartCheck() {
            return partCheck;
        }

        public void setPartCheck(boolean partCheck) {
            this.partCheck = partCheck;
        }
    }
}
