/*
 * Carries a vote submission made of the vote ID plus one or more chosen option IDs, set through
 * chainable setters.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class VoteQuery {
    //    投票选项id,支持多选
    @Expose
    private String[] itemId;
    //    活动id
    @Expose
    private String voteId;

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getItemId() {
        return itemId;
    }

    public VoteQuery setItemId(String[] itemId) {
        this.itemId = itemId;
        return this;
    }

    public String getVoteId() {
        return voteId;
    }

    public VoteQuery setVoteId(String voteId) {
        this.voteId = voteId;
        return this;
    }
}
