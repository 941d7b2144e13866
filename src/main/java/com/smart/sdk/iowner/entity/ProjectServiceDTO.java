/*
 * Module entry read from JSON with its id and an expire flag, which reads false when missing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ProjectServiceDTO {
    @Expose
    private boolean expire;
    @Expose
    private String moduleId;

    public boolean isExpire() {
        return expire;
    }

    public String getModuleId() {
        return moduleId;
    }
}
