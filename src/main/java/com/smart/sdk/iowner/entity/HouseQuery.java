/*
 * Filter for a paged house query by status and house id; every setter returns this, so the query
 * can be built in one chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseQuery extends PageQuery {

    @Expose
    private String status;
    @Expose
    private String houseId;

    public String getStatus() {
        return status;
    }

    public HouseQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getHouseId() {
        return houseId;
    }

    public HouseQuery setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    /**
     * These overrides only narrow the return type, so setCurrent and setSize can sit in the same
     * chain as setStatus and setHouseId. PageQuery stores the values themselves.
     */
    @Override
    public HouseQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public HouseQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
