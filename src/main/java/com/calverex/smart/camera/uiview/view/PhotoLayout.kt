/*
 * A horizontal bar on translucent black holding a 96 by 54 pixel preview, a tip that fills the
 * remaining width and an orange album button whose id lets callers find it. loadImage fills the
 * preview and tip, makes the bar visible and can fade it in over 300 ms; tipText reads the current
 * tip back.
 */
package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.camera.uiview.R

/** A saved picture or video in portrait: its preview, what was saved and [photoBtn] to the album. */
class PhotoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val tip = TextView(context)
    val photoBtn = TextView(context)

    init {
        setBackgroundColor(Color.argb(0xcc, 0, 0, 0))
        setPadding(16, 8, 16, 8)
        tip.setTextColor(Color.WHITE)
        photoBtn.id = R.id.camera_tv_goto_photos
        photoBtn.setText(R.string.ipc_goto_photos)
        photoBtn.setTextColor(Color.rgb(0xff, 0x98, 0x00))
        photoBtn.setPadding(16, 0, 0, 0)
        addView(image, LayoutParams(96, 54))
        // Width 0 with weight 1 gives the tip whatever width the preview and button leave.
        addView(tip, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(photoBtn)
    }

    val tipText: CharSequence get() = tip.text

    fun loadImage(path: String?, tipStr: String, animate: Boolean) {
        // A null path, or a file BitmapFactory cannot decode, leaves the previous preview in
        // place.
        path?.let { BitmapFactory.decodeFile(it) }?.let { image.setImageBitmap(it) }
        tip.text = tipStr
        visibility = View.VISIBLE
        if (animate) startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
    }
}
