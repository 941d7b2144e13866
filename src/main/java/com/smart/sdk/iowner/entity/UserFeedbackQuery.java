/*
 * Paged feedback query whose type field, fixed at "3" and lacking any accessor, reaches JSON only
 * through Gson reflection; the paging overrides return this subtype so calls chain.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserFeedbackQuery extends PageQuery {
    @Expose
    private String type = "3";

    @Override
    public UserFeedbackQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public UserFeedbackQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
