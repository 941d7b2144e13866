/*
 * A parking lot entry with name, id and a hasPublic flag, filled by Gson and read through getters;
 * a missing flag reads false.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarParkingDTO {
    @Expose
    private String parkName;
    @Expose
    private String parkId;
    @Expose
    private boolean hasPublic;

    public String getParkName() {
        return parkName;
    }

    public String getParkId() {
        return parkId;
    }

    public boolean isHasPublic() {
        return hasPublic;
    }
}
