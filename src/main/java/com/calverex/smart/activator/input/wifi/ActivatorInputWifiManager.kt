package com.calverex.smart.activator.input.wifi

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum

/**
 * Opens the Wi-Fi input flow and hands its outcome to the caller's callback when a page quits it.
 */
object ActivatorInputWifiManager {

    private var callback: InputWifiCallback? = null

    /** Asks for the network and password to pair a device with. */
    @JvmStatic
    fun launchInputWifi(context: Context, params: InputWifiParams, callback: InputWifiCallback) {
        this.callback = callback
        context.startActivity(Intent(context, InputWifiActivity::class.java)
            .putExtra(InputWifiActivity.EXTRA_PARAMS, params)
            .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /** Asks for a network the device can use, from its frequencies. */
    @JvmStatic
    fun launchWifiFreqList(context: Context, params: InputWifiParams, callback: InputWifiCallback) =
        launchInputWifi(context, params, callback)

    /** Ends the flow with the network entered. */
    @JvmStatic
    fun quit(activity: Activity, ssid: String, password: String) = finish(activity, ssid, password, InputWifiClickTypeEnum.CONFIRM)

    /** Ends the flow without a network. */
    @JvmStatic
    fun quit(activity: Activity, type: InputWifiClickTypeEnum) = finish(activity, null, null, type)

    private fun finish(activity: Activity, ssid: String?, password: String?, type: InputWifiClickTypeEnum) {
        val callback = callback
        this.callback = null
        if (!activity.isFinishing) activity.finish()
        callback?.wifiInfo(ssid, password, type)
    }
}
