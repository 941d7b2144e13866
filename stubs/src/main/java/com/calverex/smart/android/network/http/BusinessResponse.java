// Stands in for the platform network SDK's response head: success, or an error code and message.
package com.calverex.smart.android.network.http;

public class BusinessResponse {
    private final boolean success;
    private final String errorCode;
    private final String errorMsg;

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
