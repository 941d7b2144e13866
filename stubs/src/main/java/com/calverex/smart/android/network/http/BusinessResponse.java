// Stand-in for the platform network layer's response envelope.
package com.calverex.smart.android.network.http;

/**
 * A fixed success flag with an error code and message; Business leaves both null on success.
 */
public class BusinessResponse {
    public final boolean success;
    public final String errorCode;
    public final String errorMsg;

    public BusinessResponse(boolean success, String errorCode, String errorMsg) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
