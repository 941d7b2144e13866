/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): a reply of the
 * signalling service with data.
 */
package com.smart.sdk.rtc.icloud.entity;

public class ResponseDTO<T> extends ResultDTO {

    T data;

    public static <T> ResponseDTO<T> ok(T data) {
        ResponseDTO<T> response = failure(200, null);
        response.data = data;
        return response;
    }

    public static <T> ResponseDTO<T> failure(int code, String msg) {
        ResponseDTO<T> response = new ResponseDTO<>();
        response.code = code;
        response.msg = msg;
        return response;
    }

    public T getData() {
        return data;
    }
}
