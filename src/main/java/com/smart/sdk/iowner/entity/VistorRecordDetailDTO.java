/*
 * Holds a picture path and a full-path picture URL; only the full path has a setter, so it can be
 * filled in afterwards.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class VistorRecordDetailDTO {
    @Expose
    private String picUrl;
    @Expose
    private String fullPathPicUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getFullPathPicUrl() {
        return fullPathPicUrl;
    }

    public void setFullPathPicUrl(String fullPathPicUrl) {
        this.fullPathPicUrl = fullPathPicUrl;
    }
}
