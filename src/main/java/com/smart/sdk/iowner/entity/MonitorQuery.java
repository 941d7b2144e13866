/*
 * Paged query for monitors that sends an owner flag along with the paging fields.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class MonitorQuery extends PageQuery {
    /**
     * owner starts true. A query built without setOwner, or read from JSON lacking the key, keeps
     * it true.
     */
    @Expose
    private boolean owner = true;

    @Override
    public MonitorQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public MonitorQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public boolean isOwner() {
        return owner;
    }

    public MonitorQuery setOwner(boolean owner) {
        this.owner = owner;
        return this;
    }
}
