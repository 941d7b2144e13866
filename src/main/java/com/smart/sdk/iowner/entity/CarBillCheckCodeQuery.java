/*
 * Request for checking or paying parking bills for one plate at one park, carrying the payer, the
 * total payment and the list of bills being paid. Setters return this for chaining, and both this
 * class and the nested bill type implement Serializable, so the query can also go through Java
 * serialization.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CarBillCheckCodeQuery implements Serializable {
    @Expose
    private String paidBy;
    @Expose
    private String paidById;
    @Expose
    private String parkId;
    /**
     * Preset to "10", so it is sent with that value unless setPayType replaces it.
     */
    @Expose
    private String payType = "10";
    @Expose
    private String plateNumber;
    /**
     * Each entry names one bill by id and typeId; setPayBills stores the list reference as passed,
     * so later changes to the caller's list show up here.
     */
    @Expose
    private List<payBillsDTO> payBills;
    /**
     * BigDecimal keeps the amount exact, avoiding the rounding a double would add to values such
     * as 0.1.
     */
    @Expose
    private BigDecimal payment;

    public String getParkId() {
        return parkId;
    }

    public CarBillCheckCodeQuery setParkId(String parkId) {
        this.parkId = parkId;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public CarBillCheckCodeQuery setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public CarBillCheckCodeQuery setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

    public List<payBillsDTO> getPayBills() {
        return payBills;
    }

    public CarBillCheckCodeQuery setPayBills(List<payBillsDTO> payBills) {
        this.payBills = payBills;
        return this;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public CarBillCheckCodeQuery setPaidBy(String paidBy) {
        this.paidBy = paidBy;
        return this;
    }

    public BigDecimal getPayment() {
        return payment;
    }

    public CarBillCheckCodeQuery setPayment(BigDecimal payment) {
        this.payment = payment;
        return this;
    }

    public String getPaidById() {
        return paidById;
    }

    public CarBillCheckCodeQuery setPaidById(String paidById) {
        this.paidById = paidById;
        return this;
    }

    public static class payBillsDTO implements Serializable {
        @Expose
        private String id;
        @Expose
        private String typeId;

        public String getId() {
            return id;
        }

        public payBillsDTO setId(String id) {
            this.id = id;
            return this;
        }

        public String getTypeId() {
            return typeId;
        }

        public payBillsDTO setTypeId(String typeId) {
            this.typeId = typeId;
            return this;
        }
    }
}
