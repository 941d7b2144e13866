/*
 * One carousel banner as Gson reads it: cover image, expiry time, an int origin code, an info id,
 * an outside link and a wechatUrl. Only coverPic has a setter; the other fields come only from
 * deserialization, and a missing origin reads 0.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarouselDTO {
    @Expose
    private String coverPic;
    @Expose
    private String expTime;
    @Expose
    private int origin;
    @Expose
    private String infoId;
    @Expose
    private String outLink;
    @Expose
    private String wechatUrl;

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getExpTime() {
        return expTime;
    }

    public int getOrigin() {
        return origin;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getOutLink() {
        return outLink;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }
}
