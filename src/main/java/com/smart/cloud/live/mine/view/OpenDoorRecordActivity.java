/*
 * Shows door-open records for a day picked on a calendar, paging through them with pull-up
 * load-more and marking the days of the month that have records. onCreate registers the view-model
 * observers, then the load-more listener, then binds the date fields and posts the first day and
 * month queries. Selecting a date resets paging to page 1 and re-queries that day, while changing
 * the month re-queries only the marked days. currentPage, totalPages and doorRecordQuery are
 * shared by the listeners and the observers, and the observers roll currentPage back when a later
 * page fails.
 */
package com.smart.cloud.live.mine.view;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityOpenDoorRecordBinding;
import com.smart.cloud.live.mine.adapter.OpenDoorRecordAdapter;
import com.smart.cloud.live.mine.viewmodel.OpenDoorRecordViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.DoorRecordQuery;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开门记录
 */
public class OpenDoorRecordActivity extends DataBindingActivity<ActivityOpenDoorRecordBinding> {
    private OpenDoorRecordViewModel mViewModel;
    private OpenDoorRecordAdapter mRecordAdapter;

    /**
     * Bound into the layout in initData; these hold the selected date and feed both the day query
     * and the month marks.
     */
    private ObservableField<Integer> selectYear = new ObservableField<>();
    private ObservableField<Integer> selectMonth = new ObservableField<>();
    private ObservableField<Integer> selectDay = new ObservableField<>();
    /**
     * One query object is reused; its date and page number are changed before each request.
     */
    private DoorRecordQuery doorRecordQuery = new DoorRecordQuery();

    /**
     * 1-based page of the last request; totalPages comes from the latest successful response and
     * decides whether load-more sends anything.
     */
    private long currentPage = 1L;
    private long totalPages;

    /**
     * Marked calendar days keyed by Calendar.toString(), rebuilt from each non-empty month
     * response.
     */
    private Map<String, Calendar> signMap = new HashMap<>(1);

    @Override
    protected int layoutResId() {
        return R.layout.activity_open_door_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets mViewModel, which the load-more listener and the posted first queries use, so it
        // must run first.
        onObserverListener();

        initView();
        initData();
    }

    private void initView() {
        mBinding.srlRecord.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlRecord.setOnLoadmoreListener(refreshLayout -> {
            // Example: with totalPages 3 and currentPage 3 no request is sent; the footer closes
            // at once and a no-more-data toast shows.
            if (totalPages > currentPage) {
                mBinding.srlRecord.setEnableAutoLoadmore(true);
                // The page advances before the response arrives; the observer decrements it again
                // if that request fails.
                currentPage++;
                doorRecordQuery.setCurrent(currentPage);
                mViewModel.queryOpenDoorRecord(doorRecordQuery);
            } else {
                mBinding.srlRecord.setEnableAutoLoadmore(false);
                mBinding.srlRecord.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void onObserverListener() {
        mViewModel = getViewModel(OpenDoorRecordViewModel.class);
        mViewModel.getOpenDoorRecord().observe(this, action -> {
            // Closes the load-more footer for both errors and data.
            mBinding.srlRecord.finishLoadmore(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // A failed first page clears the list; a failed later page only rolls the counter
                // back, so the next load-more retries the same page.
                if (currentPage == 1L) {
                    initAdapter(new ArrayList<>(), true);
                } else {
                    currentPage--;
                }
            } else if (action instanceof ChangedAction) {
                Response<Page<OpenDoorRecordDTO>> data = (Response<Page<OpenDoorRecordDTO>>) ((ChangedAction) action).getData();
                if (data.getCode() == 0) {
                    mBinding.srlRecord.setEnableAutoLoadmore(true);
                    totalPages = data.getData().getPages();
                    // A response whose current page is 1 replaces the list and resets currentPage;
                    // any other page is appended.
                    initAdapter(new ArrayList<>(Arrays.asList(data.getData().getRecords())), data.getData().getCurrent() == 1 ? true : false);
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    if (currentPage == 1L) {
                        initAdapter(new ArrayList<>(), true);
                    } else {
                        currentPage--;
                    }
                }
            }
            // Dismisses the loading dialog shown by initData or by a date selection.
            dismissDialog();
        });
        mViewModel.getOpenMonthDoorRecord().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<String[]> data = (Response<String[]>) ((ChangedAction) action).getData();
                if (data.isSuccess()) {
                    String[] dateArr = data.getData();
                    // A null or empty array leaves the existing marks in place.
                    if (dateArr != null && dateArr.length > 0) {
                        mBinding.calendarView.clearSchemeDate();
                        signMap.clear();
                        // Marks use the year and month of the last selected date, not the year and
                        // month inside the strings.
                        int year = selectYear.get();
                        for (String s : dateArr) {
                            // An entry that cannot be split or parsed is skipped, so one bad
                            // string does not stop the others.
                            try {
                                // Takes the day from the date part before the first space: a date
                                // part ending in "-05" gives "05", parsed to 5.
                                String day = s.split(" ")[0].split("-")[2];
                                int dateInt = Integer.parseInt(day);
                                // Days below 10 are parsed again from the text after the first
                                // character; for "05" that is again 5.
                                if (dateInt < 10) {
                                    dateInt = Integer.parseInt(day.substring(1));
                                }
                                // The map passed to setSchemeDate is keyed by the mark's string
                                // form, with an equal Calendar as the value.
                                signMap.put(getSchemeCalendar(year, selectMonth.get(), dateInt).toString(),
                                        getSchemeCalendar(year, selectMonth.get(), dateInt));
                            } catch (Exception e) {
                            }
                        }
                        mBinding.calendarView.setSchemeDate(signMap);
                    }
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            dismissDialog();
        });
    }

    private void initData() {
        mBinding.setYear(selectYear);
        mBinding.setMonth(selectMonth);
        mBinding.setDay(selectDay);
        // Starts on the calendar's current date.
        selectYear.set(mBinding.calendarView.getCurYear());
        selectMonth.set(mBinding.calendarView.getCurMonth());
        selectDay.set(mBinding.calendarView.getCurDay());
        mBinding.calendarView.setOnCalendarSelectListener(onCalendarSelectListener);
        mBinding.calendarView.setOnYearChangeListener(yearChangeListener);
        mBinding.calendarView.setOnMonthChangeListener(monthChangeListener);

        // Pads month and day to two digits: month 3 and day 7 give "-03-07" after the year.
        String month = String.valueOf(selectMonth.get());
        String day = String.valueOf(selectDay.get());
        month = selectMonth.get() < 10 ? "0" + month : month;
        day = selectDay.get() < 10 ? "0" + day : day;
        doorRecordQuery.setDate(selectYear.get() + "-" + month + "-" + day).setCurrent(currentPage);

        // Effectively final copy so the posted lambda can read the padded month.
        String finalMonth = month;
        // Runs after the calendar view has been laid out; without a house in the current project
        // only a hint toast shows and nothing loads.
        mBinding.calendarView.post(() -> {
            if (!UserCache.isCurProjectHasHouse()) {
                ToastUtils.showBottomLong(R.string.open_door_hint);
                return;
            }

            showLoadingDialog();
            mViewModel.queryOpenDoorRecord(doorRecordQuery);
            // The month query uses year and padded month, for example month 3 gives "-03" after
            // the year.
            mViewModel.queryMonthOpenDoorRecord(selectYear.get() + "-" + finalMonth);
        });
    }

    private void initAdapter(List<OpenDoorRecordDTO> doorRecordBeans, boolean isFirstLoadData) {
        // The adapter and layout manager are created lazily on the first result.
        if (mRecordAdapter == null) {
            mRecordAdapter = new OpenDoorRecordAdapter();
            mBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvRecord.setAdapter(mRecordAdapter);
        }
        // A first page scrolls both the list and the outer scroll view to the top and replaces the
        // data; setRecordList hands the same list to the layout.
        if (isFirstLoadData) {
            mBinding.rvRecord.scrollToPosition(0);
            mBinding.svMain.smoothScrollTo(0, 0);

            // Keeps currentPage in step with a first-page result.
            currentPage = 1;
            mRecordAdapter.setDataList(doorRecordBeans);
            mBinding.setRecordList(doorRecordBeans);
        } else {
            mRecordAdapter.appendDataList(doorRecordBeans);
        }
    }

    /**
     * 日期变化监听
     */
    CalendarView.OnCalendarSelectListener onCalendarSelectListener = new CalendarView.OnCalendarSelectListener() {
        @Override
        public void onCalendarOutOfRange(Calendar calendar) {

        }

        @Override
        public void onCalendarSelect(Calendar calendar, boolean isClick) {
            selectYear.set(calendar.getYear());
            selectMonth.set(calendar.getMonth());
            selectDay.set(calendar.getDay());

            // A new date always restarts paging at page 1, even when the query below is blocked.
            currentPage = 1L;
            String month = String.valueOf(selectMonth.get());
            String day = String.valueOf(selectDay.get());
            month = selectMonth.get() < 10 ? "0" + month : month;
            day = selectDay.get() < 10 ? "0" + day : day;
            doorRecordQuery.setDate(selectYear.get() + "-" + month + "-" + day).setCurrent(currentPage);
            if (!UserCache.isCurProjectHasHouse()) {
                ToastUtils.showBottomLong(R.string.open_door_hint);
                return;
            }
            showLoadingDialog();
            // Only the day list reloads here; month marks change through monthChangeListener.
            mViewModel.queryOpenDoorRecord(doorRecordQuery);
        }
    };

    /**
     * 年份变化监听
     */
    CalendarView.OnYearChangeListener yearChangeListener = year -> {
    };


    /**
     * 月份变化监听
     */
    CalendarView.OnMonthChangeListener monthChangeListener = (year, month) -> {
        // Pads the month to two digits, as in initData.
        String monthStr = month + "";
        if (month < 10) {
            monthStr = "0" + month;
        }
        // Old marks are cleared before the house check, so a blocked month shows no marks.
        mBinding.calendarView.clearSchemeDate();
        if (!UserCache.isCurProjectHasHouse()) {
            ToastUtils.showBottomLong(R.string.open_door_hint);
            return;
        }
        mViewModel.queryMonthOpenDoorRecord(year + "-" + monthStr);
    };

    /**
     * Builds a Calendar holding only year, month and day, used as a calendar mark.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
