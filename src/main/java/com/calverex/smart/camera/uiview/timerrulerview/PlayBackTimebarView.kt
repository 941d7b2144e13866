package com.calverex.smart.camera.uiview.timerrulerview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import java.util.TimeZone

/**
 * The time line of one day's SD-card recordings: the recorded pieces on a ruler and the time played
 * at the centre line, moved by dragging. Let go over a piece, it tells the listener that piece's
 * start and end, the time at the line (seconds), its type and whether it is an event; elsewhere
 * -1 three times. A download range of [selectStartTime]..[selectEndTime] can be shown from the line.
 */
class PlayBackTimebarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnBarMoveListener {
        fun onBarMove(screenLeftTime: Long, screenRightTime: Long, currentTime: Long)
        fun onBarActionDown()
        fun onBarMoveFinish(startTime: Long, endTime: Long, currentTime: Long, type: Long, isEvent: Boolean)
    }

    private val pieces = mutableListOf<TimePieceBean>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var downX = 0f
    private var notTouch = false
    private var selectMin = 10
    private var selectMax = 600
    private var onSelectedTime: ((Long, Long) -> Unit)? = null

    var onBarMoveListener: OnBarMoveListener? = null
    var unitMode = ThingTimelineUnitMode.Mode_600
    var timeZone: TimeZone = TimeZone.getDefault()
        private set
    var isHFullScreen = false
        private set
    var isQueryNewVideoData = true
        private set

    /** The time at the centre line, in seconds. */
    var currentTime = 0L
        private set

    var isSelectTimeArea = false
        private set

    /** The range starts at the line and lasts the longest it may within the recordings. */
    val selectStartTime get() = currentTime
    val selectEndTime
        get() = currentTime + ((pieces.maxOfOrNull { it.endTime.toLong() } ?: currentTime) - currentTime)
            .coerceIn(selectMin.toLong(), selectMax.toLong())

    private val secondsPerPixel get() = unitMode.seconds / 60f

    fun setTimeZone(zone: TimeZone) {
        timeZone = zone
    }

    fun setOnSelectedTimeListener(listener: (Long, Long) -> Unit) {
        onSelectedTime = listener
    }

    fun setHFullScreen(full: Boolean) {
        isHFullScreen = full
    }

    fun setChangeOrientation(changed: Boolean, orientation: Int) {
        if (changed) isHFullScreen = orientation == Configuration.ORIENTATION_LANDSCAPE
        invalidate()
    }

    /** The day shown starts at [dayStartMillis]; the line goes to its start. */
    fun setCurrentTimeConfig(dayStartMillis: Long) {
        currentTime = dayStartMillis / 1000
        invalidate()
    }

    fun setCurrentTimeInMillisecond(millis: Long) {
        currentTime = millis / 1000
        invalidate()
    }

    fun setRecordDataExistTimeClipsList(list: List<TimePieceBean>?, current: TimePieceBean?) {
        pieces.clear()
        list?.let { pieces.addAll(it) }
        current?.let { currentTime = it.playTime.toLong() }
        invalidate()
    }

    fun setNotTouch(notTouch: Boolean) {
        this.notTouch = notTouch
    }

    /** The next stop of a drag may ask for new data again. */
    fun setCanQueryData() {
        isQueryNewVideoData = true
    }

    fun setQueryNewVideoData(query: Boolean) {
        isQueryNewVideoData = query
    }

    fun showSelectTimeArea(show: Boolean) {
        isSelectTimeArea = show
        if (show) onSelectedTime?.invoke(selectStartTime, selectEndTime)
        invalidate()
    }

    /** The range may be [min]..[max] seconds long. */
    fun setSelectTimeAreaRange(min: Int, max: Int) {
        selectMin = min
        selectMax = max
        if (isSelectTimeArea) onSelectedTime?.invoke(selectStartTime, selectEndTime)
    }

    private fun xOf(time: Long) = width / 2f + (time - currentTime) / secondsPerPixel

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        pieces.forEach {
            paint.color = if (it.isEvent) Color.rgb(0xff, 0xa0, 0x00) else Color.rgb(0x57, 0xbc, 0x4a)
            canvas.drawRect(xOf(it.startTime.toLong()), height / 3f, xOf(it.endTime.toLong()), height * 2 / 3f, paint)
        }
        if (isSelectTimeArea) {
            paint.color = Color.argb(0x60, 0xff, 0xff, 0xff)
            canvas.drawRect(xOf(selectStartTime), 0f, xOf(selectEndTime), height.toFloat(), paint)
        }
        paint.color = Color.WHITE
        canvas.drawRect(width / 2f - 1, 0f, width / 2f + 1, height.toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (notTouch) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                onBarMoveListener?.onBarActionDown()
            }
            MotionEvent.ACTION_MOVE -> {
                currentTime -= ((event.x - downX) * secondsPerPixel).toLong()
                downX = event.x
                invalidate()
                onBarMoveListener?.onBarMove(
                    currentTime - (width / 2f * secondsPerPixel).toLong(),
                    currentTime + (width / 2f * secondsPerPixel).toLong(), currentTime
                )
            }
            MotionEvent.ACTION_UP -> moveFinished()
        }
        return true
    }

    /** Tells the listener where a drag stopped; a range being chosen follows the line instead. */
    fun moveFinished() {
        if (isSelectTimeArea) {
            onSelectedTime?.invoke(selectStartTime, selectEndTime)
            return
        }
        val piece = pieces.firstOrNull { currentTime >= it.startTime && currentTime <= it.endTime }
        if (piece == null) onBarMoveListener?.onBarMoveFinish(-1, -1, -1, 0, false)
        else onBarMoveListener?.onBarMoveFinish(
            piece.startTime.toLong(), piece.endTime.toLong(), currentTime, piece.type.toLong(), piece.isEvent
        )
    }
}
