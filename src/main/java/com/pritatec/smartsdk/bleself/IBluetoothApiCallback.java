package com.pritatec.smartsdk.bleself;

/** Result of one lock command. */
public interface IBluetoothApiCallback<T> {

    void onFailure(int errorCode, String errorMsg);

    void onSuccess(T t);
}
