package com.calverex.smart.home.adv.api.interf

import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean

/** Hears the device search conditions chosen in the condition dialog. */
interface SearchConditionCallback {
    fun onCompleteSelected(data: DeviceSearchConditionsBean?)
}
