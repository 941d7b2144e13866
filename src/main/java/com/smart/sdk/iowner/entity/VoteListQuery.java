/*
 * Paging query for the vote list, with an optional title filter stacked on PageQuery's size and
 * current.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * <p>
 *     投票列表
 * </p>
 */

public class VoteListQuery extends PageQuery{
//   活动标题
    @Expose
    private String title;
    /**
     * Returns this subtype so that setTitle can follow in one chain.
     */
    @Override
    public VoteListQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    @Override
    public VoteListQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VoteListQuery setTitle(String title) {
        this.title = title;
        return this;
    }
}
