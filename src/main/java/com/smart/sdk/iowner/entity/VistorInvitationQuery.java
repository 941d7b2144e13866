/*
 * Paging query for visitor invitations that carries a processing-status filter on top of
 * PageQuery.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class VistorInvitationQuery extends PageQuery{
    //处理状态
    @Expose
    private String status;

    /**
     * Delegates to PageQuery and returns this subtype, so setStatus can follow in one chain.
     */
    @Override
    public VistorInvitationQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public VistorInvitationQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getStatus() {
        return status;
    }

    public VistorInvitationQuery setStatus(String status) {
        this.status = status;
        return this;
    }
}
