/*
 * Carries one piece of user feedback: its text, its time as a string, and a reply. The reply and
 * the time have setters, while the feedback text can only be read.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserFeedbackDTO {
    @Expose
    private String replyContent;
    @Expose
    private String feedbackTime;
    @Expose
    private String content;

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getContent() {
        return content;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }
}
