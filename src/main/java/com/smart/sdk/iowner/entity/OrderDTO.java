/*
 * Order record read from JSON, with its line items in orderDetailList and all fields exposed
 * through getters only. Amounts arrive as Strings and are returned as they are, and this class
 * does no arithmetic among the payable, promotion and actual amounts. billingType, orderStatus and
 * payType are ints and read 0 when missing, and orderDetailList is null when its key is absent.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class OrderDTO {
    @Expose
    private int billingType;
    @Expose
    private String actAmount;
    @Expose
    private String payTime;
    @Expose
    private String createTime;
    @Expose
    private int orderStatus;
    @Expose
    private List<OrderDetailDTO> orderDetailList;
    @Expose
    private String payAbleAmount;
    @Expose
    private String promotionAmount;
    @Expose
    private int payType;
    @Expose
    private String payOrderNo;
    @Expose
    private String houseName;
    /**
     * houseName and plateNumber are both carried, and either reads null when its key is absent.
     */
    @Expose
    private String plateNumber;

    public int getBillingType() {
        return billingType;
    }

    public String getActAmount() {
        return actAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<OrderDetailDTO> getOrderDetailList() {
        return orderDetailList;
    }

    public String getPayAbleAmount() {
        return payAbleAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
