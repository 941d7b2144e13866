// Stand-in for the platform SDK's callback of an operation that succeeds or fails.
package com.calverex.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();

    void onError(String code, String error);
}
