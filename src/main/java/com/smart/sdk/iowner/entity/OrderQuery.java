/*
 * Paged order query that adds a person id and a status to the page number and size kept in
 * PageQuery.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class OrderQuery extends PageQuery {

    @Expose
    private String personId;

    @Expose
    private String status;

    public String getPersonId() {
        return personId;
    }

    public OrderQuery setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public OrderQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Overridden only to narrow the return type so a chain stays OrderQuery. setSize is not
     * overridden and returns PageQuery, so call it last in a chain.
     */
    @Override
    public OrderQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }
}
