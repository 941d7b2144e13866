/*
 * Label and value pair read from JSON; both are Strings and have no setters.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DictionaryDTO {
    @Expose
    private String label;
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
