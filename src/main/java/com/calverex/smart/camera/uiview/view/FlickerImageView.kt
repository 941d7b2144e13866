package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView

/** A small preview of a saved picture or video that flies in from where it was taken. */
class FlickerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun loadImage(path: String?) {
        path?.let { BitmapFactory.decodeFile(it) }?.let { setImageBitmap(it) }
        visibility = View.VISIBLE
    }

    /** Scales from [fromX] x [fromY] of its size at [startX], [startY] to its place. */
    fun setFlickerAnimation(fromX: Float, fromY: Float, startX: Float, startY: Float, duration: Long, flicker: Boolean) {
        visibility = View.VISIBLE
        val set = AnimationSet(true)
        set.addAnimation(ScaleAnimation(fromX, 1f, fromY, 1f))
        set.addAnimation(TranslateAnimation(startX, 0f, startY, 0f))
        if (flicker) set.addAnimation(AlphaAnimation(0.2f, 1f))
        set.duration = duration
        startAnimation(set)
    }
}
