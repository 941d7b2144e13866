package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 接口返回的结果：code为0时成功，msg为提示信息；T is the kind of answer a caller expects (no data travels)
 */
public class Result<T> {
    @Expose
    private int code;
    @Expose
    private String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
