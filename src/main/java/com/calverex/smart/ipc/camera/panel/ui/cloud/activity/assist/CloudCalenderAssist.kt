/*
 * Keeps one CalendarManager for the screen and feeds it the upload days of the cloud day beans,
 * passing the user's pick back through CalenderListener; getChoosePosition maps a day string back
 * to its bean's index.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.uiview.calendar.CalendarManager
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity

/** The calendar of the days that hold cloud recordings. */
class CloudCalenderAssist(private val activity: CameraCloudActivity, private val devId: String?, private val screenWidth: Int) {

    interface CalenderListener {
        fun onCalenderChoose(calendarManager: CalendarManager, currentTime: String)
    }

    private val calendarManager = CalendarManager(activity)

    /**
     * Null days give an empty calendar, beans without uploadDay are skipped, and a null current
     * passes no marked day.
     */
    fun calendarManagerShow(days: List<CloudDayBean>?, current: CloudDayBean?, listener: CalenderListener) =
        calendarManager.show(days.orEmpty().mapNotNull { it.uploadDay }, current?.uploadDay) { manager, day ->
            listener.onCalenderChoose(manager, day)
        }

    /** The position of the day "yyyy-MM-dd" in [beans], or -1. */
    fun getChoosePosition(beans: List<CloudDayBean>?, currentTime: String?) =
        beans.orEmpty().indexOfFirst { it.uploadDay == currentTime }
}
