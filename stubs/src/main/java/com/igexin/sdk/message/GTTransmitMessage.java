/*
 * Stand-in for the Getui push SDK's pass-through message (not served by any registry).
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final String payloadId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, String payloadId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payloadId = payloadId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
