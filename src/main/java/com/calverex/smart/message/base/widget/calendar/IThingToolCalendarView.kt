/*
 * A configuration contract for ThingToolCalendarView. Every method returns the view itself, so the
 * calls can be chained one after another. The boolean methods switch individual behaviours on or
 * off, and the string setters supply tag texts. The two integer setters take lower and upper day
 * counts. The two listener setters attach callbacks for selections and for scrolling.
 */
package com.calverex.smart.message.base.widget.calendar

interface IThingToolCalendarView {

    fun isShowTime(isShowTime: Boolean): ThingToolCalendarView

    fun isEnablePreviousDay(isEnablePreviousDay: Boolean): ThingToolCalendarView

    fun isEnableAfterDay(isEnableAfterDay: Boolean): ThingToolCalendarView

    fun isSingleDateOnly(isSingleDateOnly: Boolean): ThingToolCalendarView

    fun isShowTag(isShowTag: Boolean): ThingToolCalendarView

    fun isAllowSameDay(isAllowSameDay: Boolean): ThingToolCalendarView

    fun isBusyDayCanSelect(isBusyDayCanSelect: Boolean): ThingToolCalendarView

    fun isEndDataCanBeBusyDay(isEndDataCanBeBusyDay: Boolean): ThingToolCalendarView

    fun setDefaultTag(defaultTag: String): ThingToolCalendarView

    fun setOneDayTag(oneDayTag: String): ThingToolCalendarView

    fun setStartDateTag(startDateTag: String): ThingToolCalendarView

    fun setTotalDaysTag(totalDaysTag: String): ThingToolCalendarView

    fun setActivateTag(activateTag: String): ThingToolCalendarView

    fun setEndDateTag(endDateTag: String): ThingToolCalendarView

    fun setLeastDaysNum(leastDaysNum: Int): ThingToolCalendarView

    fun setMostDaysNum(mostDaysNum: Int): ThingToolCalendarView

    fun setOnDaySelectedListener(onCalendarSelectedListener: OnCalendarSelectedListener): ThingToolCalendarView

    fun setOnDayScrolledListener(onCalendarSelectedListener: OnCalendarScrolledListener): ThingToolCalendarView
}
