/*
 * Reports whether environmental monitoring is present, together with its index value as a String.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HealthIndexDTO  {
    @Expose
    private Boolean haveEnvironmentalMonitor;
    @Expose
    private String  value;

    /**
     * Unboxes the Boolean field, so the JSON must have carried haveEnvironmentalMonitor or the
     * setter must have run first. If the field is null, this throws NullPointerException.
     */
    public boolean isHaveEnvironmentalMonitor() {
        return haveEnvironmentalMonitor;
    }

    public void setHaveEnvironmentalMonitor(boolean haveEnvironmentalMonitor) {
        this.haveEnvironmentalMonitor = haveEnvironmentalMonitor;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
