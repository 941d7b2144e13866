/*
 * Draws an animated scan light, a tinted bitmap band that slides down the view and wraps back
 * above the top. After start has been called, it is redrawn every few milliseconds.
 */
package com.calverex.smart.mlkit.qrcode.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.android.common.utils.ThingCommonUtil
import com.calverex.smart.mlkit.qrcode.R

class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scanLight: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.scan)
    private var scanRect: Rect = Rect()
    private var scanLineTop = 0 // 扫描线条的位置
    private val SCAN_VELOCITY = 12 // 扫描速度
    private var scanHeight = 0
    private var isStart = false

    companion object {
        private const val TAG = "ViewfinderView"
        private const val ANIMATION_DELAY = 5L
        private const val POINT_SIZE = 6
    }

    init {
        post {
            scanHeight = height
        }
    }

    public override fun onDraw(canvas: Canvas) {
        val frame = Rect(0, 0, width, height)
        if (isStart) {
            drawScanLight(canvas, frame)
        }
        // Schedules the next frame on every draw, even before start, over the view's area widened
        // by POINT_SIZE on each side, which keeps the animation looping.
        postInvalidateDelayed(
            ANIMATION_DELAY,
            frame.left - POINT_SIZE,
            frame.top - POINT_SIZE,
            frame.right + POINT_SIZE,
            frame.bottom + POINT_SIZE
        )
    }

    fun start() {
        isStart = true
    }

    @SuppressLint("DrawAllocation")
    private fun drawScanLight(canvas: Canvas, frame: Rect) {
        if (scanHeight == 0) {
            scanHeight = height
        }

        // The band is 64dp tall in pixels; scanLineTop is its top edge and may go negative so the
        // band enters from above.
        val scanBitmapSize = ThingCommonUtil.dip2px(context, 64f)
        if (scanLineTop <= 0 - scanBitmapSize) {
            scanLineTop = 0 - scanBitmapSize
        }
        // Compares against the view's bottom edge in parent coordinates. Example with a 128px band
        // and bottom 600: top grows by 12 per frame from 0 to 480, and since 480 ≥ 472 the next
        // frame resets it to -128.
        if (scanLineTop >= bottom - scanBitmapSize) {
            scanLineTop = 0 - scanBitmapSize
        } else {
            scanLineTop += SCAN_VELOCITY
        }

        drawRect(frame.left, scanLineTop, frame.right, scanLineTop + scanBitmapSize)
        // SRC_IN keeps the bitmap's alpha but replaces its colour with the theme colour, so the
        // light takes the app's tint.
        paint.colorFilter = PorterDuffColorFilter(
            context.resources.getColor(R.color.thing_theme_color_m1),
            PorterDuff.Mode.SRC_IN
        )
        canvas.drawBitmap(scanLight, null, scanRect, paint)
    }

    private fun drawRect(left: Int, top: Int, right: Int, bottom: Int) {
        scanRect.set(left, top, right, bottom)
    }
}
