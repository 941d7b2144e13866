/*
 * Parking region name and id read from JSON, with getters only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ParkingAreaListDTO {
    @Expose
    private String parkRegionName;
    @Expose
    private String parkRegionId;

    public String getParkRegionName() {
        return parkRegionName;
    }

    public String getParkRegionId() {
        return parkRegionId;
    }
}
