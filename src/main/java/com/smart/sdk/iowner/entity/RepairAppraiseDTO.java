/*
 * Carries a repair id and an int score as a Gson-mapped pair; each setter returns this, so both
 * values can be set in one chained expression.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class RepairAppraiseDTO {
    @Expose
    private String repairId;
    @Expose
    private int score;


    public String getRepairId() {
        return repairId;
    }

    public RepairAppraiseDTO setRepairId(String repairId) {
        this.repairId = repairId;
        return this;
    }

    public int getScore() {
        return score;
    }

    public RepairAppraiseDTO setScore(int score) {
        this.score = score;
        return this;
    }
}
