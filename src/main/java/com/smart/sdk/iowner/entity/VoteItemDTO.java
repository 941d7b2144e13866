/*
 * One choice in a vote: its id, sort name, content, picture URL, vote count and a flag for whether
 * it was voted for. Every field has a getter, but only the picture URL and the voted flag have
 * setters, so just those two can be updated in place.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class VoteItemDTO {
    @Expose
    private String itemId;
    @Expose
    private boolean itemVoted;
    @Expose
    private String sortName;
    @Expose
    private String content;
    @Expose
    private String picUrl;
    @Expose
    private int voteNum;

    public String getItemId() {
        return itemId;
    }

    public boolean isItemVoted() {
        return itemVoted;
    }

    public String getSortName() {
        return sortName;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setItemVoted(boolean itemVoted) {
        this.itemVoted = itemVoted;
    }
}
