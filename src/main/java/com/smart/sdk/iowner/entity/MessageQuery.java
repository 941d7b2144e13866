/*
 * Paged query for messages that adds no filters; the two overrides only narrow the paging setters'
 * return type for chaining.
 */
package com.smart.sdk.iowner.entity;

/**
 * 消息查询
 */

public class MessageQuery extends PageQuery {
    @Override
    public MessageQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public MessageQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
