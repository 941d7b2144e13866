/*
 * Rating for one complaint: its id and an int score, set through chaining setters.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ComplainAppraiseDTO {
    @Expose
    private String complaintId;
    /**
     * No range is enforced, so any int, negative included, is stored and sent; an unset score is
     * 0.
     */
    @Expose
    private int score;

    public String getComplaintId() {
        return complaintId;
    }

    public ComplainAppraiseDTO setComplaintId(String complaintId) {
        this.complaintId = complaintId;
        return this;
    }

    public int getScore() {
        return score;
    }

    public ComplainAppraiseDTO setScore(int score) {
        this.score = score;
        return this;
    }
}
