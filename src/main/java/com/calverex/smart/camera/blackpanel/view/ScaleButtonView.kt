package com.calverex.smart.camera.blackpanel.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * The zoom of a video ("1.0X"): each tap asks for the next whole step up to the largest zoom the
 * video allows, then back to 1.
 */
class ScaleButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var current = 1f
    private var max = 1f
    private var callback: ((Float) -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        updateCurrentScaleFactor(1f)
        setOnClickListener {
            val next = if (current + 1 > max) 1f else (current + 1).toInt().toFloat()
            callback?.invoke(next)
            updateCurrentScaleFactor(next)
        }
    }

    fun setClickCallback(callback: (Float) -> Unit) {
        this.callback = callback
    }

    fun setMaxScaleFactor(max: Float) {
        this.max = max
    }

    fun updateCurrentScaleFactor(scale: Float) {
        current = scale
        text = String.format(Locale.US, "%.1fX", scale)
    }
}
