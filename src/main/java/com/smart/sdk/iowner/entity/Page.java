/*
 * To parse a Page<T> with Gson, the concrete T must be supplied through a TypeToken, because the
 * erased type alone does not say what each element of records is. All fields are read-only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 分页数据：records为当前页的记录，total为总条数，current为当前页码（从1开始），pages为总页数
 */
public class Page<T> {
    @Expose
    private T[] records;
    @Expose
    private int total;
    @Expose
    private int current;
    @Expose
    private int pages;

    public T[] getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

}
