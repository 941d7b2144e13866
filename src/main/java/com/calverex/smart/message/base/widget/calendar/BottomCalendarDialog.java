/*
 * Shows a month calendar in a bottom-anchored dialog and reports the picked day or date range
 * through a listener. The Builder collects every option. Its private constructor first inflates
 * the layout and sets up the window, then copies the options into fields, then builds the picker's
 * DataModel in initDatePick, and only then sets button states and click handlers in updateView.
 * Picker callbacks update the shared fields selectedDay, mSelectedDays, startDate and endDate. The
 * confirm button, or a tap when that button is hidden, passes them to onDaySelect, which notifies
 * the listener and dismisses the dialog.
 */
package com.calverex.smart.message.base.widget.calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.ThingThemeUtil;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.calendar.bean.AuthTimeBean;
import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay;
import com.calverex.smart.message.base.widget.calendar.bean.DataModel;
import com.calverex.smart.message.base.widget.calendar.bean.SelectedDays;
import com.calverex.smart.theme.ThingTheme;
import com.calverex.smart.theme.config.util.ColorUtil;
import com.calverex.smart.widget.ThingTextView;
import com.calverex.smart.widget.common.button.ThingCommonButton;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbarIcon;
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType;
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Layout, window and picker are configured once per instance. The public constructors run only
 * init, so picker parameters and button listeners are set up only on the Builder path.
 */
public class BottomCalendarDialog extends Dialog {


    /**
     * Confirm hands the selection out and resume clears it. Their visibility comes from
     * confirmBtnVisible and isCanReset.
     */
    private ThingCommonButton tvConfirm, tvResume;
    private ThingTextView tvSubTitle;
    private ThingTextView tvWarningTitle;
    private ThingCommonToolbar toolbar;
    private DayPickerView dayPickerView;

    private OnDaySelectedListener onDaySelectedListener;
    private OnDayScrolledListener onDayScrolledListener;
    /**
     * Days reported by the picker's range callback. When the list is not empty, onDaySelect
     * reports its first and last entries instead of selectedDay.
     */
    private List<CalendarDay> mSelectedDays = new ArrayList<>();

    private static final String TAG = "BottomCalendarDialog";

    /**
     * In single mode the range logic is skipped everywhere: preset dates skip busy-day filtering
     * and only startDate is preselected.
     */
    private boolean singleDateOnly;
    private boolean selectEndDateOnly;
    /**
     * Preset or current range ends. checkDate turns a date that falls on a busy day into null, and
     * picker callbacks overwrite both.
     */
    private Date startDate;
    private Date endDate;
    private List<CalendarDay> busyDays;
    private List<CalendarDay> emptyDays;
    private List<SelectedDays<CalendarDay>> busyDaysList;
    private boolean isDisplayTag;
    //默认标签，未选中标签
    private String defaultTag;
    //可选中日期标签
    private String activateTag;
    //已选择开始标签
    private String startDateTag;
    //已选择结束标签
    private String endDateTag;
    /**
     * Last single day tapped. It is cleared by a range callback, or by tapping the same day again
     * in range mode.
     */
    private CalendarDay selectedDay;
    private boolean isEnablePreviousDay;
    private boolean isEnableAfterDay;
    private String btnStartDateTip;
    private String btnEndDateTip;
    private String btnDoneTip;
    private boolean isCanReset;
    private boolean confirmBtnVisible = false;
    private boolean allowSameDay = false;
    private boolean isShowTime = false;
    private boolean busyDayCanSelect = false;
    /**
     * A negative value means the current year or month is used. Months follow Calendar numbering,
     * where January is 0.
     */
    private int yearStart = -1;
    private int monthStart = -1;
    /**
     * Both are in dp and are converted with dp2px in init and setViewRoundCorner.
     */
    private int marginTop = 0;
    private int topRoundCornerSiza = 0;
    private boolean isEndDataCanBeBusyDay = false;


    public BottomCalendarDialog(Context context) {
        super(context, R.style.bottom_dialog);
        init(context, 0, 0);
    }

    public BottomCalendarDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, 0, 0);
    }

    /**
     * authTimeBeans is already an empty list here, because field initializers run once super
     * returns. marginTop and topRoundCornerSiza are still 0, so init gets no margin and square
     * corners.
     */
    public BottomCalendarDialog(Context context, List<AuthTimeBean> authTimeBeans) {
        super(context, R.style.bottom_dialog);
        this.authTimeBeans.clear();
        this.authTimeBeans.addAll(authTimeBeans);
        init(context, marginTop, topRoundCornerSiza);
    }

    private List<AuthTimeBean> authTimeBeans = new ArrayList<>();


    private BottomCalendarDialog(Builder builder) {
        super(builder.context, R.style.bottom_dialog);

        // Margin and corner size must be set before init, which uses them to size and shape the
        // root view.
        marginTop = builder.marginTop;
        topRoundCornerSiza = builder.topRoundCornerSiza;
        init(builder.context, marginTop, topRoundCornerSiza);
        confirmBtnVisible = builder.confirmBtnVisible;
        setTitle(builder.title);
        setSubTitle(builder.subTitle);
        setWarningTitle(builder.warningTitle);
        setSubTitleColor(builder.subTitleColor);
        singleDateOnly = builder.singleDateOnly;
        selectEndDateOnly = builder.selectEndDateOnly;
        busyDayCanSelect = builder.busyDayCanSelect;
        startDate = builder.startDate;
        endDate = builder.endDate;
        busyDays = builder.busyDays;
        emptyDays = builder.emptyDays;
        busyDaysList = builder.busyDaysList;
        isDisplayTag = builder.isDisplayTag;
        defaultTag = builder.defaultTag;
        activateTag = builder.activateTag;
        startDateTag = builder.startDateTag;
        endDateTag = builder.endDateTag;
        allowSameDay = builder.allowSameDay;
        isShowTime = builder.isShowTime;
        isEnablePreviousDay = builder.isEnablePreviousDay;
        isEnableAfterDay = builder.isEnableAfterDay;
        btnStartDateTip = builder.btnStartDateTip;
        btnEndDateTip = builder.btnEndDateTip;
        btnDoneTip = builder.btnDoneTip;
        isCanReset = builder.isCanReset;
        topRoundCornerSiza = builder.topRoundCornerSiza;
        yearStart = builder.yearStart;
        monthStart = builder.monthStart;
        isEndDataCanBeBusyDay = builder.isEndDataCanBeBusyDay;
        setOnDaySelectedListener(builder.onDaySelectedListener);
        // initDatePick must run before updateView, because updateView reads the selection from the
        // picker's data model.
        initDatePick(builder.context);
        updateView(builder.context);
    }


    /**
     * Uses a constructor that runs only init, so the dialog shown has its layout and window ready
     * but no picker parameters or button handlers.
     */
    public static BottomCalendarDialog show(Context context) {
        BottomCalendarDialog dialog = new BottomCalendarDialog(context, R.style.bottom_dialog);
        dialog.show();
        return dialog;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    private void init(Context context, int marginTop, int topRoundCornerSiza) {
        // Inflating with a null parent drops the layout params of the XML root. The FrameLayout
        // params below supply full size plus the top margin instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.merchant_calendar_dialog, null, false);
        rootView = setViewRoundCorner(rootView, topRoundCornerSiza);
        setContentView(rootView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ThingThemeUtil.dp2px(context, marginTop);
        rootView.setLayoutParams(layoutParams);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvResume = rootView.findViewById(R.id.tv_resume);
        toolbar = rootView.findViewById(R.id.toolbar);
        tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        tvWarningTitle = rootView.findViewById(R.id.tv_warning_title);
        dayPickerView = rootView.findViewById(R.id.dpv_calendar);
        toolbar.hideTitleBarLine();

        Window window = getWindow();
        // A transparent window background lets the rounded corners drawn on the root view show
        // through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity with full width anchors the sheet to the bottom edge of the screen. The
        // animation style is set on the same params.
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.ThingCommonDialogBottomAnimation;

        // Dim strength is the alpha channel of the theme's N8 color scaled to the range 0 to 1; an
        // alpha of 128 gives about 0.50.
        float dimAmount = ColorUtil.INSTANCE.alpha(ThingTheme.INSTANCE.B1().getN8()) / 255f;
        params.dimAmount = dimAmount;
        window.setAttributes(params);

    }


    /**
     * Reuses the root's GradientDrawable when it has one, so its other settings survive; otherwise
     * it creates a fresh one. The fill color is replaced in both cases.
     */
    private View setViewRoundCorner(View view, int topRoundCornerSiza) {
        ColorStateList colorStateList = ColorStateList.valueOf(getContext().getResources().getColor(R.color.thing_theme_color_b3));
        GradientDrawable drawable;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) view.getBackground();
        } else {
            drawable = new GradientDrawable();
        }

        drawable.setColor(colorStateList);
        float radius = ThingThemeUtil.dp2px(getContext(), topRoundCornerSiza);
        // Corner radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded. For example, 16 dp at density 2 gives 32 px radii.
        float[] radiusArray = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        drawable.setCornerRadii(radiusArray);
        view.setBackground(drawable);
        return view;
    }

    private void updateView(Context context) {
        tvResume.setVisibility(isCanReset ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(confirmBtnVisible ? View.VISIBLE : View.GONE);
        // The first label and enabled state follow the mode. Single date needs a first day.
        // End-only starts disabled, waiting for an end. A range needs both ends before the done
        // label shows.
        if (singleDateOnly) {
            tvConfirm.setText(btnDoneTip);
            if (dayPickerView.getDataModel().getSelectedDays().getFirst() != null) {
                tvConfirm.setEnabled(true);
            } else {
                tvConfirm.setEnabled(false);
            }
        } else if (selectEndDateOnly) {
            tvConfirm.setText(btnEndDateTip);
            tvConfirm.setEnabled(false);
        } else {
            if (dayPickerView.getDataModel().getSelectedDays().getFirst() != null && dayPickerView.getDataModel().getSelectedDays().getLast() != null) {
                tvConfirm.setText(btnDoneTip);
                tvConfirm.setEnabled(true);
            } else {
                tvConfirm.setText(btnStartDateTip);
                tvConfirm.setEnabled(false);
            }
        }
        // The close icon dismisses without notifying the listener.
        toolbar.addLeftAction(new ToolbarBean(ToolbarActionType.Icon, ThingCommonToolbarIcon.CLOSE.getResId(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));


        // The Sensors Data tracking call follows each handler, so it records the click after the
        // action has run.
        tvConfirm.setOnClickListener(v -> {
            onDaySelect(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvResume.setOnClickListener(v -> {
            resetDayPickerView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds the DataModel the picker draws from, starting at yearStart/monthStart or the current
     * month, then registers the selection and scroll callbacks.
     */
    private void initDatePick(Context context) {

        DataModel dataModel = new DataModel();
        dataModel.setYearStart(yearStart < 0 ? Calendar.getInstance().get(Calendar.YEAR) : yearStart);
        dataModel.setMonthStart(monthStart < 0 ? Calendar.getInstance().get(Calendar.MONTH) : monthStart);
        // 120 months keeps ten years scrollable from the start month.
        dataModel.setMonthCount(120);

        if (isDisplayTag) {
            dataModel.setDefaultTag("");
        } else {
            dataModel.setDefaultTag(defaultTag);
        }
        dataModel.setLeastDaysNum(2);
        dataModel.setMostDaysNum(3650);
        dataModel.setSelectEndDateOnly(selectEndDateOnly);
        dataModel.setSingleDateOnly(singleDateOnly);
        dataModel.setBusyDayCanSelect(busyDayCanSelect);
        dataModel.setBusyDays(busyDays);
        dataModel.setEmptyDays(emptyDays);
        dataModel.setBusyDaysList(busyDaysList);
        dataModel.setDisplayTag(isDisplayTag);
        dataModel.setDefaultTag(defaultTag);
        dataModel.setActivateTag(activateTag);
        dataModel.setStartDateTag(startDateTag);
        dataModel.setEndDateTag(endDateTag);
        dataModel.setAllowSameDay(allowSameDay);
        dataModel.setEnablePreviousDay(isEnablePreviousDay);
        dataModel.setEnableAfterDay(isEnableAfterDay);
        dataModel.setShowTime(isShowTime);
        dataModel.setEndDataCanBeBusyDay(isEndDataCanBeBusyDay);
        // The preselection comes from getDayPickViewSelectDays, which can drop preset dates that
        // fall on busy days.
        dataModel.setSelectedDays(getDayPickViewSelectDays());
        dayPickerView.setParameter(dataModel, new DatePickerController() {

            // A single tap goes to updateConfirmBtn, which either reports it at once or only
            // updates the button.
            @Override
            public void onDayOfMonthSelected(CalendarDay calendarDay) {
                updateConfirmBtn(context, calendarDay);
            }

            // A range result replaces mSelectedDays and clears selectedDay, so onDaySelect reports
            // the range. With two or more days, start and end are the first and last entries. A
            // single day sets both only when same-day ranges are allowed in range mode; otherwise
            // the dates keep their previous values. Every call switches the button to the done
            // label and enables it.
            @Override
            public void onDateRangeSelected(List<CalendarDay> selectedDays) {
                mSelectedDays.clear();
                mSelectedDays.addAll(selectedDays);
                selectedDay = null;
                if (selectedDays.size() >= 2) {
                    startDate = selectedDays.get(0).getDate();
                    endDate = selectedDays.get(selectedDays.size() - 1).getDate();
                } else if (selectedDays.size() == 1) {
                    if (allowSameDay && !singleDateOnly) {
                        startDate = selectedDays.get(0).getDate();
                        endDate = selectedDays.get(0).getDate();
                    }
                }
                tvConfirm.setText(btnDoneTip);
                tvConfirm.setEnabled(true);
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {

            }
        });

        // Only the idle state is handled, so the listener is called once when scrolling settles
        // rather than on every scroll frame.
        dayPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position is counted from the calendar's first month, which is yearStart
                    // and monthStart, or the current one when they are negative. For example,
                    // position 3 with a May start gives the 1st of August.
                    int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // first day of the month shown at the top
                    Calendar calendar = Calendar.getInstance();
                    // Day 1 is set before the year and month change so that a late day cannot roll
                    // into the next month. With today on Jan 31 and monthStart 1, February 31
                    // would otherwise spill into March.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    if (yearStart >= 0) {
                        calendar.set(Calendar.YEAR, yearStart);
                    }
                    if (monthStart >= 0) {
                        calendar.set(Calendar.MONTH, monthStart);
                    }
                    calendar.add(Calendar.MONTH, index);
                    // After months are added, the day is forced back to the first of the month.
                    // The time of day stays at the current clock time.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                    L.d(TAG, String.valueOf(index));
                    L.d(TAG, calendar.getTime().toString());
                    // getNearestDay only decides whether the callback fires. Listeners receive the
                    // first of the month itself, not the returned day.
                    CalendarDay calendarDay = getNearestDay(new CalendarDay(calendar));
                    if (onDayScrolledListener != null) {
                        if (calendarDay != null) {
                            onDayScrolledListener.onDayScrolled(calendar.getTime());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the picker's starting selection. Single mode preselects only startDate, unfiltered.
     * Range mode first runs both dates through checkDate and writes the results back to the
     * fields. It keeps an end day only when both dates survive and
     * CalendarUtils.isContainSpecialDays reports no busy day between them; otherwise only the
     * start is preselected.
     */
    private SelectedDays<CalendarDay> getDayPickViewSelectDays() {
        SelectedDays<CalendarDay> selectedDays;
        CalendarDay startCalendarDay = null;
        CalendarDay endCalendarDay = null;
        if (singleDateOnly) {
            selectedDays = new SelectedDays<>(startDate != null ? new CalendarDay(startDate.getTime()) : null, endCalendarDay);
        } else {
            startDate = checkDate(startDate);
            endDate = checkDate(endDate);
            startCalendarDay = startDate != null ? new CalendarDay(startDate.getTime()) : null;
            if (startDate != null && endDate != null && !CalendarUtils.isContainSpecialDays(startDate, endDate, busyDays)) {
                endCalendarDay = endDate != null ? new CalendarDay(endDate.getTime()) : null;
            }
            selectedDays = new SelectedDays<>(startCalendarDay, endCalendarDay);
        }
        return selectedDays;
    }

    /**
     * In range mode, returns null when the date falls on a busy day by CalendarDay equality;
     * otherwise returns the date unchanged. busyDaysList only affects the early exit: with
     * busyDays empty and busyDaysList set, the date still comes back as given.
     */
    private Date checkDate(Date date) {
        if (singleDateOnly || date == null) {
            return date;
        }
        if ((busyDays == null || busyDays.isEmpty()) && (busyDaysList == null || busyDaysList.isEmpty())) {
            return date;
        }
        if (busyDays != null && !busyDays.isEmpty()) {
            CalendarDay calendarDay = new CalendarDay(date.getTime());
            for (CalendarDay busyDay : busyDays) {
                if (calendarDay.equals(busyDay)) {
                    return null;
                }
            }
        }
        return date;
    }

    /**
     * Merges busy and empty days, sorts them, and compares the probe with both ends of the sorted
     * list. With the 3rd and 20th of March: April 1 returns itself, February 1 returns null, and
     * March 10 returns March 20, the last entry. A probe equal to either end returns null, and
     * with no days at all the probe comes back unchanged.
     */
    private CalendarDay getNearestDay(CalendarDay calendarDay) {
        List<CalendarDay> days = new ArrayList<>();
        if (busyDays != null && !busyDays.isEmpty()) {
            days.addAll(busyDays);
        }
        if (emptyDays != null && !emptyDays.isEmpty()) {
            days.addAll(emptyDays);
        }
        if (days.isEmpty()) {
            return calendarDay;
        }
        // After sorting, index 0 holds the earliest day and the last index the latest, using
        // CalendarDay's own ordering.
        Collections.sort(days);

        if (calendarDay.compareTo(days.get(days.size() - 1)) > 0) {
            return calendarDay;
        }

        if (calendarDay.compareTo(days.get(0)) < 0) {
            return null;
        }

        if (calendarDay.compareTo(days.get(0)) > 0 && calendarDay.compareTo(days.get(days.size() - 1)) < 0) {
            return days.get(days.size() - 1);
        }
        return null;
    }

    /**
     * Merges new busy and empty days into the stored lists without touching the picker; call
     * updateDayPickerView afterwards to show them. Both arguments must be non-null, and an empty
     * list leaves its stored list as it was.
     */
    public void setBusyDaysAndEmptyDays(List<CalendarDay> busyDays, List<CalendarDay> emptyDays) {
        updateBusyDays(busyDays);
        updateEmptyDays(emptyDays);
    }

    public void setStartDate(Date startDate) {
        // Filtered through checkDate against the busy days known now. The picker sees the new
        // value only after updateDayPickerView.
        this.startDate = checkDate(startDate);
    }

    public void setEndDate(Date endDate) {
        this.endDate = checkDate(endDate);
    }

    /**
     * Pushes the current busy and empty days and a recomputed preselection into the picker's
     * existing model. Preset dates that now land on busy days are dropped there.
     */
    public void updateDayPickerView() {
        DataModel dataModel = dayPickerView.getDataModel();
        dataModel.setBusyDays(busyDays);
        dataModel.setEmptyDays(emptyDays);
        dataModel.setSelectedDays(getDayPickViewSelectDays());
        dayPickerView.updateDataModel(dataModel);
    }

    /**
     * Clears every selection field and shows the mode's first prompt: the done label for single
     * date, the end label for end-only, and the start label for a range.
     */
    public void resetDayPickerView() {
        startDate = null;
        endDate = null;
        selectedDay = null;
        mSelectedDays.clear();
        tvConfirm.setText(singleDateOnly ? btnDoneTip : (selectEndDateOnly ? btnEndDateTip : btnStartDateTip));
        tvConfirm.setEnabled(false);
        DataModel dataModel = dayPickerView.getDataModel();
        dataModel.setSelectedDays(new SelectedDays<>(null, null));
        dayPickerView.setDataModel(dataModel);
    }

    /**
     * When the stored list is empty, the new days are appended into it as they are. This list may
     * be the same object passed to Builder.busyDays, which then changes too. Otherwise old and new
     * days are deduplicated through a HashSet using CalendarDay equality, and list order is lost.
     */
    private void updateBusyDays(List<CalendarDay> busyDays) {
        if (busyDays.isEmpty()) {
            return;
        }
        if (this.busyDays == null) {
            this.busyDays = new ArrayList<>();
        }
        if (this.busyDays.isEmpty()) {
            this.busyDays.addAll(busyDays);
            return;
        }

        List<CalendarDay> days = new ArrayList<>();
        days.addAll(this.busyDays);
        days.addAll(busyDays);
        Set<CalendarDay> set = new HashSet<>(days);
        this.busyDays.clear();
        this.busyDays.addAll(set);

    }

    /**
     * Same merge as updateBusyDays, applied to empty days, including writing into a list handed to
     * the Builder.
     */
    private void updateEmptyDays(List<CalendarDay> emptyDays) {
        if (emptyDays.isEmpty()) {
            return;
        }
        if (this.emptyDays == null) {
            this.emptyDays = new ArrayList<>();
        }
        if (this.emptyDays.isEmpty()) {
            this.emptyDays.addAll(emptyDays);
            return;
        }
        List<CalendarDay> days = new ArrayList<>();
        days.addAll(this.emptyDays);
        days.addAll(emptyDays);
        Set<CalendarDay> set = new HashSet<>(days);
        this.emptyDays.clear();
        this.emptyDays.addAll(set);
    }


    /**
     * Handles a single tap. With the confirm button hidden the tap is final: it becomes
     * selectedDay, and onDaySelect reports it and closes the dialog.
     */
    private void updateConfirmBtn(Context context, CalendarDay calendarDay) {
        if (!confirmBtnVisible) {
            selectedDay = calendarDay;
            onDaySelect(context);
            return;
        }

        // In single mode the tap becomes the selection and enables the done button.
        if (singleDateOnly) {
            selectedDay = calendarDay;
            startDate = calendarDay.getDate();
            tvConfirm.setText(btnDoneTip);
            tvConfirm.setEnabled(true);
        } else {
            // In range mode, when the same instant is tapped again, the selection clears if
            // same-day ranges are allowed or the two CalendarDay objects are not equal; otherwise
            // nothing changes.
            if (selectedDay != null && selectedDay.getDate().getTime() == calendarDay.getDate().getTime()) {
                if (allowSameDay || !calendarDay.equals(selectedDay)) {
                    selectedDay = null;
                    startDate = null;
                    endDate = null;
                    tvConfirm.setEnabled(false);
                    tvConfirm.setText(btnStartDateTip);
                }
            } else {
                // A different day starts a new range: it becomes the start, the end is cleared,
                // and the button waits for an end day.
                selectedDay = calendarDay;
                startDate = calendarDay.getDate();
                endDate = null;
                tvConfirm.setEnabled(false);
                tvConfirm.setText(btnEndDateTip);
            }
        }

    }

    /**
     * Reports the stored selection and dismisses the dialog. Without a listener it returns early
     * and the dialog stays open. A non-empty mSelectedDays takes priority and is sent as first and
     * last dates. Otherwise selectedDay is sent as a single day, and with neither the dialog just
     * closes.
     */
    private void onDaySelect(Context context) {
        if (onDaySelectedListener == null) {
            return;
        }
        if (!mSelectedDays.isEmpty()) {
            L.d(TAG, mSelectedDays.get(0).getDate().toString());
            L.d(TAG, mSelectedDays.get(mSelectedDays.size() - 1).getDate().toString());
            onDaySelectedListener.onDaysSelected(mSelectedDays.get(0).getDate(), mSelectedDays.get(mSelectedDays.size() - 1).getDate());
        } else {
            if (selectedDay != null) {
                L.d(TAG, selectedDay.getDate().toString());
                onDaySelectedListener.onDaySelected(selectedDay.getDate());
            }
        }

        dismiss();
    }

    private void setTitle(String title) {
        // An empty title keeps whatever title the layout already has.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }


    private void setSubTitle(String subTitle) {
        // Empty text hides the view so it takes no space.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
            return;
        }
        tvSubTitle.setText(subTitle);
        tvSubTitle.setVisibility(View.VISIBLE);
    }

    /**
     * A color left unset on the Builder arrives as 0, which as an ARGB int is fully transparent.
     */
    private void setSubTitleColor(int color) {
        tvSubTitle.setTextColor(color);
    }

    private void setWarningTitle(String warningTitle) {
        // Empty text hides the warning entirely instead of showing a blank line.
        if (TextUtils.isEmpty(warningTitle)) {
            tvWarningTitle.setVisibility(View.GONE);
            return;
        }
        tvWarningTitle.setVisibility(View.VISIBLE);
        tvWarningTitle.setText(warningTitle);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.onDaySelectedListener = onDaySelectedListener;
    }

    public void setOnDayScrolledListener(OnDayScrolledListener onDayScrolledListener) {
        this.onDayScrolledListener = onDayScrolledListener;
    }

    public void clear() {
    }

    /**
     * onDaySelected receives a single tapped day. onDaysSelected receives the first and last day
     * of a picked range, which are the same date when the range holds one day.
     */
    public interface OnDaySelectedListener {

        void onDaySelected(Date day);

        void onDaysSelected(Date startDay, Date endDay);
    }

    /**
     * Called after scrolling stops, with the first day of the topmost month, unless getNearestDay
     * returns null for that day.
     */
    public interface OnDayScrolledListener {

        void onDayScrolled(Date day);

    }

    /**
     * Collects options for the private dialog constructor and is obtained through newBuilder. Year
     * and month start left at -1 mean the current ones, and previous and later days are enabled by
     * default.
     */
    public static final class Builder {

        private boolean confirmBtnVisible = false;
        private String title;
        private String subTitle;
        private String warningTitle;
        private int subTitleColor;
        private boolean singleDateOnly = false;
        private boolean selectEndDateOnly = false;
        private boolean busyDayCanSelect = false;
        private int yearStart = -1;
        private int monthStart = -1;
        private Date startDate;
        private Date endDate;
        private List<CalendarDay> busyDays;
        private List<CalendarDay> emptyDays;
        private List<SelectedDays<CalendarDay>> busyDaysList;
        private boolean isDisplayTag = false;
        //默认标签
        private String defaultTag;
        //可选中日期标签
        private String activateTag;
        //已选择开始标签
        private String startDateTag;
        //已选择结束标签
        private String endDateTag;
        private boolean allowSameDay = false;
        private boolean isEnablePreviousDay = true;
        private boolean isEnableAfterDay = true;
        private boolean isShowTime = false;
        private String btnStartDateTip;
        private String btnEndDateTip;
        private String btnDoneTip;
        private boolean isCanReset;
        private OnDaySelectedListener onDaySelectedListener;
        private Context context;
        private int marginTop;
        private int topRoundCornerSiza;
        private boolean isEndDataCanBeBusyDay = false;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setDefaultTag(String defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }

        public Builder setActivateTag(String activateTag) {
            this.activateTag = activateTag;
            return this;
        }


        public Builder setStartDateTag(String startDateTag) {
            this.startDateTag = startDateTag;
            return this;
        }

        public Builder setEndDateTag(String endDateTag) {
            this.endDateTag = endDateTag;
            return this;
        }

        public Builder setDisplayTag(boolean displayTag) {
            this.isDisplayTag = displayTag;
            return this;
        }

        public Builder confirmBtnVisible(boolean confirmBtnVisible) {
            this.confirmBtnVisible = confirmBtnVisible;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder subTitle(String val) {
            subTitle = val;
            return this;
        }

        public Builder warningTitle(String warningTitle) {
            this.warningTitle = warningTitle;
            return this;
        }


        public Builder subTitleColor(int val) {
            subTitleColor = val;
            return this;
        }

        public Builder singleDateOnly(boolean val) {
            singleDateOnly = val;
            return this;
        }

        public Builder selectEndDateOnly(boolean val) {
            selectEndDateOnly = val;
            return this;
        }

        public Builder busyDayCanSelect(boolean val) {
            busyDayCanSelect = val;
            return this;
        }

        public Builder startDate(Date val) {
            startDate = val;
            return this;
        }

        public Builder endDate(Date val) {
            endDate = val;
            return this;
        }

        public Builder busyDays(List<CalendarDay> val) {
            busyDays = val;
            return this;
        }

        public Builder emptyDays(List<CalendarDay> val) {
            emptyDays = val;
            return this;
        }

        public Builder busyDaysList(List<SelectedDays<CalendarDay>> val) {
            busyDaysList = val;
            return this;
        }

        public Builder onDaySelectedListener(OnDaySelectedListener val) {
            onDaySelectedListener = val;
            return this;
        }

        public Builder setAllowSameDay(boolean allowSameDay) {
            this.allowSameDay = allowSameDay;
            return this;
        }

        public Builder setEnablePreviousDay(boolean enablePreviousDay) {
            isEnablePreviousDay = enablePreviousDay;
            return this;
        }

        public Builder setEnableAfterDay(boolean enableAfterDay) {
            isEnableAfterDay = enableAfterDay;
            return this;
        }

        public Builder setShowTime(boolean showTime) {
            isShowTime = showTime;
            return this;
        }

        public Builder setBtnStartDateTip(String btnStartDateTip) {
            this.btnStartDateTip = btnStartDateTip;
            return this;
        }

        public Builder setBtnEndDateTip(String btnEndDateTip) {
            this.btnEndDateTip = btnEndDateTip;
            return this;
        }

        public Builder setBtnDoneTip(String btnDoneTip) {
            this.btnDoneTip = btnDoneTip;
            return this;
        }

        public Builder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public Builder setCanReset(boolean canReset) {
            isCanReset = canReset;
            return this;
        }

        public Builder setTopRoundCornerSiza(int topRoundCornerSiza) {
            this.topRoundCornerSiza = topRoundCornerSiza;
            return this;
        }

        public Builder setYearStart(int yearStart) {
            this.yearStart = yearStart;
            return this;
        }

        public Builder setMonthStart(int monthStart) {
            this.monthStart = monthStart;
            return this;
        }

        public Builder setEndDataCanBeBusyDay(boolean endDataCanBeBusyDay) {
            isEndDataCanBeBusyDay = endDataCanBeBusyDay;
            return this;
        }

        /**
         * Constructs and fully sets up the dialog but does not show it.
         */
        public BottomCalendarDialog build() {
            return new BottomCalendarDialog(this);
        }
    }

}
