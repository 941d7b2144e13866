// Stands in for the BLE SDK's kinds of Bluetooth device a scan looks for.
package com.calverex.smart.android.ble.api;

public enum ScanType {
    SINGLE, MESH, SIG_MESH
}
