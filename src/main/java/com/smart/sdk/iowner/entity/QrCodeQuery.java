/*
 * Request for QR codes giving an effective time and a count. It extends BaseQuery rather than
 * PageQuery, so it carries no page fields.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class QrCodeQuery extends BaseQuery {

    @Expose
    private String effectiveTime;

    /**
     * Text, so a value like "3" is sent as a JSON string, not a number.
     */
    @Expose
    private String count;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public QrCodeQuery setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
        return this;
    }

    public String getCount() {
        return count;
    }

    public QrCodeQuery setCount(String count) {
        this.count = count;
        return this;
    }

}
