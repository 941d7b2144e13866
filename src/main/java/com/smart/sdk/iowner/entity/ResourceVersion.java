/*
 * Holds one int version number read from JSON, which is 0 when the key is missing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ResourceVersion {
    @Expose
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
