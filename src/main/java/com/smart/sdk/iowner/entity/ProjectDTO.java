/*
 * Project record that can come from JSON or be built locally, because each of its eighteen fields
 * has both a getter and a setter. It holds the project's ids and names, region codes, address and
 * coordinates, picture path, company and project group, and a distance value. Nothing here checks
 * or links the fields: codes and names are stored as given, and setting one never changes another.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ProjectDTO {
    /**
     * enable is an int rather than a boolean, so any integer is stored as received, and it is 0
     * when the key is absent.
     */
    @Expose
    private int enable;
    /**
     * projectId is a long, while companyId and projectGroupId are Strings, so numeric project ids
     * beyond the int range still fit.
     */
    @Expose
    private long projectId;
    @Expose
    private String projectName;
    @Expose
    private String cityCode;
    @Expose
    private String provinceCode;
    @Expose
    private String countyCode;
    @Expose
    private String streetCode;
    @Expose
    private String address;
    /**
     * lat, lon and distance are doubles and read 0.0 when their keys are missing, which cannot be
     * told apart from a real zero.
     */
    @Expose
    private double lat;
    @Expose
    private double lon;
    @Expose
    private double distance;
    @Expose
    private String picPath;
    @Expose
    private String companyId;
    @Expose
    private String companyName;
    @Expose
    private String projectGroupId;
    @Expose
    private String projectGroupName;
    /**
     * shortName and projectName are held separately, and neither is derived from the other.
     */
    @Expose
    private String shortName;
    @Expose
    private String cityName;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProjectGroupId() {
        return projectGroupId;
    }

    public void setProjectGroupId(String projectGroupId) {
        this.projectGroupId = projectGroupId;
    }

    public String getProjectGroupName() {
        return projectGroupName;
    }

    public void setProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
