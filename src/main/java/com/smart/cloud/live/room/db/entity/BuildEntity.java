/*
 * Holds one building with the region it belongs to, as ids and names, all set through the
 * constructor and changeable through setters. The class is Serializable, so an instance can be
 * carried as a Serializable extra in an Intent or Bundle. The fields hold whatever the constructor
 * was given, null included.
 */
package com.smart.cloud.live.room.db.entity;

import java.io.Serializable;

/**
 * A building of the project frame, with the region it stands in (empty when none), as the building picker lists it.
 */
public class BuildEntity implements Serializable {
    private String regionId;
    private String regionName;
    private String buildingId;
    private String buildingName;

    /**
     * Takes the region before the building, and each as id then name; swapping arguments of the
     * same String type compiles but mixes them up.
     */
    public BuildEntity(String regionId, String regionName, String buildingId, String buildingName) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
