/*
 * Builds the dialog entirely in code: a vertical column with an optional picture from a URL, a
 * text chosen by whether 5 GHz is supported, and a text that closes the dialog when tapped.
 */
package com.calverex.smart.activator.device.guide.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.activator.device.guide.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Tells which Wi-Fi the device can join (2.4 GHz only, or 5 GHz too), with the router's picture.
 */
class WifiTipDialog(activity: Activity, isSupport5G: Boolean, iconUrl: String?) : Dialog(activity) {
    init {
        // 24 dp in pixels; e.g. at density 2.0 this gives 48 px, and the picture below becomes 288
        // by 192 px.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // A null or blank URL leaves the picture out, and the texts start at the top.
            if (!iconUrl.isNullOrBlank()) addView(SimpleDraweeView(activity).apply { setImageURI(iconUrl) },
                LinearLayout.LayoutParams(padding * 6, padding * 4))
            addView(TextView(activity).apply {
                setText(if (isSupport5G) R.string.activator_wifi_tip_5g else R.string.activator_wifi_tip_24g)
            })
            addView(TextView(activity).apply {
                setText(R.string.got_it)
                setPadding(0, padding, 0, 0)
                // Tapping this text dismisses the dialog.
                setOnClickListener { dismiss() }
            })
        })
    }
}
