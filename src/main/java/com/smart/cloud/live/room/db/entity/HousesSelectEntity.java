/*
 * Holds a chosen house as four levels of place, each with an id and a name: region, building, unit
 * and house. The no-argument constructor leaves everything null, while the four-argument
 * constructor fills only the unit and house, so region and building must be set through their
 * setters. The class is Serializable, so it can be passed in an Intent or Bundle.
 */
package com.smart.cloud.live.room.db.entity;

import java.io.Serializable;

/**
 * The house picked for an application: region, building, unit and house, each by id and name.
 */
public class HousesSelectEntity implements Serializable {
    private String regionId;
    private String regionName;
    private String buildingId;
    private String buildingName;
    /**
     * unitId is written only by the four-argument constructor and has no getter.
     */
    private String unitId;
    /**
     * unitName is written only by the four-argument constructor; it has a getter but no setter.
     */
    private String unitName;
    private String housesId;
    /**
     * housesName, like unitName, can only be set through the four-argument constructor.
     */
    private String housesName;

    public HousesSelectEntity() {
    }

    /**
     * Region and building stay null after this constructor.
     */
    public HousesSelectEntity(String unitId, String unitName, String housesId, String housesName) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.housesId = housesId;
        this.housesName = housesName;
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

    public String getUnitName() {
        return unitName;
    }

    public String getHousesId() {
        return housesId;
    }

    public void setHousesId(String housesId) {
        this.housesId = housesId;
    }

    public String getHousesName() {
        return housesName;
    }
}
