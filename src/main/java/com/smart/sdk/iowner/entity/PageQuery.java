/*
 * Page number and page size shared by paged queries, both exposed to Gson.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class PageQuery extends BaseQuery {

    public long getCurrent() {
        return current;
    }

    public PageQuery setCurrent(long current) {
        this.current = current;
        return this;
    }

    public long getSize() {
        return size;
    }

    public PageQuery setSize(long size) {
        this.size = size;
        return this;
    }

    /**
     * Not initialized, so a long field starts at 0 until setCurrent is called.
     */
    @Expose
    private long current;

    /**
     * A new query asks for 20 rows unless setSize changes it.
     */
    @Expose
    private long size = 20;

}
