package com.smart.cloud.live.base.livedata;

/**
 * State posted by postError: the server's error code and message.
 */
public class ErrorAction<T> implements Action<T> {

    private final int code;
    private final String msg;

    public ErrorAction(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
