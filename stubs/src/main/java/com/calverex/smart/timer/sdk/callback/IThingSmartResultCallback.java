// Stand-in for the smart-home platform's timer SDK: a result callback.
package com.calverex.smart.timer.sdk.callback;

public interface IThingSmartResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String code, String detail);
}
