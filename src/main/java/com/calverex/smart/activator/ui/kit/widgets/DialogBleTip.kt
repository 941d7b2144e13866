/*
 * Builds a plain dialog in code with a status line and an open-Bluetooth item. The dialog does not
 * watch the adapter itself, so the caller refreshes the status with updateBlueState. A caller may
 * also set a listener, which runs right after the item opens the system Bluetooth settings.
 */
package com.calverex.smart.activator.ui.kit.widgets

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.activator.matter.ui.R

/**
 * Asks to turn Bluetooth on, which finding a Matter device needs.
 */
class DialogBleTip(private val activity: Activity) : Dialog(activity) {

    private val state = TextView(activity)
    private val open = TextView(activity).apply { setText(R.string.activator_ble_open) }
    private var listener: (() -> Unit)? = null

    init {
        // 24 dp of padding, turned into pixels for this screen.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(state)
            addView(open)
        })
        open.setOnClickListener {
            activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            listener?.invoke()
        }
    }

    fun setOnPermissionItemClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** Shows whether Bluetooth is on now. */
    fun updateBlueState() {
        // A device with no Bluetooth adapter gives null here and is shown as off.
        state.setText(if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) R.string.activator_ble_on else R.string.activator_ble_off)
    }
}
