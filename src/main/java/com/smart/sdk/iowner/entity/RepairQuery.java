/*
 * Builds a paged repair listing query with three string filters, status, date and type, which Gson
 * writes under their field names. Every setter returns this, so a whole query forms in one chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class RepairQuery extends PageQuery {
    @Expose
    private String status;
    @Expose
    private String date;
    @Expose
    private String type;


    /**
     * Returning RepairQuery rather than the parent type keeps a chain like
     * setCurrent(1).setSize(20).setStatus(s) compiling, and setSize below does the same.
     */
    @Override
    public RepairQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public RepairQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getStatus() {
        return status;
    }

    public RepairQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getDate() {
        return date;
    }

    public RepairQuery setDate(String date) {
        this.date = date;
        return this;
    }

    public String getType() {
        return type;
    }

    public RepairQuery setType(String type) {
        this.type = type;
        return this;
    }
}
