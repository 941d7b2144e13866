/*
 * Chained builder for a feedback submission: contact info, free-text content and an origin preset
 * to "3", all mapped by Gson under their field names.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserFeedback {
    @Expose
    private String contactInfo;
    @Expose
    private String content;
    /**
     * The preset holds unless setOrigin replaces it; Gson keeps it too when reading JSON that
     * lacks origin, since the initializer runs in the no-arg constructor.
     */
    @Expose
    private String origin = "3";

    public String getContactInfo() {
        return contactInfo;
    }

    public UserFeedback setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UserFeedback setContent(String content) {
        this.content = content;
        return this;
    }

    public UserFeedback setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public String getOrigin() {
        return origin;
    }
}
