/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): a reply of the
 * signalling service; code 200 is success.
 */
package com.smart.sdk.rtc.icloud.entity;

public class ResultDTO<T> {

    int code;
    String msg;

    public static ResultDTO ok() {
        return fail(200, null);
    }

    public static ResultDTO fail(int code, String msg) {
        ResultDTO result = new ResultDTO();
        result.code = code;
        result.msg = msg;
        return result;
    }

    public boolean isSuccessful() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
