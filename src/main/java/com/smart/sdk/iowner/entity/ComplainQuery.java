/*
 * Carries the filter for a paged complaint query: status, date and complaint type, plus the page
 * number and size that PageQuery stores. Every setter returns this, so a whole query can be built
 * in one chained expression. Fields marked @Expose are the ones Gson includes when it is set to
 * honour that annotation.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ComplainQuery extends PageQuery {
    @Expose
    private String status;//状态
    @Expose
    private String date;
    @Expose
    private String type;	//投诉类型
    /**
     * Overridden only to narrow the return type to ComplainQuery, so a chain such as
     * setCurrent(1).setType(t) keeps the subclass setters in reach.
     */
    @Override
    public ComplainQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }
    @Override
    public ComplainQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getStatus() {
        return status;
    }

    public ComplainQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getDate() {
        return date;
    }

    public ComplainQuery setDate(String date) {
        this.date = date;
        return this;
    }

    public String getType() {
        return type;
    }

    public ComplainQuery setType(String type) {
        this.type = type;
        return this;
    }
}
