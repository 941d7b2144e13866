/*
 * Project structure entry read from JSON with a name, an id, a puid and three booleans for unit,
 * house and building. The class does not make the flags exclusive, and each reads false when
 * missing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ProjectFrameDTO {
    @Expose
    private String entityName;
    @Expose
    private boolean unit;
    @Expose
    private String entityId;
    @Expose
    private boolean house;
    @Expose
    private String puid;
    @Expose
    private boolean building;

    public String getEntityName() {
        return entityName;
    }

    public boolean isUnit() {
        return unit;
    }

    public String getEntityId() {
        return entityId;
    }

    public boolean isHouse() {
        return house;
    }

    public String getPuid() {
        return puid;
    }

    public boolean isBuilding() {
        return building;
    }
}
