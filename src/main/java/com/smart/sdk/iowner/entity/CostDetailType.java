/*
 * Holds one billing record for a house, read from or written to JSON by Gson: amounts, fee cycle,
 * payment state and order numbers. It is a plain mutable bean with a getter and a void setter per
 * field. Its only logic is equals and hashCode, which treat two records as the same when their
 * payOrderNO values match and ignore every other field. It implements Serializable so instances
 * can go wherever Java serialization is used.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class CostDetailType implements Serializable {
    /**
     * 缴费金额
     */
    @Expose
    private BigDecimal actAmount;
    /**
     * 已交费月份
     */
    @Expose
    private String allHave;
    /**
     * 计费周期类型
     */
    @Expose
    private String billMonth;
    /**
     * 订单号
     */
    @Expose
    private String billingNo;

    /**
     * 创建时间
     */
    @Expose
    private String createTime;

    /**
     * 费用周期止，
     */
    @Expose
    private String feeCycleEnd;
    /**费用周期起
     */
    @Expose
    private String feeCycleStart;

    /**
     * 费用id，
     */
    @Expose
    private String feeId;
    /**
     * 费用编码，
     */
    @Expose
    private String feeLabel;
    /**
     * 费用标题，
     */
    @Expose
    private String feeName;
    /**
     * 费用金额，
     */
    @Expose
    private String fixAmount;

    /**
     * fixAmountOrNot 是否固定金额
     */
    @Expose
    private String fixAmountOrNot;
    /**
     * houseArea 房屋面积
     */
    @Expose
    private double houseArea;
    /**
     * 房屋ID，
     */
    @Expose
    private String houseId;
    /**
     * 房屋名称，
     */
    @Expose
    private String houseName;
    /**
     * lastHave 未交费月份，
     */
    @Expose
    private String lastHave;
    @Expose
    private String lastMonth;
//    operator 发布人
    @Expose
    private int operator;

    /**
     * paidBy 收费人，
     */
    @Expose
    private String paidBy;
    /**
     * payAbleAmount 应收金额，
     */
    @Expose
    private BigDecimal payAbleAmount;
    /**
     * This is the only field that equals and hashCode read. Changing it after the object is stored
     * in a HashSet, or used as a HashMap key, leaves the object filed under its old hash, so set
     * it before storing.
     */
    @Expose
    private String payOrderNO;

    /**
     * payStatus 缴费标识
     */
    @Expose
    private String payStatus;
    @Expose
    private String payTime;
    @Expose
    private String prestore;
    @Expose
    private String promotionAmount;
    /**
     * unit 缴费单位，比如 月。
     */
    @Expose
    private String unit;
    @Expose
    private String unitPrice;
    @Expose
    private String unitString;
    @Expose
    private String updateTime;

    /**
     * Amounts are split across types. actAmount and payAbleAmount are BigDecimal, while fixAmount,
     * unitPrice, promotionAmount and prestore are Strings that callers must parse themselves
     * before doing arithmetic.
     */
    public BigDecimal getActAmount() {
        return actAmount;
    }

    public void setActAmount(BigDecimal actAmount) {
        this.actAmount = actAmount;
    }

    public String getAllHave() {
        return allHave;
    }

    public void setAllHave(String allHave) {
        this.allHave = allHave;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getBillingNo() {
        return billingNo;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    /**
     * createTime, updateTime, payTime and the fee cycle bounds are plain Strings; nothing in this
     * class parses them or checks their format.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFeeCycleEnd() {
        return feeCycleEnd;
    }

    public void setFeeCycleEnd(String feeCycleEnd) {
        this.feeCycleEnd = feeCycleEnd;
    }

    public String getFeeCycleStart() {
        return feeCycleStart;
    }

    public void setFeeCycleStart(String feeCycleStart) {
        this.feeCycleStart = feeCycleStart;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getFeeLabel() {
        return feeLabel;
    }

    public void setFeeLabel(String feeLabel) {
        this.feeLabel = feeLabel;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFixAmount() {
        return fixAmount;
    }

    public void setFixAmount(String fixAmount) {
        this.fixAmount = fixAmount;
    }

    public String getFixAmountOrNot() {
        return fixAmountOrNot;
    }

    public void setFixAmountOrNot(String fixAmountOrNot) {
        this.fixAmountOrNot = fixAmountOrNot;
    }

    /**
     * houseArea is a primitive double, so a record whose JSON lacks the key reports 0.0 rather
     * than null. The same holds for operator, which reads 0.
     */
    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getLastHave() {
        return lastHave;
    }

    public void setLastHave(String lastHave) {
        this.lastHave = lastHave;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }

    public BigDecimal getPayAbleAmount() {
        return payAbleAmount;
    }

    public void setPayAbleAmount(BigDecimal payAbleAmount) {
        this.payAbleAmount = payAbleAmount;
    }

    public String getPayOrderNO() {
        return payOrderNO;
    }

    public void setPayOrderNO(String payOrderNO) {
        this.payOrderNO = payOrderNO;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPrestore() {
        return prestore;
    }

    public void setPrestore(String prestore) {
        this.prestore = prestore;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitString() {
        return unitString;
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first, so null or an object of another type returns false
        // before the cast is reached. The identity check after it only short-cuts the field
        // comparison.
        if (!(obj instanceof CostDetailType)) { return false; }
        if (this == obj) return true;
        CostDetailType costDetailType = (CostDetailType)obj;
        // Objects.equals makes two records with null payOrderNO equal. It also makes records with
        // the same order number equal even when their amounts differ: A (payOrderNO "P1",
        // actAmount 10) and B ("P1", 20) compare equal, and a HashSet given both keeps only one.
        return Objects.equals(this.payOrderNO, costDetailType.payOrderNO);
    }

    @Override
    public int hashCode() {
        // Hashes payOrderNO alone to stay consistent with equals. Objects.hash wraps the value in
        // a one-element array, so a null order number gives 31 rather than 0.
        return Objects.hash(this.payOrderNO);
    }
}
