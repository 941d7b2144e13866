// Stand-in for the platform SDK's listener of a Bluetooth firmware upgrade.
package com.calverex.smart.android.ble.api;

public interface OnBleUpgradeListener {
    void onUpgrade(int percent);

    void onSuccess();

    void onFail(String code, String error);
}
