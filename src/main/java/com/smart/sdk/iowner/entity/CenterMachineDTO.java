/*
 * Groups two device entries, primary and plan call, with a property contact.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CenterMachineDTO {
    @Expose
    CenterDeviceDTO primaryCall;
    @Expose
    CenterDeviceDTO planCall;

    public CenterDeviceDTO getPrimaryCall() {
        return primaryCall;
    }

    public void setPrimaryCall(CenterDeviceDTO primaryCall) {
        this.primaryCall = primaryCall;
    }

    public CenterDeviceDTO getPlanCall() {
        return planCall;
    }

    public void setPlanCall(CenterDeviceDTO planCall) {
        this.planCall = planCall;
    }

    PropertyContactDTO property;

    public PropertyContactDTO getProperty() {
        return property;
    }

    public void setProperty(PropertyContactDTO property) {
        this.property = property;
    }
}
