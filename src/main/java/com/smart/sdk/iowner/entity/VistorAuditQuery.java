/*
 * Paging query for visitor approvals that adds a status filter to PageQuery's current and size.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * <p>
 *     我的访客审批
 * </p>
 */

public class VistorAuditQuery extends PageQuery{
    // 审批状态
    @Expose
    private String status;

    /**
     * The overrides only narrow the return type, so setCurrent and setSize can be chained into
     * setStatus.
     */
    @Override
    public VistorAuditQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public VistorAuditQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getStatus() {
        return status;
    }

    public VistorAuditQuery setStatus(String status) {
        this.status = status;
        return this;
    }
}
