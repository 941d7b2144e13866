/*
 * A white text on translucent black with the mobile-data notice; show makes it visible, and any
 * tap sets it to GONE so it leaves the layout until shown again.
 */
package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.calverex.smart.camera.uiview.R

/** Tells that the video plays over mobile data; a tap hides it. */
class MobileNetworkTipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setText(R.string.ipc_mobile_network_tip)
        setTextColor(Color.WHITE)
        // Alpha 0xcc is 204 of 255, about 80 percent opaque.
        setBackgroundColor(Color.argb(0xcc, 0, 0, 0))
        setOnClickListener { visibility = View.GONE }
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
