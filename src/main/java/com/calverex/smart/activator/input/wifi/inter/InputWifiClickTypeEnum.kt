package com.calverex.smart.activator.input.wifi.inter

/**
 * How the user left the Wi-Fi input: with a network, by the mixed-frequency choice, by skipping
 * or by cancelling.
 */
enum class InputWifiClickTypeEnum {
    CONFIRM, MIX_FREQ, SKIP, CANCEL
}
