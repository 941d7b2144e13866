package com.calverex.smart.activator.input.wifi.viewmodel

import androidx.lifecycle.ViewModel
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams

/**
 * The Wi-Fi input flow's state, shared by its pages.
 */
class InputWifiHomeViewModel : ViewModel() {
    var params: InputWifiParams = InputWifiParams()
}
