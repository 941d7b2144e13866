/*
 * Paged query carrying a state and an operator filter; the paging setters chain, but the two
 * filter setters return void.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ArticleReleaseQuery extends PageQuery {
    @Expose
    private String currentState;
    @Expose
    private String operator;

    @Override
    public ArticleReleaseQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public ArticleReleaseQuery setSize(long size) {
        super.setSize(size);
        return this;
    }

    public String getCurrentState() {
        return currentState;
    }

    /**
     * Returns void, so set this and operator as separate statements after any chained paging
     * calls.
     */
    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
