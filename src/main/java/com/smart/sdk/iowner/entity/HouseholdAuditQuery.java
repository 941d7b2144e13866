/*
 * Builds a paged query for household audit records, filtered by a status string and a house ID,
 * for Gson to serialize.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseholdAuditQuery extends PageQuery {
    /**
     * 状态
     */
    @Expose
    private String status;
    /**
     * 房屋ID
     */
    @Expose
    private String houseId;

    public String getStatus() {
        return status;
    }

    public HouseholdAuditQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getHouseId() {
        return houseId;
    }

    public HouseholdAuditQuery setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    /**
     * This override only narrows the return type, so a chain such as setCurrent(1).setStatus(...)
     * still reaches this class's setters. PageQuery handles the paging value itself.
     */
    @Override
    public HouseholdAuditQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public HouseholdAuditQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
