/*
 * Pairs a house id with its total arrears as returned in JSON. The amount is kept as a String, so
 * callers must parse it, for example with new BigDecimal, before doing arithmetic.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseArrearsDTO {
    @Expose
    private String houseId;
    @Expose
    private String theTotalAmountOfArrears;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTheTotalAmountOfArrears() {
        return theTotalAmountOfArrears;
    }

    public void setTheTotalAmountOfArrears(String theTotalAmountOfArrears) {
        this.theTotalAmountOfArrears = theTotalAmountOfArrears;
    }
}
