/*
 * Paged project search filtered by province, city, county and street codes, a coordinate pair and
 * a name. It overrides both paging setters to narrow their return type, so a full chain such as
 * setCurrent(1).setSize(10).setName(...) stays a ProjectQuery.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ProjectQuery extends PageQuery {

    @Expose
    private String cityCode;
    @Expose
    private String countyCode;
    @Expose
    private String provinceCode;
    @Expose
    private String streetCode;
    /**
     * Latitude and longitude are Strings sent as given, with no range or number check. Null ones
     * are left out of Gson output unless nulls are serialized.
     */
    @Expose
    private String lat;
    @Expose
    private String lon;
    @Expose
    private String name;

    @Override
    public ProjectQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public ProjectQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public ProjectQuery setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public ProjectQuery setCountyCode(String countyCode) {
        this.countyCode = countyCode;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public ProjectQuery setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public ProjectQuery setStreetCode(String streetCode) {
        this.streetCode = streetCode;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public ProjectQuery setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public ProjectQuery setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String getName() {
        return name;
    }

    public ProjectQuery setName(String name) {
        this.name = name;
        return this;
    }
}
