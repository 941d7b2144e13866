package com.calverex.smart.activator.input.wifi.inter

/**
 * How the user left the Wi-Fi input: with a network, by the mixed-frequency choice, by skipping,
 * by cancelling, or because the network is not among those the device sees.
 */
enum class InputWifiClickTypeEnum {
    CONFIRM, MIX_FREQ, SKIP, CANCEL, NOT_FIND_WIFI
}
