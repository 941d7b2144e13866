package com.calverex.smart.activator.device.guide.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calverex.smart.activator.core.kit.bean.ThingPidGuideInfoBean
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.ui.kit.utils.fileprovider.ResetDataRepo

/**
 * The reset guide's state: the product's own guide when the cloud gave one, else the steps of the
 * link mode; [next] tells the hosting page that the device is reset.
 */
class DeviceResetViewModel : ViewModel() {
    val dataProvider: ResetDataRepo = ResetDataRepo.dataProvider()
    var guideInfoBean: ThingPidGuideInfoBean? = null
    var isFormBleNotFindPage: Boolean? = false

    /** The link mode and the Wi-Fi to pair with, once the user has gone through every step. */
    val next = MutableLiveData<Triple<Int, String?, String?>>()

    /** Only EZ and AP devices show their indicator state for the user to confirm. */
    fun checkEzOrApStatus(linkmode: Int): Boolean =
        linkmode != ConfigModeEnum.EZ.type && linkmode != ConfigModeEnum.AP.type

    fun goNext(linkmode: Int, ssid: String?, pass: String?) {
        next.value = Triple(linkmode, ssid, pass)
    }
}
