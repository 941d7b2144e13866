/*
 * Describes one pending item by its text, item type, a count with its unit, a business id, an
 * ignore flag and a person type. Text, type, count and unit can only be read, while the business
 * id, the ignore flag and the person type can also be changed after the object is filled.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UndoneDTO {
    @Expose
    private String content;
    @Expose
    private String itemType;
    @Expose
    private String num;
    /**
     * The count is kept as a String, so callers must parse it before any arithmetic.
     */
    @Expose
    private String unit;
    @Expose
    private String businessId;
    @Expose
    private boolean ignore;
    @Expose
    private String personType;

    public String getContent() {
        return content;
    }

    public String getItemType() {
        return itemType;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public String getBusinessId() {
        return businessId;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public String getPersonType() {
        return personType;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
