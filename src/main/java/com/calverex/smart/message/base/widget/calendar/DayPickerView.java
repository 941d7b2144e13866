/*
 * Draws each month as a title, a row of weekday names and a grid of day cells, all rebuilt on
 * every bind. The selection, rules and bounds live in the DataModel. A tap goes to onDayClick,
 * which decides whether it starts, clears or completes a selection. It writes the new SelectedDays
 * back into the DataModel, reports to the DatePickerController, then redraws every month. Until
 * setParameter or setDataModel supplies a model, the list shows no months.
 */
package com.calverex.smart.message.base.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay;
import com.calverex.smart.message.base.widget.calendar.bean.DataModel;
import com.calverex.smart.message.base.widget.calendar.bean.SelectedDays;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months, from the DataModel's start month and the monthCount months after
 * it. Tapping a day selects it; in range mode a second, later day completes a range. Days before
 * or after today (when not enabled), invalid, empty and (unless they may be selected) busy days
 * can't be tapped, and a range may not pass a busy or invalid day.
 */
public class DayPickerView extends RecyclerView {

    private DataModel dataModel;
    private DatePickerController controller;
    private final MonthAdapter monthAdapter = new MonthAdapter();
    /**
     * Defaults, replaced by setTypedArray when the attributes set these colours.
     */
    private int selectedDayColor = Color.parseColor("#FF1989FA");
    private int dayTextColor = Color.parseColor("#DE000000");
    private int disabledDayTextColor = Color.parseColor("#4D000000");

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The controller is set before the model so the first redraw already has it for taps. The list
     * opens on the month of the first selected day, or on today's month when nothing is selected.
     */
    public void setParameter(DataModel dataModel, DatePickerController controller) {
        this.controller = controller;
        setDataModel(dataModel);
        SelectedDays<CalendarDay> selected = dataModel.getSelectedDays();
        CalendarDay shown = selected != null && selected.getFirst() != null
                ? selected.getFirst() : new CalendarDay(System.currentTimeMillis());
        // Clamped to the existing months, 0 to monthCount. A day before the start month gives a
        // negative position, which becomes 0.
        scrollToPosition(Math.max(0, Math.min(positionOf(shown), dataModel.getMonthCount())));
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
        // The adapter is attached once; later models only trigger a redraw.
        if (getAdapter() == null) {
            setAdapter(monthAdapter);
        }
        monthAdapter.notifyDataSetChanged();
    }

    public void updateDataModel(DataModel dataModel) {
        setDataModel(dataModel);
    }

    /** Takes the colours of the DayPickerView attributes, and recycles the array. */
    public void setTypedArray(TypedArray typedArray) {
        if (typedArray == null) {
            return;
        }
        selectedDayColor = typedArray.getColor(R.styleable.DayPickerView_dpv_selectedDayColor, selectedDayColor);
        dayTextColor = typedArray.getColor(R.styleable.DayPickerView_dpv_dayTextColor, dayTextColor);
        disabledDayTextColor = typedArray.getColor(R.styleable.DayPickerView_dpv_disabledDayTextColor, disabledDayTextColor);
        // The array is recycled here, so the caller must not read it afterwards.
        typedArray.recycle();
        monthAdapter.notifyDataSetChanged();
    }

    /**
     * clear() drops the time fields, so the result is midnight on day 1 of the month. The start
     * month is used as Calendar's 0-based month, and adding months rolls the year: start month 11
     * plus position 1 gives month 0 of the next year.
     */
    private Calendar monthAt(int position) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(dataModel.getYearStart(), dataModel.getMonthStart(), 1);
        month.add(Calendar.MONTH, position);
        return month;
    }

    /**
     * The inverse of monthAt. For a start at month 10 of a year, a day in month 1 of the next year
     * gives 12 + 1 - 10 = 3.
     */
    private int positionOf(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());
        return (calendar.get(Calendar.YEAR) - dataModel.getYearStart()) * 12
                + calendar.get(Calendar.MONTH) - dataModel.getMonthStart();
    }

    private static List<CalendarDay> orEmpty(List<CalendarDay> days) {
        return days == null ? Collections.emptyList() : days;
    }

    /**
     * A day is busy if it is in the single busy days or if TimeCalendarUtil places it within
     * busyDaysList.
     */
    private boolean isBusy(CalendarDay day) {
        return orEmpty(dataModel.getBusyDays()).contains(day)
                || TimeCalendarUtil.isInBusyDaysListRange(day, dataModel.getBusyDaysList());
    }

    /**
     * today is computed on each call. The checks run in order: the previous and after flags
     * against today, then invalid and empty days (never selectable), then busy days, which pass
     * only when busyDayCanSelect is set.
     */
    private boolean isSelectable(CalendarDay day) {
        CalendarDay today = new CalendarDay(System.currentTimeMillis());
        // && binds tighter than ||, so each flag gates only its own side of today.
        if (!dataModel.isEnablePreviousDay() && day.compareTo(today) < 0
                || !dataModel.isEnableAfterDay() && day.compareTo(today) > 0) {
            return false;
        }
        if (orEmpty(dataModel.getInvalidDays()).contains(day) || orEmpty(dataModel.getEmptyDays()).contains(day)) {
            return false;
        }
        return dataModel.isBusyDayCanSelect() || !isBusy(day);
    }

    /**
     * A null selection is read as an empty pair so callers can ask for first and last directly.
     * The empty pair is not stored back.
     */
    private SelectedDays<CalendarDay> selection() {
        SelectedDays<CalendarDay> selected = dataModel.getSelectedDays();
        return selected == null ? new SelectedDays<>(null, null) : selected;
    }

    private void onDayClick(CalendarDay day) {
        CalendarDay first = selection().getFirst();
        CalendarDay last = selection().getLast();
        // A tap starts a new selection in three cases: nothing is picked yet, a full range exists
        // and end-date-only mode is off, or the tap comes before the current first day. Example
        // with first on the 10th and no last: tapping the 5th restarts at the 5th, while tapping
        // the 15th tries the range 10th to 15th. With end-date-only on, a tap at or after first
        // picks a new end.
        boolean startsRange = first == null || last != null && !dataModel.isSelectEndDateOnly() || day.compareTo(first) < 0;
        // Single-date mode always replaces the selection with the tapped day.
        if (dataModel.isSingleDateOnly() || startsRange) {
            dataModel.setSelectedDays(new SelectedDays<>(day, null));
            controller.onDayOfMonthSelected(day);
        } else if (day.equals(first) && !dataModel.isAllowSameDay()) {
            dataModel.setSelectedDays(new SelectedDays<>(null, null));
            controller.onDayOfMonthSelected(day);
        } else {
            selectRange(first, day);
        }
        // Every month is redrawn, including after a failed range, which leaves the previous
        // selection in place.
        monthAdapter.notifyDataSetChanged();
    }

    private void selectRange(CalendarDay first, CalendarDay end) {
        List<CalendarDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(first.getDate());
        // Builds every day from first to end, inclusive. The calendar moves one day per step, and
        // the next CalendarDay is taken from it. For example, 10th to 12th gives the 10th, 11th
        // and 12th.
        for (CalendarDay day = first; day.compareTo(end) <= 0; day = new CalendarDay(calendar)) {
            days.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // When busy days can't be selected, the day getNearestDay finds for first (from the
        // invalid days, busy days and busy ranges) bounds the end. An end after it fails. An end
        // on it fails unless isEndDataCanBeBusyDay is set. Otherwise only an invalid day inside
        // the range blocks it.
        if (!dataModel.isBusyDayCanSelect()) {
            CalendarDay nearest = TimeCalendarUtil.getNearestDay(first, orEmpty(dataModel.getInvalidDays()),
                    orEmpty(dataModel.getBusyDays()), dataModel.getBusyDaysList());
            // With no nearest day, -1 lets every end pass this check.
            int endToNearest = nearest == null ? -1 : end.compareTo(nearest);
            if (endToNearest > 0 || endToNearest == 0 && !dataModel.isEndDataCanBeBusyDay()) {
                controller.alertSelectedFail(DatePickerController.FailEven.CONTAIN_INVALID);
                return;
            }
        } else if (!Collections.disjoint(days, orEmpty(dataModel.getInvalidDays()))) {
            controller.alertSelectedFail(DatePickerController.FailEven.CONTAIN_INVALID);
            return;
        }
        // A one-day range skips the minimum. With a minimum of 3, a two-day range fails but a
        // single day passes.
        if (days.size() > 1 && days.size() < dataModel.getLeastDaysNum()) {
            controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
            return;
        }
        // A range of exactly mostDaysNum days passes; one day more fails.
        if (days.size() > dataModel.getMostDaysNum()) {
            controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            return;
        }
        // The range is stored and reported only after every check has passed.
        dataModel.setSelectedDays(new SelectedDays<>(first, end));
        controller.onDateRangeSelected(days);
    }

    /** The tag shown under a day's number, when tags are shown. */
    private String tagOf(CalendarDay day, boolean selectable) {
        // The start tag is checked first, so when first and last are the same day the start tag
        // wins. Other days get the activate tag if selectable, or the default tag if not.
        if (day.equals(selection().getFirst())) {
            return dataModel.getStartDateTag();
        }
        if (day.equals(selection().getLast())) {
            return dataModel.getEndDateTag();
        }
        return selectable ? dataModel.getActivateTag() : dataModel.getDefaultTag();
    }

    private boolean isSelected(CalendarDay day) {
        CalendarDay first = selection().getFirst();
        CalendarDay last = selection().getLast();
        // A lone first day counts as selected. With both ends set, every day from first to last
        // inclusive counts.
        return day.equals(first) || first != null && last != null && day.compareTo(first) >= 0 && day.compareTo(last) <= 0;
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(monthAt(position));
        }

        @Override
        public int getItemCount() {
            // monthCount + 1 months: the start month plus the monthCount months after it.
            return dataModel == null ? 0 : dataModel.getMonthCount() + 1;
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final GridLayout days;

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            days = new GridLayout(context);
            days.setColumnCount(7);
            root.addView(title);
            root.addView(days);
        }

        /**
         * Each bind removes all cells and rebuilds them, so nothing from a previously bound month
         * remains.
         */
        void bind(Calendar month) {
            title.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.getTime()));
            title.setTextColor(dayTextColor);
            days.removeAllViews();
            String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            int firstDayOfWeek = month.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                // getShortWeekdays is indexed from 1, with Sunday at 1, so this rotates the names
                // to start at the locale's first weekday. With Monday (2) first, i = 0 gives index
                // 2 and i = 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
                addCell(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1], disabledDayTextColor);
            }
            // These are the empty cells before day 1. A month starting on Wednesday (4) in weeks
            // starting Monday (2) gets 2 blanks; one starting Sunday (1) gets (1 - 2 + 7) % 7 = 6.
            int blanks = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            for (int i = 0; i < blanks; i++) {
                addCell("", dayTextColor);
            }
            // A clone is used so the Calendar passed in stays on day 1 while the loop moves
            // through the days.
            Calendar date = (Calendar) month.clone();
            int dayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= dayCount; i++) {
                date.set(Calendar.DAY_OF_MONTH, i);
                CalendarDay day = new CalendarDay(date);
                boolean selectable = isSelectable(day);
                String tag = dataModel.isDisplayTag() ? tagOf(day, selectable) : null;
                // A day with no tag, or with tags turned off, shows just its number; otherwise the
                // tag goes on a second line.
                TextView cell = addCell(TextUtils.isEmpty(tag) ? String.valueOf(i) : i + "\n" + tag,
                        selectable ? dayTextColor : disabledDayTextColor);
                cell.setTag(day);
                // Unselectable days are disabled and have no listener, so taps on them do nothing.
                cell.setEnabled(selectable);
                if (isSelected(day)) {
                    // The selection highlight overrides the enabled or disabled text colour with
                    // white on selectedDayColor.
                    cell.setBackgroundColor(selectedDayColor);
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(selectable ? v -> onDayClick(day) : null);
            }
        }

        private TextView addCell(String text, int color) {
            TextView cell = new TextView(days.getContext());
            cell.setText(text);
            cell.setTextColor(color);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            // Each column gets weight 1 and width 0, which splits every row into seven equal
            // columns.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            days.addView(cell, params);
            return cell;
        }
    }
}
