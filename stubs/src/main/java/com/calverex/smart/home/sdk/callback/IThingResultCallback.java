// Stand-in for the home SDK's callback of an operation with a result.
package com.calverex.smart.home.sdk.callback;

public interface IThingResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
