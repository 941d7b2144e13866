/*
 * Hosts a scrollable month calendar (`DayPickerView`) inside a `RelativeLayout` and keeps the
 * user's last choice for a caller to collect. During construction it reads XML attributes into
 * fields and copies them into a `DataModel`. That model goes to the picker with a
 * `DatePickerController` whose callbacks store either one day (`selectedDay`) or a range
 * (`selectedDays`). `onDaySelect` later reports whichever is stored to
 * `OnCalendarSelectedListener`. A scroll listener reports the first day of the top visible month
 * once scrolling settles.
 */
package com.calverex.smart.message.base.widget.calendar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.message.R
import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay
import com.calverex.smart.message.base.widget.calendar.bean.DataModel
import com.calverex.smart.message.base.widget.calendar.bean.SelectedDays
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ThingToolCalendarView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context,attrs,defStyleAttr),IThingToolCalendarView{
    private val TAG = "ThingToolCalendarView"
    private var title: String? = null
    /**
     * These initial values only last when the context is null; `initView` otherwise overwrites
     * them from attributes, and `isEnablePreviousDay` then defaults to false.
     */
    private var isEnablePreviousDay = true
    private var isEnableAfterDay = true
    private var isSingleDateOnly = true
    private var isShowTime = false
    /**
     * Range limits handed to the `DataModel`; the upper default is 365 × 10 = 3650 days.
     */
    private var leastDaysNum = 1
    private var mostDaysNum = 365 * 10
    /**
     * Both default to the moment of construction; `resetDate` sets them to null, and in range mode
     * `checkDate` may also null them.
     */
    private var startDate: Date? = Calendar.getInstance().time
    private var endDate: Date? = Calendar.getInstance().time
    private var dayPickerView: DayPickerView? = null
    private var onDaySelectedListener: OnCalendarSelectedListener? = null
    private var onDayScrolledListener: OnCalendarScrolledListener? = null
    private var isDisplayTag = false
    /**
     * `busyDays` and `emptyDays` are merged and sorted in `getNearestDay`; `busyDays` also drives
     * `checkDate` and the range check in `getDayPickViewSelectDays`.
     */
    private var busyDaysList = ArrayList<SelectedDays<CalendarDay>>()
    private var busyDays = ArrayList<CalendarDay>()
    private val emptyDays = ArrayList<CalendarDay>()
    /**
     * At most one of these is kept meaningful: a single-day callback clears `selectedDays`, and a
     * range callback nulls `selectedDay`.
     */
    private var selectedDays = ArrayList<CalendarDay>()
    private var selectedDay: CalendarDay? = null
    private var defaultTag: String? = null
    private var activateTag: String? = null
    private var totalDaysTag: String? = null
    private var startDateTag: String? = null
    private var endDateTag: String? = null
    private var oneDayTag: String? = null
    private var isBusyDayCanSelect = false
    private var isAllowSameDay = false
    private var isEndDataCanBeBusyDay = false

    init {
        initView(context,attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        // Inflating with this view as root attaches the layout, which must happen before
        // `findViewById` can find the picker.
        LayoutInflater.from(context).inflate(R.layout.thing_tool_calendar,this)
        dayPickerView = findViewById(R.id.dpv_calendar)
        // Attributes are read only when a context exists; with a null context the field
        // initializers stay in effect.
        context?.apply {
            val typedArray = obtainStyledAttributes(attrs, R.styleable.ThingToolCalendarView)
            title = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_title)
            isEnablePreviousDay = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isEnablePreviousDay, false)
            isEnableAfterDay = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isEnableAfterDay, true)
            isShowTime = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isShowTime,false)
            isAllowSameDay = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isAllowSameDay,false)
            isSingleDateOnly = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isSingleDateOnly, true)
            isDisplayTag = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isDisplayTag,false)
            defaultTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_defaultTag)
            activateTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_activateTag)
            startDateTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_startDateTag)
            endDateTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_endDateTag)
            totalDaysTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_totalDaysTag)
            oneDayTag = typedArray.getString(R.styleable.ThingToolCalendarView_thing_tool_calendar_oneDayTag)
            isBusyDayCanSelect = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isHolidaysCanSelect, false)
            isEndDataCanBeBusyDay = typedArray.getBoolean(R.styleable.ThingToolCalendarView_thing_tool_calendar_isEndDataCanBeBusyDay,false)
            // Released after the last read; the later `DayPickerView` attributes are obtained
            // separately.
            typedArray.recycle()
            if (title == null) {
                title = resources.getString(R.string.thing_ui_tool_clanedar_calendar_select_day)
            }
        }
        // Runs after attribute parsing so the `DataModel` is built from the XML values.
        initUI(attrs)
        initListener()
    }

    private fun initUI(attrs: AttributeSet?) {
        initDatePick(attrs)
    }

    private fun initDatePick(attrs: AttributeSet?) {
        val dataModel = DataModel()
        // January 2016 is the calendar's first month and must match the base used by the scroll
        // listener. For example, in March 2025 the count is (2025 − 2016) × 12 + 2 = 110.
        dataModel.setYearStart(2016)
        dataModel.setMonthStart(0)
        // months from January 2016 up to the current month
        dataModel.setMonthCount((Calendar.getInstance()[Calendar.YEAR] - 2016) * 12 + Calendar.getInstance()[Calendar.MONTH])
        // With tags off, empty strings replace any stored tag text.
        if(isDisplayTag) {
            dataModel.setDefaultTag(defaultTag)
            dataModel.setActivateTag(activateTag)
            dataModel.setStartDateTag(startDateTag)
            dataModel.setEndDateTag(endDateTag)
        }else{
            dataModel.setDefaultTag("")
            dataModel.setActivateTag("")
            dataModel.setStartDateTag("")
            dataModel.setEndDateTag("")
        }
        dataModel.setDisplayTag(isDisplayTag)
        dataModel.setLeastDaysNum(leastDaysNum)
        dataModel.setMostDaysNum(mostDaysNum)
        dataModel.setSingleDateOnly(isSingleDateOnly)
        dataModel.setBusyDayCanSelect(isBusyDayCanSelect)
        dataModel.setBusyDays(busyDays)
        dataModel.setEmptyDays(emptyDays)
        dataModel.setBusyDaysList(busyDaysList)
        dataModel.setShowTime(isShowTime)
        dataModel.setAllowSameDay(isAllowSameDay)
        dataModel.setEnablePreviousDay(isEnablePreviousDay)
        dataModel.setEnableAfterDay(isEnableAfterDay)
        dataModel.setEndDataCanBeBusyDay(isEndDataCanBeBusyDay)
        // At construction both dates are "now", so single mode preselects today with no end day.
        dataModel.setSelectedDays(getDayPickViewSelectDays())
        dayPickerView?.setParameter(dataModel, object : DatePickerController {
            override fun onDayOfMonthSelected(calendarDay:CalendarDay) {
                // Dropping any earlier range makes `onDaySelect` report this single day.
                selectedDays.clear()
                updateDate(calendarDay)
            }

            override fun onDateRangeSelected(selectedDays: List<CalendarDay>) {
                // The qualified name is required because the parameter shadows the field.
                this@ThingToolCalendarView.selectedDays.clear()
                this@ThingToolCalendarView.selectedDays.addAll(selectedDays)
                // Nulling the single day lets `onDaySelect` fall through to the range.
                selectedDay = null
            }

            override fun alertSelectedFail(even: DatePickerController.FailEven) {
            }
        })
        dayPickerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only on idle gives one report per settled scroll instead of one per
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val findFirstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                    var monthStart = Calendar.getInstance()
                    monthStart.set(2016, 0, 1)
                    // The first visible position is added as a month offset to January 2016.
                    // The day is then moved to the 1st, so the callback reports the start of a
                    // month.
                    findFirstVisibleItemPosition?.let { monthStart.add(Calendar.MONTH, it) }
                    monthStart[Calendar.DAY_OF_MONTH] = monthStart.getActualMinimum(Calendar.DAY_OF_MONTH)
                    L.d(TAG,findFirstVisibleItemPosition.toString())
                    L.d(TAG,monthStart.time.toString())
                    // With no busy or empty days this always fires; otherwise months at or before
                    // the earliest such day, or equal to the latest, are suppressed.
                    if (getNearestDay(CalendarDay(monthStart)) != null) {
                        onDayScrolledListener?.onDayScrolled(monthStart.time)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Picker styling comes from the same XML attributes through the `DayPickerView` styleable;
        // this is null when the context is null.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.DayPickerView)
        dayPickerView?.setTypedArray(typedArray)
    }

    /**
     * Builds the picker's start/end pair from `startDate` and `endDate`. Single mode gives
     * (`startDate`, null), or (null, null) when `startDate` is null. Range mode first runs both
     * dates through `checkDate` and writes the results back, so a busy date stays cleared. The end
     * day is set only when `CalendarUtils.isContainSpecialDays` returns false for the span.
     */
    private fun getDayPickViewSelectDays(): SelectedDays<CalendarDay> {
        var earlyDay: CalendarDay? = null
        var lastDay: CalendarDay? = null
        if (isSingleDateOnly) {
            if(startDate == null){
                return SelectedDays<CalendarDay>(earlyDay, lastDay)
            }else{
                val selectedDay = CalendarDay(startDate!!.time)
                earlyDay = selectedDay
            }
        } else {
            startDate = checkDate(startDate)
            endDate = checkDate(endDate)
            if (startDate != null ) {
                earlyDay = CalendarDay(startDate!!.time)
            }
            if (startDate != null && endDate != null) {
                if(!CalendarUtils.isContainSpecialDays(startDate!!,endDate!!,busyDays))
                    lastDay = CalendarDay(endDate!!.time)
            }
        }
        return SelectedDays<CalendarDay>(earlyDay, lastDay)
    }

    /**
     * Refreshes the picker's existing model with the current busy and empty days and a recomputed
     * selection, then pushes it back.
     */
    private fun updateDayPickerView() {
        val dataModel = dayPickerView?.dataModel
        dataModel?.setBusyDays(busyDays)
        dataModel?.setEmptyDays(emptyDays)
        dataModel?.setSelectedDays(getDayPickViewSelectDays())
        dayPickerView?.updateDataModel(dataModel)
    }

    // Returns the day itself when it lies after all busy/empty days, the last of them when it lies strictly between, otherwise null
    private fun  getNearestDay( day:CalendarDay): CalendarDay? {
        val resultList = ArrayList<CalendarDay>()
        if (!busyDays.isEmpty()) {
            resultList.addAll(busyDays)
        }
        if (!emptyDays.isEmpty()) {
            resultList.addAll(emptyDays)
        }
        if(resultList.isEmpty()){
            return day
        }
        // Sorting a merged copy leaves `busyDays` untouched. Example with busy days on the 5th and
        // 10th: the 12th returns itself, the 3rd returns null, the 7th returns the 10th, and
        // exactly the 5th or 10th returns null.
        Collections.sort(resultList)
        if(day.compareTo(resultList[resultList.size-1])>0){
            return day
        }
        if(day.compareTo(resultList[0])<0){
            return null
        }
        if(day.compareTo(resultList[0])>0&&day.compareTo(resultList[resultList.size-1])<0){
            return resultList[resultList.size-1]
        }
        return null
    }

    /**
     * In range mode a second tap on the same day (compared by epoch millis) clears it; in single
     * mode each tap replaces the stored day.
     */
    private fun updateDate(day:CalendarDay) {
        if(!isSingleDateOnly){
            if(selectedDay!=null && selectedDay!!.date.time==day.date.time){
                selectedDay = null
                return
            }
        }
        selectedDay = day
    }

    fun resetDate() {
        startDate = null
        endDate = null
        // Requires the picker to have been found during inflation, since `!!` throws otherwise.
        // The cleared selection is written into the model and the model is assigned back.
        val dataModel = dayPickerView!!.dataModel
        dataModel.setSelectedDays(SelectedDays<CalendarDay>(null,null))
        dayPickerView!!.dataModel = dataModel
        selectedDays.clear()
        selectedDay = null
    }

    /**
     * Reports the stored choice without clearing it. A single day wins over a range. A range uses
     * its first and last entries in the order the picker delivered them. When nothing is stored,
     * `onDaysSelected(null, null)` is sent. Without a listener nothing happens.
     */
    fun onDaySelect() {
        if(onDaySelectedListener == null){
            return
        }
        if (selectedDay != null) {
            L.d(TAG,selectedDay!!.date.toString())
            onDaySelectedListener?.onDaySelected(selectedDay!!.date)
        } else if (selectedDays.isNotEmpty()) {
            L.d(TAG,selectedDays[0].date.toString())
            L.d(TAG,selectedDays[selectedDays.size - 1].date.toString())
            onDaySelectedListener?.onDaysSelected(selectedDays[0].date,
                    selectedDays[selectedDays.size - 1].date)
        } else {
            onDaySelectedListener?.onDaysSelected(null, null)
        }
    }

    /**
     * Returns the date unchanged in single mode, for null, or when both busy collections are
     * empty. Otherwise it returns null if `busyDays` contains that day under `CalendarDay`
     * equality. Example: with the 10th busy, a range end on the 10th becomes null.
     */
    private fun checkDate(date: Date?):Date?{
        var tempDate = date
        if(isSingleDateOnly || date == null || tempDate == null){
            return tempDate
        }else if(busyDays.isEmpty() && busyDaysList.isEmpty()){
            return tempDate
        }else{
            if(!busyDays.isEmpty()){
                val day = CalendarDay(tempDate.time)
                if(busyDays.contains(day)){
                    tempDate = null
                }
            }
            return tempDate
        }
    }

    private fun initListener() {

    }

    /**
     * Each of these setters stores one value and returns this so calls can be chained. The
     * `DataModel` is filled in `initDatePick`, which runs inside the constructor before any setter
     * can be called.
     */
    override fun isEnablePreviousDay(isEnablePreviousDay: Boolean): ThingToolCalendarView {
        this.isEnablePreviousDay = isEnablePreviousDay
        return this
    }

    override fun isEnableAfterDay(isEnableAfterDay: Boolean): ThingToolCalendarView {
        this.isEnableAfterDay = isEnableAfterDay
        return this
    }

    override fun isShowTime(isShowTime: Boolean): ThingToolCalendarView {
        this.isShowTime = isShowTime
        return this
    }

    override fun isEndDataCanBeBusyDay(isEndDataCanBeBusyDay: Boolean): ThingToolCalendarView {
        this.isEndDataCanBeBusyDay = isEndDataCanBeBusyDay
        return this
    }

    override fun isAllowSameDay(isAllowSameDay: Boolean): ThingToolCalendarView {
        this.isAllowSameDay = isAllowSameDay
        return this
    }

    /**
     * Unlike most flags, this one is also read at call time by `updateDate`, `checkDate` and
     * `getDayPickViewSelectDays`.
     */
    override fun isSingleDateOnly(isSingleDateOnly: Boolean): ThingToolCalendarView {
        this.isSingleDateOnly = isSingleDateOnly
        return this
    }

    override fun isShowTag(isShowTag: Boolean): ThingToolCalendarView {
        this.isDisplayTag = isShowTag
        return this
    }

    override fun setDefaultTag(defaultTag: String): ThingToolCalendarView {
        this.defaultTag = defaultTag
        return this
    }

    override fun setActivateTag(activateTag: String): ThingToolCalendarView {
        this.activateTag = activateTag
        return this
    }

    override fun setStartDateTag(startDateTag: String): ThingToolCalendarView {
        this.startDateTag = startDateTag
        return this
    }

    override fun setEndDateTag(endDateTag: String): ThingToolCalendarView {
        this.endDateTag = endDateTag
        return this
    }

    override fun setTotalDaysTag(totalDaysTag: String): ThingToolCalendarView {
        this.totalDaysTag = totalDaysTag
        return this
    }

    override fun setOneDayTag(oneDayTag: String): ThingToolCalendarView {
        this.oneDayTag = oneDayTag
        return this
    }

    override fun isBusyDayCanSelect(isBusyDayCanSelect: Boolean): ThingToolCalendarView {
        this.isBusyDayCanSelect = isBusyDayCanSelect
        return this
    }

    override fun setLeastDaysNum(leastDaysNum: Int): ThingToolCalendarView {
        this.leastDaysNum = leastDaysNum
        return this
    }

    override fun setMostDaysNum(mostDaysNum: Int): ThingToolCalendarView {
        this.mostDaysNum = mostDaysNum
        return this
    }

    /**
     * `onDaySelect` does nothing until this listener is set.
     */
    override fun setOnDaySelectedListener(listener: OnCalendarSelectedListener): ThingToolCalendarView {
        this.onDaySelectedListener = listener
        return this
    }

    /**
     * Called only from the idle-scroll branch, and only when `getNearestDay` returns a non-null
     * day.
     */
    override fun setOnDayScrolledListener(listener: OnCalendarScrolledListener): ThingToolCalendarView {
        onDayScrolledListener = listener
        return this
    }
}
