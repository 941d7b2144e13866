package com.calverex.smart.activator.device.guide.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The pairing screen's choices that its reset guide reads: the link mode and the Wi-Fi entered.
 */
class ActivatorResetViewModel : ViewModel() {
    var linkmode: Int = 0
    var ssid: String? = null
    var pass: String? = null
}
