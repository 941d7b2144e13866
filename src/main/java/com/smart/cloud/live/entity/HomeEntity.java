/*
 * Mutable home record whose methods all return the same instance, so calls can be chained.
 * createHome fills in a new home's name, location and room names. updateHome also sets the id,
 * taking it either from arguments or from an SDK HomeBean.
 */
package com.smart.cloud.live.entity;

import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeEntity {
    private String name;
    private double lon;
    private double lat;
    private String geoName;
    private boolean admin;
    /**
     * Starts at -1, and only updateHome or setHomeId change it, so a home built with createHome
     * alone still reports -1.
     */
    private long homeId = -1;
    private List<String> rooms = new ArrayList<>();

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here; homeId and admin are left untouched.
     */
    public HomeEntity createHome(String name, double lon, double lat, String geoName, List<String> rooms) {
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.geoName = geoName;
        this.rooms = rooms;
        return this;
    }

    /**
     * Leaves lon and lat at 0.0 and geoName null, unless they were set earlier on this instance.
     */
    public HomeEntity createHome(String name, List<String> rooms) {
        this.name = name;
        this.rooms = rooms;
        return this;
    }

    public HomeEntity updateHome(long homeId, String name, double lon, double lat, String geoName) {
        this.homeId = homeId;
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.geoName = geoName;
        return this;
    }

    /**
     * Copies five fields from the bean while rooms and admin keep their current values; a null
     * bean throws NullPointerException.
     */
    public HomeEntity updateHome(HomeBean homeBean) {
        this.homeId = homeBean.getHomeId();
        this.name = homeBean.getName();
        this.lon = homeBean.getLon();
        this.lat = homeBean.getLat();
        this.geoName = homeBean.getGeoName();
        return this;
    }

    public String getName() {
        return name;
    }

    public HomeEntity setName(String name) {
        this.name = name;
        return this;
    }

    public double getLon() {
        return lon;
    }

    public HomeEntity setLon(double lon) {
        this.lon = lon;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public HomeEntity setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public String getGeoName() {
        return geoName;
    }

    public HomeEntity setGeoName(String geoName) {
        this.geoName = geoName;
        return this;
    }

    public long getHomeId() {
        return homeId;
    }

    public HomeEntity setHomeId(long homeId) {
        this.homeId = homeId;
        return this;
    }

    public boolean isAdmin() {
        return admin;
    }

    public HomeEntity setAdmin(boolean admin) {
        this.admin = admin;
        return this;
    }

    public List<String> getRooms() {
        return rooms;
    }

    public HomeEntity setRooms(List<String> rooms) {
        this.rooms = rooms;
        return this;
    }
}
