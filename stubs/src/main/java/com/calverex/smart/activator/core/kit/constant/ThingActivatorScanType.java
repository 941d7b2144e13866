// Stands in for the pairing SDK's scan kinds: how devices in pairing mode are looked for.
package com.calverex.smart.activator.core.kit.constant;

public enum ThingActivatorScanType {
    EZ, BLUETOOTH, LOCAL_GATEWAY, SUB
}
