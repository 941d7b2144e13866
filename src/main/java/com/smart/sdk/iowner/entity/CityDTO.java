/*
 * A city as name and code strings, filled by Gson deserialization and read through getters only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CityDTO {
    @Expose
    private String cityName;
    @Expose
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
