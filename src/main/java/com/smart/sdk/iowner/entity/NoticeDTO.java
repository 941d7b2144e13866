/*
 * Notice read from JSON with its business type and id, read flag and title time. Content and
 * titleTime have setters, so both can be replaced after parsing while the rest stay as received;
 * read is false when the key is absent.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class NoticeDTO {
    @Expose
    private String content;
    @Expose
    private boolean read;
    @Expose
    private String noticeTitle;
    @Expose
    private String businessType;
    @Expose
    private String businessId;
    @Expose
    private String noticeId;
    @Expose
    private String titleTime;

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitleTime() {
        return titleTime;
    }

    public void setTitleTime(String titleTime) {
        this.titleTime = titleTime;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
