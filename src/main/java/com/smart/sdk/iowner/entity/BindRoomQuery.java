/*
 * Carries a long house id, a String house id and an int project id, all three required by the only
 * constructor; the class has no no-arg constructor.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class BindRoomQuery {
    @Expose
    private long tuyaHouseId;
    @Expose
    private String houseId;
    @Expose
    private int projectId;

    /**
     * Arguments are stored as given with no checks, so a null houseId passes straight through.
     */
    public BindRoomQuery(long tuyaHouseId, String houseId, int projectId) {
        this.tuyaHouseId = tuyaHouseId;
        this.houseId = houseId;
        this.projectId = projectId;
    }

    public long getTuyaHouseId() {
        return tuyaHouseId;
    }

    public void setTuyaHouseId(long tuyaHouseId) {
        this.tuyaHouseId = tuyaHouseId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
