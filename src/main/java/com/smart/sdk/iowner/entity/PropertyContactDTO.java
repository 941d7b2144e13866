/*
 * Contact name and phone read from JSON, both Strings with getters only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class PropertyContactDTO {
    @Expose
    private String name;
    @Expose
    private String contactPhone;

    public String getName() {
        return name;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
