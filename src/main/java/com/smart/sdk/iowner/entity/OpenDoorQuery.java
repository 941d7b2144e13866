/*
 * Paged query for door-opening records with a Bluetooth filter held as text, not a boolean.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class OpenDoorQuery extends PageQuery {
    /**
     * 是否使用了蓝牙
     */
    @Expose
    private String isBluetooth;

    public String getIsBluetooth() {
        return isBluetooth;
    }

    /**
     * Returns this for chaining. The paging setters are not overridden here, so set this before
     * them in a chain.
     */
    public OpenDoorQuery setIsBluetooth(String isBluetooth) {
        this.isBluetooth = isBluetooth;
        return this;
    }
}
