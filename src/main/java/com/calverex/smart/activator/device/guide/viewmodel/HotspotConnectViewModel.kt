package com.calverex.smart.activator.device.guide.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum

/**
 * A hotspot pairing in progress: the Wi-Fi and token it pairs with, and the seconds left before
 * the token runs out.
 */
class HotspotConnectViewModel : ViewModel() {
    var token: String? = null
    var linkMode: ConfigModeEnum? = null
    var ssid: String? = null
    var pass: String? = null

    /** Seconds the token stays valid. */
    var surplusTime: Long = TOKEN_SECONDS
        private set

    private val countdown = object : CountDownTimer(TOKEN_SECONDS * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            surplusTime = millisUntilFinished / 1000
        }

        override fun onFinish() {
            surplusTime = 0
        }
    }.start()

    /** Stops counting the token down; the pairing carries the time left on. */
    fun destroy() {
        countdown.cancel()
    }

    override fun onCleared() {
        destroy()
    }

    companion object {
        const val TOKEN_SECONDS = 120L
    }
}
