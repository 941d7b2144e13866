/*
 * Adds a Gson-exposed payload of type T to Result's code and message.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 带数据的接口返回结果
 */
public class Response<T> extends Result {
    @Expose
    private T data;

    public T getData() {
        return data;
    }

}
