/*
 * Holds the settings for a month-by-month date picker: which months to show, which days are
 * invalid, busy or empty, an initial selection, selection limits and display flags. It is a plain
 * bean with no logic, and each setter stores the given value as is, so lists are kept by reference
 * and later changes by the caller show through. Because it is Serializable, every object held in
 * its fields, including CalendarDay and SelectedDays, must also be serializable for the model to
 * be written.
 */
package com.calverex.smart.message.base.widget.calendar.bean;

import java.io.Serializable;
import java.util.List;

public class DataModel implements Serializable {

    /**
     * The tag strings stay null until set; this class applies no check or default to them.
     */
    private String activateTag;
    private String startDateTag;
    private String endDateTag;
    private boolean displayTag = false;   //设置是否显示tag
    /**
     * Numeric settings are 0 when never set, and no range checks are made, so a zero or negative
     * month count passes through unchanged.
     */
    private int yearStart;      //哪一年开始
    private int monthStart;     //哪个月开始
    private int monthCount;     //显示几个月的日历
    /**
     * List settings are null until set; if these two are handed to TimeCalendarUtil.getNearestDay
     * they must be set first, since it calls addAll on them, whereas a null busyDaysList is
     * accepted there.
     */
    private List<CalendarDay> invalidDays;    //不能被选中的日期
    private List<CalendarDay> busyDays;       //已经被忙碌的日期
    private SelectedDays<CalendarDay> selectedDays;   //初始选中的日期
    /**
     * Nothing here keeps leastDaysNum at or below mostDaysNum; keeping the two consistent is left
     * to whoever fills the model.
     */
    private int leastDaysNum;     //选中最少日期
    private int mostDaysNum;     //选中最多日期
    private String defaultTag;
    /**
     * These flags start false, like displayTag, until a setter turns them on.
     */
    private boolean selectEndDateOnly = false;
    private boolean singleDateOnly = false;
    private boolean busyDayCanSelect = false;
    private boolean isTagfirst = false;
    private List<CalendarDay> tags;
    private List<CalendarDay> emptyDays;
    /**
     * Each entry is a busy range; TimeCalendarUtil reads its getFirst and getLast as inclusive
     * bounds when testing one day, but requires a span to enclose a range strictly.
     */
    private List<SelectedDays<CalendarDay>> busyDaysList;
    private boolean allowSameDay = false;      //首位日期的忙碌或者无效日期可以为同一天
    /**
     * These two are the only flags that start true, so days before and after the current one are
     * allowed unless switched off.
     */
    private boolean isEnablePreviousDay = true;//在选择当天时间时判断是否允许选在当天之前的时间
    private boolean isEnableAfterDay = true;//判断是否允许选在当天之后的时间
    private boolean isShowTime = false;//判断是否需要显示时间，true需要，false不需要
    private boolean isEndDataCanBeBusyDay = false;//判断结束日期（时间）是否可以和忙碌日期（时间）有交集，true可以，false不可以

    public String getActivateTag() {
        return activateTag;
    }

    public void setActivateTag(String activateTag) {
        this.activateTag = activateTag;
    }

    public String getStartDateTag() {
        return startDateTag;
    }

    public void setStartDateTag(String startDateTag) {
        this.startDateTag = startDateTag;
    }

    public String getEndDateTag() {
        return endDateTag;
    }

    public void setEndDateTag(String endDateTag) {
        this.endDateTag = endDateTag;
    }

    public boolean isDisplayTag() {
        return displayTag;
    }

    public void setDisplayTag(boolean displayTag) {
        this.displayTag = displayTag;
    }

    public int getYearStart() {
        return yearStart;
    }

    public void setYearStart(int yearStart) {
        this.yearStart = yearStart;
    }

    public int getMonthStart() {
        return monthStart;
    }

    public void setMonthStart(int monthStart) {
        this.monthStart = monthStart;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    /**
     * Getters return the stored list itself rather than a copy, so editing it changes this model.
     */
    public List<CalendarDay> getInvalidDays() {
        return invalidDays;
    }

    public void setInvalidDays(List<CalendarDay> invalidDays) {
        this.invalidDays = invalidDays;
    }

    public List<CalendarDay> getBusyDays() {
        return busyDays;
    }

    public void setBusyDays(List<CalendarDay> busyDays) {
        this.busyDays = busyDays;
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    public void setSelectedDays(SelectedDays<CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public int getLeastDaysNum() {
        return leastDaysNum;
    }

    public void setLeastDaysNum(int leastDaysNum) {
        this.leastDaysNum = leastDaysNum;
    }

    public int getMostDaysNum() {
        return mostDaysNum;
    }

    public void setMostDaysNum(int mostDaysNum) {
        this.mostDaysNum = mostDaysNum;
    }

    public List<CalendarDay> getTags() {
        return tags;
    }

    public void setTags(List<CalendarDay> tags) {
        this.tags = tags;
    }

    public String getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public boolean isSelectEndDateOnly() {
        return selectEndDateOnly;
    }

    public void setSelectEndDateOnly(boolean selectEndDateOnly) {
        this.selectEndDateOnly = selectEndDateOnly;
    }

    public boolean isSingleDateOnly() {
        return singleDateOnly;
    }

    public void setSingleDateOnly(boolean singleDateOnly) {
        this.singleDateOnly = singleDateOnly;
    }

    public boolean isBusyDayCanSelect() {
        return busyDayCanSelect;
    }

    public void setBusyDayCanSelect(boolean busyDayCanSelect) {
        this.busyDayCanSelect = busyDayCanSelect;
    }

    public boolean isTagfirst() {
        return isTagfirst;
    }

    /**
     * Fields named with an is prefix drop it in their setters, so setTagfirst writes isTagfirst;
     * keep this pairing if a field is renamed.
     */
    public void setTagfirst(boolean tagfirst) {
        isTagfirst = tagfirst;
    }

    public List<CalendarDay> getEmptyDays() {
        return emptyDays;
    }

    public void setEmptyDays(List<CalendarDay> emptyDays) {
        this.emptyDays = emptyDays;
    }

    public List<SelectedDays<CalendarDay>> getBusyDaysList() {
        return busyDaysList;
    }

    public void setBusyDaysList(List<SelectedDays<CalendarDay>> busyDaysList) {
        this.busyDaysList = busyDaysList;
    }

    public boolean isAllowSameDay() {
        return allowSameDay;
    }

    public void setAllowSameDay(boolean allowSameDay) {
        this.allowSameDay = allowSameDay;
    }

    public boolean isEnablePreviousDay() {
        return isEnablePreviousDay;
    }

    public void setEnablePreviousDay(boolean enablePreviousDay) {
        isEnablePreviousDay = enablePreviousDay;
    }

    public boolean isEnableAfterDay() {
        return isEnableAfterDay;
    }

    public void setEnableAfterDay(boolean enableAfterDay) {
        isEnableAfterDay = enableAfterDay;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public boolean isEndDataCanBeBusyDay() {
        return isEndDataCanBeBusyDay;
    }

    /**
     * Like every setter here, this only stores the flag and does not re-check any current
     * selection against busy days.
     */
    public void setEndDataCanBeBusyDay(boolean endDataCanBeBusyDay) {
        isEndDataCanBeBusyDay = endDataCanBeBusyDay;
    }
}
