/*
 * Wraps each activation-limit result in a ThingDisplayActiveBean and hands it to the fragment's
 * step-three update, ignoring the mode half of the pair. Two known error codes get a localized
 * message from the fragment's strings first.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import kotlinx.coroutines.flow.FlowCollector

class ActiveLimitPairCollector(private val fragment: SearchLoadingFragment) :
    FlowCollector<Pair<ThingDeviceActiveModeEnum, ThingDeviceActiveLimitBean>> {
    override suspend fun emit(value: Pair<ThingDeviceActiveModeEnum, ThingDeviceActiveLimitBean>) {
        val displayActiveBean = ThingDisplayActiveBean(value.second)
        // Any other error code, including null, has no matching branch, so errorMsg keeps whatever
        // the bean's constructor set.
        when (displayActiveBean.errorCode) {
            "DEVICE_ALREADY_BIND" -> {
                displayActiveBean.errorMsg =
                    fragment.getString(R.string.thing_activator_pair_bind_other)
            }

            "GUEST_NOT_SUPPORT_STRONG_BIND" -> {
                displayActiveBean.errorMsg =
                    fragment.getString(R.string.thing_activator_pair_not_complete_account)
            }
        }

        fragment.updateToStepThree(displayActiveBean)
    }
}
