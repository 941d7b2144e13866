package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class OwnerHouseDTO {
    @Expose
    private String houseId;
    @Expose
    private String blockHouseName;

    public String getHouseId() {
        return houseId;
    }

    public String getBlockHouseName() {
        return blockHouseName;
    }
}
