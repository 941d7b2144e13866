/*
 * Receives scan results as each device is found, a failure with its code and message, and the end.
 */
package com.pritatec.smartsdk.bleself;

import com.mt.sdk.ble.MTBLEDevice;

/** Locks found by BluetoothApiAction.bleActionStartDiscovery. */
public interface IBluetoothScanCallback<T> {

    void onScan(MTBLEDevice device);

    void onScanFail(int errorCode, String errorMsg);

    void onScanOver();
}
