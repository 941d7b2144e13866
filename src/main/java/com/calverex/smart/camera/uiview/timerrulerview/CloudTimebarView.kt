package com.calverex.smart.camera.uiview.timerrulerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.calverex.smart.camera.middleware.cloud.bean.AITimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean

/**
 * The time line of one day's cloud recordings: the recorded spans on a ruler, the time played at
 * the centre line, moved by dragging. Let go over a recording, it tells the listener that
 * recording's start and end and the time at the line (seconds); elsewhere -1 three times. A
 * selection of [selectStartTime]..[selectEndTime] can be shown around the line.
 */
class CloudTimebarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnBarMoveListener {
        fun onBarMove(videoFrameTime: Long, lastTimeMills: Long, offsetMills: Long)
        fun onBarActionDown()
        fun onBarMoveFinish(videoFrameTime: Long, lastTimeMills: Long, offsetMills: Long)
    }

    private val pieces = mutableListOf<TimePieceBean>()
    private val aiPieces = mutableListOf<AITimePieceBean>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnBarMoveListener? = null
    private var dayStart = 0L
    private var downX = 0f
    private var queryNewVideoData = false

    /** The time at the centre line, in seconds. */
    var currentTime = 0L
        private set

    /** Seconds of the day one pixel stands for. */
    var secondsPerPixel = 60f

    var isSelectTimeArea = false
        private set
    private var selectMin = 10
    private var selectMax = 600

    fun setOnBarMoveListener(listener: OnBarMoveListener?) {
        this.listener = listener
    }

    /** The day shown starts at [startSeconds]. */
    fun setDayStart(startSeconds: Long) {
        dayStart = startSeconds
        currentTime = startSeconds
        invalidate()
    }

    fun setRecordDataExistTimeClipsList(list: List<TimePieceBean>?) {
        pieces.clear()
        list?.let { pieces.addAll(it) }
        invalidate()
    }

    fun setAiDataList(list: List<AITimePieceBean>?) {
        aiPieces.clear()
        list?.let { aiPieces.addAll(it) }
        invalidate()
    }

    fun clearData() {
        pieces.clear()
        aiPieces.clear()
        invalidate()
    }

    fun setCurrentTimeInMillisecond(millis: Long) {
        currentTime = millis / 1000
        invalidate()
    }

    /** The next stop of a drag may ask for new data again. */
    fun setCanQueryData() {
        queryNewVideoData = true
    }

    fun setQueryNewVideoData(query: Boolean) {
        queryNewVideoData = query
    }

    fun showSelectTimeArea(show: Boolean) {
        isSelectTimeArea = show
        invalidate()
    }

    /** The selection may be [min]..[max] seconds long. */
    fun setSelectTimeAreaRange(min: Int, max: Int) {
        selectMin = min
        selectMax = max
    }

    /** The selection starts at the line and lasts the longest it may, within the recordings. */
    val selectStartTime get() = currentTime
    val selectEndTime get() = currentTime + (pieces.maxOfOrNull { it.endTime.toLong() }?.minus(currentTime)?.coerceIn(selectMin.toLong(), selectMax.toLong()) ?: selectMin.toLong())

    private fun timeAt(x: Float) = currentTime + ((x - width / 2f) * secondsPerPixel).toLong()

    private fun xOf(time: Long) = width / 2f + (time - currentTime) / secondsPerPixel

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.rgb(0x57, 0xbc, 0x4a)
        pieces.forEach { canvas.drawRect(xOf(it.startTime.toLong()), height / 3f, xOf(it.endTime.toLong()), height * 2 / 3f, paint) }
        paint.color = Color.rgb(0xff, 0xa0, 0x00)
        aiPieces.forEach { canvas.drawRect(xOf(it.startTime.toLong()), height * 2 / 3f, xOf(it.endTime.toLong()), height.toFloat(), paint) }
        if (isSelectTimeArea) {
            paint.color = Color.argb(0x60, 0xff, 0xff, 0xff)
            canvas.drawRect(xOf(selectStartTime), 0f, xOf(selectEndTime), height.toFloat(), paint)
        }
        paint.color = Color.WHITE
        canvas.drawRect(width / 2f - 1, 0f, width / 2f + 1, height.toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                listener?.onBarActionDown()
            }
            MotionEvent.ACTION_MOVE -> {
                currentTime = timeAt(width / 2f - (event.x - downX))
                downX = event.x
                invalidate()
                listener?.onBarMove(currentTime, currentTime, 0)
            }
            MotionEvent.ACTION_UP -> moveFinished()
        }
        return true
    }

    private fun moveFinished() {
        if (isSelectTimeArea) return
        val piece = pieces.firstOrNull { currentTime >= it.startTime && currentTime <= it.endTime }
        if (piece == null) listener?.onBarMoveFinish(-1, -1, -1)
        else listener?.onBarMoveFinish(piece.startTime.toLong(), piece.endTime.toLong(), currentTime)
    }
}
