/*
 * Message with a title, publish time and content read from JSON. Only content has a setter, so it
 * is the one field that can be rewritten after parsing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class MessageDTO {
    @Expose
    private String content;
    @Expose
    private String noticeTitle;
    @Expose
    private String pubTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPubTime() {
        return pubTime;
    }
}
