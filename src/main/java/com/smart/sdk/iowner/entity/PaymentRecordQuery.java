/*
 * Request body for recording a payment: client and pay type, payer account ids, the building, unit
 * and house, several amount fields, timestamps, and the bills being paid, all exposed to Gson.
 * Every setter returns this, so a call site can build the whole request in one chain, including
 * the nested bill entries. The class and its nested bill type both implement Serializable, so an
 * instance can also be handed on through Java serialization as long as the list set into payBills
 * is serializable too.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PaymentRecordQuery implements Serializable {
    @Expose
    private String clientType;
    /**
     * BigDecimal built from strings keeps decimal amounts exact, e.g. "0.1" plus "0.2" gives 0.3
     * where doubles give 0.30000000000000004. The other amount fields here are ints or a String,
     * so mixing them needs explicit conversion.
     */
    @Expose
    private BigDecimal payableAmount;
    /**
     * Primitive ints cannot be null, so Gson always writes them and an unset projectId or operator
     * is sent as 0.
     */
    @Expose
    private int projectId;
    /**
     * An int holds whole units only; if this is ever read from JSON, a fractional value such as
     * 12.5 makes Gson's int parsing fail.
     */
    @Expose
    private int balance;
    @Expose
    private String houseName;
    @Expose
    private String accountId;
    @Expose
    private String payAccount;
    @Expose
    private String payType;
    @Expose
    private String buildingName;
    @Expose
    private String openId;
    @Expose
    private int operator;
    @Expose
    private String orderStatus;
    /**
     * Null until set, and Gson leaves a null field out of its output unless serializeNulls is
     * enabled.
     */
    @Expose
    private List<payBillsDTO> payBills;

    public String getClientType() {
        return clientType;
    }

    public PaymentRecordQuery setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public PaymentRecordQuery setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public int getProjectId() {
        return projectId;
    }

    public PaymentRecordQuery setProjectId(int projectId) {
        this.projectId = projectId;
        return this;
    }

    public int getBalance() {
        return balance;
    }

    public PaymentRecordQuery setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    public String getHouseName() {
        return houseName;
    }

    public PaymentRecordQuery setHouseName(String houseName) {
        this.houseName = houseName;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public PaymentRecordQuery setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public PaymentRecordQuery setPayAccount(String payAccount) {
        this.payAccount = payAccount;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public PaymentRecordQuery setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public PaymentRecordQuery setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public String getOpenId() {
        return openId;
    }

    public PaymentRecordQuery setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public int getOperator() {
        return operator;
    }

    public PaymentRecordQuery setOperator(int operator) {
        this.operator = operator;
        return this;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public PaymentRecordQuery setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public List<payBillsDTO> getPayBills() {
        return payBills;
    }

    public PaymentRecordQuery setPayBills(List<payBillsDTO> payBills) {
        this.payBills = payBills;
        return this;
    }

    /**
     * Names one bill by id and typeId. Being static, it can be created without an outer instance,
     * and being Serializable lets a list of them serialize with the outer object.
     */
    public static class payBillsDTO implements Serializable{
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

        @Expose
        private String id;
        @Expose
        private String typeId;
    }
    @Expose
    private String billingNo;
    /**
     * createTime, updateTime and payTime are plain Strings passed on as given, with no format
     * check.
     */
    @Expose
    private String createTime;
    @Expose
    private String uuid;
    @Expose
    private String buildingId;
    @Expose
    private String updateTime;
    /**
     * Defaults to 0 when not set, and that 0 is still sent.
     */
    @Expose
    private int months;
    /**
     * Text while payableAmount is a BigDecimal; nothing here keeps the two in step, so a caller
     * setting both must make them agree.
     */
    @Expose
    private String money;
    @Expose
    private int promotionAmount;
    @Expose
    private String payTime;
    @Expose
    private String payOrderNo;
    @Expose
    private String appId;
    /**
     * Whole units only, like promotionAmount and balance.
     */
    @Expose
    private int actAmount;
    @Expose
    private String paidBy;
    @Expose
    private String houseId;
    @Expose
    private String appSecret;
    @Expose
    private String unitId;

    public String getBillingNo() {
        return billingNo;
    }

    public PaymentRecordQuery setBillingNo(String billingNo) {
        this.billingNo = billingNo;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public PaymentRecordQuery setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public PaymentRecordQuery setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public PaymentRecordQuery setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public PaymentRecordQuery setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public int getMonths() {
        return months;
    }

    public PaymentRecordQuery setMonths(int months) {
        this.months = months;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public PaymentRecordQuery setMoney(String money) {
        this.money = money;
        return this;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public PaymentRecordQuery setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
        return this;
    }

    public String getPayTime() {
        return payTime;
    }

    public PaymentRecordQuery setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public PaymentRecordQuery setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public PaymentRecordQuery setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public int getActAmount() {
        return actAmount;
    }

    public PaymentRecordQuery setActAmount(int actAmount) {
        this.actAmount = actAmount;
        return this;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public PaymentRecordQuery setPaidBy(String paidBy) {
        this.paidBy = paidBy;
        return this;
    }

    public String getHouseId() {
        return houseId;
    }

    public PaymentRecordQuery setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public PaymentRecordQuery setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public String getUnitId() {
        return unitId;
    }

    public PaymentRecordQuery setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public String getUnitName() {
        return unitName;
    }

    public PaymentRecordQuery setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    /**
     * Declared after its accessors but exposed the same way as the other fields.
     */
    @Expose
    private String unitName;

}
