// Stand-in for the family kit's callback of an operation with a result.
package com.calverex.smart.family.callback;

public interface IFamilyDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
