/*
 * Filter for a paged door-access record query by date. The setters return this, and the page
 * setters are narrowed to DoorRecordQuery so the calls chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DoorRecordQuery extends PageQuery {
    @Expose
    private String date;

    @Override
    public DoorRecordQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }
    @Override
    public DoorRecordQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getDate() {
        return date;
    }

    public DoorRecordQuery setDate(String date) {
        this.date = date;
        return this;
    }
}
