/*
 * Paged query with no filters; the overrides only make the paging setters return CarQuery for
 * chaining.
 */
package com.smart.sdk.iowner.entity;

public class CarQuery extends PageQuery {
    @Override
    public CarQuery setCurrent(long current) {
        super.setCurrent(current);
        return this;
    }

    @Override
    public CarQuery setSize(long size) {
        super.setSize(size);
        return this;
    }
}
