/*
 * Builds the Wi-Fi pairing form in code. It stacks a tip line, the network-name field, a change
 * link and a masked password field, top to bottom in that order. The host page reads and writes
 * the fields through ssid and password, and hears of edits and taps through the set...Listener
 * methods. One tip view carries two messages, location permission and no Wi-Fi, so the two show
 * methods decide its text and when it may hide.
 */
package com.calverex.smart.activator.device.guide.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.activator.device.guide.R

/**
 * The Wi-Fi name and password of the pairing page, with tips when the name cannot be read.
 */
class WifiInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val ssidInput = EditText(context).apply {
        id = R.id.et_wifi_ssid
        hint = context.getString(R.string.activator_wifi_name)
        inputType = InputType.TYPE_CLASS_TEXT
    }
    private val passwordInput = EditText(context).apply {
        id = R.id.et_wifi_password
        hint = context.getString(R.string.activator_wifi_password)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    private val change = TextView(context).apply { setText(R.string.activator_wifi_change) }
    /**
     * Starts hidden; only showNoPermissionTip(true) or showNoWifiTip(true) makes it visible.
     */
    private val tip = TextView(context).apply {
        id = R.id.tv_wifi_tip
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(tip)
        addView(ssidInput)
        addView(change)
        addView(passwordInput)
    }

    /**
     * Setting the name replaces the field's text, which also runs any watcher added by
     * setOnSsidChangeListener.
     */
    var ssid: String
        get() = ssidInput.text.toString()
        set(value) = ssidInput.setText(value)

    var password: String
        get() = passwordInput.text.toString()
        set(value) = passwordInput.setText(value)

    fun setOnChangeWifiListener(listener: () -> Unit) = change.setOnClickListener { listener() }

    /**
     * Each call adds another watcher rather than replacing one, so calling it twice makes the
     * listener run twice per edit.
     */
    fun setOnSsidChangeListener(listener: () -> Unit) = ssidInput.addTextChangedListener(watcher(listener))

    fun setOnPasswordChangeListener(listener: () -> Unit) = passwordInput.addTextChangedListener(watcher(listener))

    /**
     * The listener sits on the shared tip view, so it runs whichever message the tip shows.
     */
    fun setOnClickPermissionListener(listener: () -> Unit) = tip.setOnClickListener { listener() }

    /** The name cannot be read without location: offers to turn it on. */
    fun showNoPermissionTip(show: Boolean) {
        tip.setText(R.string.thing_notify_location_setup)
        tip.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNoWifiTip(show: Boolean) {
        // Hiding is ignored while the tip is visible. After showNoPermissionTip(true), a call to
        // showNoWifiTip(false) leaves the location message up; only showNoPermissionTip(false)
        // hides it then.
        if (tip.visibility == View.VISIBLE && !show) return
        if (show) tip.setText(R.string.thing_ez_current_no_wifi)
        tip.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun disableInputSsid() {
        ssidInput.isEnabled = false
    }

    fun enableInputSsid() {
        ssidInput.isEnabled = true
    }

    /**
     * Only afterTextChanged forwards, so the listener runs once per change with the field already
     * holding the new text.
     */
    private fun watcher(listener: () -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener()
    }
}
