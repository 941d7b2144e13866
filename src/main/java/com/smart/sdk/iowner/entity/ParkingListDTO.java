/*
 * Parking place record read from JSON that links a place, a plate number and a rule. Every field
 * is a String with only a getter, including startTime, endTime and expTime, so no time is parsed
 * or compared here, and any field reads null when its key is absent.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ParkingListDTO {
    @Expose
    private String placeName;
    @Expose
    private String plateNumber;
    @Expose
    private String placeId;
    @Expose
    private String ruleId;
    @Expose
    private String startTime;
    @Expose
    private String endTime;
    @Expose
    private String relType;
    @Expose
    private String expTime;

    public String getPlaceName() {
        return placeName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRelType() {
        return relType;
    }

    public String getExpTime() {
        return expTime;
    }
}
