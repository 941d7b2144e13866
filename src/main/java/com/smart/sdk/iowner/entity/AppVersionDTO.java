/*
 * Holds the result of an app update check as Gson reads it: download link, status code, version,
 * force and new-version flags, a no-remind version string and content text. Every field carries
 * @Expose, so it is kept even when Gson is built to skip unannotated fields. Only some fields have
 * setters, so the rest are filled only by deserialization. Missing booleans read false and a
 * missing status reads 0.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class AppVersionDTO {
    @Expose
    private String downloadLink;
    @Expose
    private int status;
    @Expose
    private String version;
    @Expose
    private boolean forceUpdate;
    @Expose
    private boolean haveNewVersion;
    @Expose
    private String noRemindVersion;
    @Expose
    private String content;

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isHaveNewVersion() {
        return haveNewVersion;
    }

    public String getNoRemindVersion() {
        return noRemindVersion;
    }

    public String getContent() {
        return content;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setHaveNewVersion(boolean haveNewVersion) {
        this.haveNewVersion = haveNewVersion;
    }

    public void setNoRemindVersion(String noRemindVersion) {
        this.noRemindVersion = noRemindVersion;
    }
}
