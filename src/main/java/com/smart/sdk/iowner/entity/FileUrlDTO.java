/*
 * File location from JSON with a url and a path; only url can be replaced after parsing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class FileUrlDTO {
    @Expose
    private String url;
    @Expose
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }
}
