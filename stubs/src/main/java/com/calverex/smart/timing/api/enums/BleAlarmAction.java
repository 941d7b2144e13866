// Stand-in for the smart-home platform's timer SDK: the BLE timer operation awaiting the device's answer.
package com.calverex.smart.timing.api.enums;

public enum BleAlarmAction {ACTION_NULL, ACTION_DELETE, ACTION_MODIFY, ACTION_SYNC}
