/*
 * Holds one request's outcome. LOADING and SUCCESS are shared constants with no code or message.
 * The constructor is private, so every FAILED state comes from falied, which carries the error
 * code and message.
 */
package com.calverex.smart.message.base.bean.result;

/** The state of one request: loading, succeeded, or failed with a code and message. */
public class NetworkState {

    public enum Status {RUNNING, SUCCESS, FAILED}

    public static final NetworkState LOADING = new NetworkState(Status.RUNNING, null, null);
    public static final NetworkState SUCCESS = new NetworkState(Status.SUCCESS, null, null);

    private final Status status;
    private final String code;
    private final String msg;

    private NetworkState(Status status, String code, String msg) {
        this.status = status;
        this.code = code;
        this.msg = msg;
    }

    public static NetworkState falied(String code, String msg) {
        return new NetworkState(Status.FAILED, code, msg);
    }

    public Status getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
