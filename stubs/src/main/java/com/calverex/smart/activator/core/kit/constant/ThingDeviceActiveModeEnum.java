// Stands in for the pairing SDK's activation modes: the way one device is being activated.
package com.calverex.smart.activator.core.kit.constant;

public enum ThingDeviceActiveModeEnum {
    EZ, AP, QC, QC_NO_WIFI, NB, GPRS, QR, BT_QRCODE, ROUTER_BROADBAND, MATTER, SUB, THING_4G_GW,
    BLE_WIFI, MULT_MODE, BLE_WIFI_BLE_FIRST, BLE_CAT1
}
