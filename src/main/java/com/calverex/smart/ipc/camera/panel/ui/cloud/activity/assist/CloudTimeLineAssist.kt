package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.view.View
import com.calverex.smart.camera.middleware.cloud.bean.AITimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.uiview.timerrulerview.CloudTimebarView
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity

/** The time line of the chosen day, and the span selected on it for a download or delete. */
class CloudTimeLineAssist(private val activity: CameraCloudActivity) {
    private val timerBarView: CloudTimebarView = activity.findViewById(R.id.camera_cloud_time_bar)

    fun init(devId: String?, listener: CloudTimebarView.OnBarMoveListener) {
        timerBarView.setOnBarMoveListener(listener)
        timerBarView.contentDescription = "thing_ipc_cloud_timeline"
    }

    fun getTimerBarView() = timerBarView

    /** The day shown starts at [dayStart] seconds. */
    fun setCurrentTimeConfig(dayStart: Long) = timerBarView.setDayStart(dayStart)

    fun clearTimeLine() = timerBarView.clearData()

    fun updateTimerRuler(list: List<TimePieceBean>?, offset: Long) = timerBarView.setRecordDataExistTimeClipsList(list)

    fun updateAITimerRuler(list: List<AITimePieceBean>?) = timerBarView.setAiDataList(list)

    fun updateTimerRulerCurrentTime(millis: Long) = timerBarView.setCurrentTimeInMillisecond(millis)

    /** A landscape time line shows an hour on the screen's width, a portrait one a day. */
    fun setChangeOrientation(changed: Boolean, orientation: Int) {
        val width = activity.getScreenWidth().coerceAtLeast(1)
        timerBarView.secondsPerPixel = if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) 3600f / width else 86400f / width
    }

    fun screenChange(isPortrait: Boolean) {
        timerBarView.visibility = View.VISIBLE
    }

    fun showSelectTimeArea(show: Boolean) = timerBarView.showSelectTimeArea(show)

    fun isSelectTimeArea() = timerBarView.isSelectTimeArea

    fun getSelectStartTime() = timerBarView.selectStartTime

    fun getSelectEndTime() = timerBarView.selectEndTime
}
