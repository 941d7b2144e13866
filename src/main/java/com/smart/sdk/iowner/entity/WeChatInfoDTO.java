package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class WeChatInfoDTO {
    @Expose
    private String type;
    @Expose
    private String sysWechatInfo;

    public String getType() {
        return type;
    }

    public String getSysWechatInfo() {
        return sysWechatInfo;
    }
}
