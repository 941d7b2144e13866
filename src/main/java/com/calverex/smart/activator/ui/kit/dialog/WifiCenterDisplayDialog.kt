package com.calverex.smart.activator.ui.kit.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.activator.device.guide.R

/**
 * Warns that the phone is on a 5 GHz network, which the device cannot join: switch the Wi-Fi, or
 * go on anyway.
 */
class WifiCenterDisplayDialog(private val context: Context, private val message: String?) {

    interface DisplayClickListener {
        fun onConfirm()
        fun onContinue()
        fun onClose()
    }

    private var listener: DisplayClickListener? = null

    fun setWifiCenterDisplayListener(listener: DisplayClickListener) {
        this.listener = listener
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.activator_wifi_5g_title)
        .setMessage(message ?: context.getString(R.string.activator_wifi_5g_content))
        .setPositiveButton(R.string.activator_wifi_switch) { _, _ -> listener?.onConfirm() }
        .setNegativeButton(R.string.thing_activator_still_continue) { _, _ -> listener?.onContinue() }
        .setOnCancelListener { listener?.onClose() }
        .show()
}
