package com.calverex.smart.activator.device.guide.viewmodel

import androidx.lifecycle.ViewModel
import com.calverex.smart.activator.ui.kit.utils.fileprovider.ResetDataRepo

/**
 * The pairing screen's choices that its guide pages read: the link mode, the device, and the
 * Wi-Fi entered.
 */
class ActivatorResetViewModel : ViewModel() {
    var linkmode: Int = 0
    var ssid: String? = null
    var pass: String? = null
    var uuid: String? = null
    var mac: String? = null
    var gwId: String? = null
    var securityConfig: String? = null

    /** Whether the device can join a 5 GHz network. */
    var isSupport5G: Boolean = false
    val dataProvider: ResetDataRepo = ResetDataRepo.dataProvider()
}
