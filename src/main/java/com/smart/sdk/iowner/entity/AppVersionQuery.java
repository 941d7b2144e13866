/*
 * Request body with an app name and version on top of what BaseQuery carries; it has setters only,
 * and Gson reads the fields directly when serializing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class AppVersionQuery extends BaseQuery {
    @Expose
    private String appName;
    @Expose
    private String version;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
