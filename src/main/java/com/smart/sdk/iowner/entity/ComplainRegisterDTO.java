package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ComplainRegisterDTO {
    @Expose
    private String content;
    @Expose
    private String[] picBase64List;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicBase64List(String[] picBase64List) {
        this.picBase64List = picBase64List;
    }
}
