/*
 * Only a getter, so the creation time arrives through deserialization and is kept as the received
 * string, unparsed.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 记录类数据的公共字段
 */
public class BaseRecord {
    @Expose
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
}
