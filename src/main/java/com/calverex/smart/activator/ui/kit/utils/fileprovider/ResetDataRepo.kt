/*
 * Supplies, through one shared instance, the reset steps, button label and media addresses for a
 * link mode. EZ and AP each get a power-on step plus a step for their mode, while any other mode
 * gets only the power-on step. The video and router-picture addresses are always empty.
 */
package com.calverex.smart.activator.ui.kit.utils.fileprovider

import com.calverex.smart.activator.core.kit.bean.LinkModeStepBean
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.sdk.ThingSdk

/**
 * The reset steps shown before pairing, per link mode: how to put the device into that mode.
 */
class ResetDataRepo private constructor() {

    private fun text(id: Int) = ThingSdk.getApplication().getString(id)

    private fun picture(id: Int) = "res:///$id"

    /**
     * Any type other than EZ's or AP's falls to the else branch and gets the single power-on step.
     */
    fun getStepData(configMode: Int): List<LinkModeStepBean> = when (ConfigModeEnum.getFromType(configMode)) {
        ConfigModeEnum.EZ -> listOf(
            LinkModeStepBean(text(R.string.activator_reset_power_on), picture(R.drawable.activator_reset_step_power), null),
            LinkModeStepBean(text(R.string.activator_reset_ez), picture(R.drawable.activator_reset_step_fast), null)
        )
        ConfigModeEnum.AP -> listOf(
            LinkModeStepBean(text(R.string.activator_reset_power_on), picture(R.drawable.activator_reset_step_power), null),
            LinkModeStepBean(text(R.string.activator_reset_ap), picture(R.drawable.activator_reset_step_slow), null)
        )
        else -> listOf(
            LinkModeStepBean(text(R.string.activator_reset_power_on), picture(R.drawable.activator_reset_step_power), null)
        )
    }

    /** The reset video of a mode; "" when it has none. */
    fun getVideoUrl(configMode: Int): String = ""

    /** The router picture of the Wi-Fi tip; "" for none. */
    fun getWifiIconUrl(): String = ""

    /**
     * The label follows the same mode choice as getStepData, so the button matches the steps
     * shown.
     */
    fun getBtnText(configMode: Int): String = text(
        when (ConfigModeEnum.getFromType(configMode)) {
            ConfigModeEnum.EZ -> R.string.activator_reset_confirm_ez
            ConfigModeEnum.AP -> R.string.activator_reset_confirm_ap
            else -> R.string.activator_reset_confirm
        }
    )

    companion object {
        private val provider = ResetDataRepo()

        @JvmStatic
        fun dataProvider(): ResetDataRepo = provider
    }
}
