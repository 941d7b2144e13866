package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ResourceVersion {
    @Expose
    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }
}
