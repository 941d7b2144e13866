// Stand-in for the platform SDK's callback of an operation without a result.
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
