package com.smart.cloud.live.db.entity;

/**
 * A notice push: the message and the business it is about (type and id) in a project.
 */
public class NotificationPushEntity {

    private String title;
    private String message;
    private String messageId;
    private String businessType;
    private String businessId;
    private String projectId;

    /** Whether the message is a notice push: it names the notice message. */
    public boolean isNotificationPush() {
        return messageId != null;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getProjectId() {
        return projectId;
    }
}
