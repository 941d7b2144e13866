/*
 * Builds a Wi-Fi form in code: the name field, a masked password field, and a link that opens the
 * system Wi-Fi settings, stacked in that order. The host reads the values through getSsid and
 * getPassword and hears of name edits through a watcher.
 */
package com.calverex.smart.activator.input.wifi.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.activator.input.wifi.R
import com.calverex.smart.device.net.ui.wifiutil.Wifi

/**
 * The Wi-Fi name and password fields, with a link to change the phone's network.
 */
class ChooseAndInputWifiView @JvmOverloads constructor(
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
    private val change = TextView(context).apply {
        text = context.getString(R.string.activator_wifi_change)
        setOnClickListener { Wifi.openWifiSetting() }
    }

    init {
        orientation = VERTICAL
        addView(ssidInput)
        addView(passwordInput)
        addView(change)
    }

    /**
     * Takes a View visibility constant, so View.VISIBLE shows the link again despite the name.
     */
    fun hideWifiChange(visibility: Int) {
        change.visibility = visibility
    }

    /**
     * Adds one watcher per call; each runs after every change to the name text.
     */
    fun setOnSsidChangeListener(listener: () -> Unit) {
        ssidInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = listener()
        })
    }

    /**
     * Only the name is trimmed: "  Home " gives "Home", while the password keeps its spaces.
     */
    fun getSsid(): String = ssidInput.text.toString().trim()

    fun getPassword(): String = passwordInput.text.toString()
}
