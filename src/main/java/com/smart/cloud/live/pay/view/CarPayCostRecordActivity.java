/*
 * Lists a car's payment records grouped by month and filters them by payment type and by
 * year-month. The plate number comes from the launching intent. One CarBillRecordQuery holds the
 * filters and is sent again to the view model each time a filter is confirmed or reset. Each
 * response becomes one CarPayFeesBean per month, shown through a parent adapter whose item tap
 * opens the bill detail screen. Each picker keeps two values: a "select" value that follows the
 * wheel and a "cur" value committed only on confirm, so cancelling changes neither the label nor
 * the query.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCarPayCostRecordBinding;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.pay.adapter.CarPayCostRecordParentAdapter;
import com.smart.cloud.live.pay.bean.CarPayFeesBean;
import com.smart.cloud.live.pay.viewmodel.PayCostRecordViewModel;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.CarBillRecordDTO;
import com.smart.sdk.iowner.entity.CarBillRecordQuery;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 车缴费记录
 */
public class CarPayCostRecordActivity extends DataBindingActivity<ActivityCarPayCostRecordBinding> {

    private static final String PLATE_NUMBER = "plate_number";

    /**
     * Rebuilt every time the payment type dialog opens.
     */
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    private CarPayCostRecordParentAdapter mCarPayCostRecordParentAdapter;

    /**
     * 缴费类型筛选
     */
    private final List<SelectEntity> mPaymentTypeList = new ArrayList<>();
    /**
     * Follows the wheel while the dialog is open. curPaymentType is the value applied to the label
     * and the query, and it is copied from this one only on confirm.
     */
    private SelectEntity selectPaymentType;
    private SelectEntity curPaymentType;

    /**
     * 日期
     */
    private ScrollSelectDialog scrollSelectDateDialog;
    /**
     * Updated as the year and month wheels scroll. The cur fields below take these values only
     * when the date dialog is confirmed.
     */
    private SelectEntity selectYear;
    private SelectEntity selectMonth;

    private SelectEntity curSelectYear;
    private SelectEntity curSelectMonth;

    /**
     * Read from DateUtils in initData. Used to cap the year list and, for the current year, the
     * month list.
     */
    private int curYear; // 当前年份
    private int curMonth; // 当前月份

    /**
     * 筛选条件
     */
    private String plateNumber = "";
    /**
     * Changed in place and passed as-is to each query, so a filter stays set until it is changed
     * or reset.
     */
    private final CarBillRecordQuery mCarBillRecordQuery = new CarBillRecordQuery();
    /**
     * yearList is filled only once. monthList is cleared and refilled whenever the chosen year
     * changes.
     */
    private final List<SelectEntity> yearList = new ArrayList<>();
    private final List<SelectEntity> monthList = new ArrayList<>();

    private PayCostRecordViewModel mPayCostRecordViewModel;

    public static void gotoCarPayCostRecordActivity(Context mContext, String plateNumber) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, CarPayCostRecordActivity.class);
            intent.putExtra(PLATE_NUMBER, plateNumber);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because initData reads the plate number and the first type
        // entry it sets. onBindViewModel then sends the query that initData prepared.
        initView();
        initData();
        onBindViewModel();
        onClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_car_pay_cost_record;
    }

    private void initView() {
        plateNumber = getIntent().getStringExtra(PLATE_NUMBER);
        // An empty type string means all payment types. This first entry is both the default and
        // the value restored by reset.
        mPaymentTypeList.add(new SelectEntity("", getString(R.string.all_car_payment)));
        mPaymentTypeList.add(new SelectEntity("1", getString(R.string.monthly_card_payment)));
        mPaymentTypeList.add(new SelectEntity("2", getString(R.string.temporary_car_payment)));
    }

    private void initData() {
        // The query setters return the query itself, which lets these calls be chained.
        mCarBillRecordQuery.setOrderType("").setPlateNumber(plateNumber);

        // Both type selections start on the "all" entry, and the label shows its name.
        selectPaymentType = mPaymentTypeList.get(0);
        curPaymentType = selectPaymentType;
        mBinding.tvCostType.setText(curPaymentType.getName());

        curYear = DateUtils.getCurrentYear();
        curMonth = DateUtils.getCurrentMonth();
        // Each SelectEntity holds a number, read back through getForm, and a display name.
        selectYear = new SelectEntity(curYear, curYear + "");
        curSelectYear = selectYear;
        // Month names are zero-padded, so month 3 is shown as "03", and that form ends up in the
        // date filter.
        selectMonth = new SelectEntity(curMonth, curMonth < 10 ? "0" + curMonth : curMonth + "");
        curSelectMonth = selectMonth;
        // Passes true because the starting year is the current one, so the months stop at
        // curMonth. For example, with curMonth 5 the list holds 01 to 05.
        refreshDate(true);
    }

    private void onBindViewModel() {
        // 查询缴费记录
        mPayCostRecordViewModel = getViewModel(PayCostRecordViewModel.class);
        // Maps each monthly record to a bean carrying its total fee, month name and detail list.
        mPayCostRecordViewModel.getQueryCarPayCostRecordLiveData().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<List<CarBillRecordDTO>> response = ((ChangedAction<Response<List<CarBillRecordDTO>>>) result).getData();
                if (response.isSuccess()) {
                    List<CarBillRecordDTO> recordDTOList = response.getData();
                    List<CarPayFeesBean> payFeesBeans = new ArrayList<>();
                    // A null or empty record list gives an empty bean list. That empty list still
                    // goes to setAdapter, so hasData becomes false and the old rows are replaced.
                    if (recordDTOList != null && recordDTOList.size() > 0) {
                        for (int i = 0; i < recordDTOList.size(); i++) {
                            CarBillRecordDTO billRecordDTO = recordDTOList.get(i);
                            CarPayFeesBean carPayFeesBean = new CarPayFeesBean();
                            carPayFeesBean.setTotalFees(billRecordDTO.getCountFee());
                            carPayFeesBean.setDate(billRecordDTO.getMonthName());
                            carPayFeesBean.setCarBillRecordDetailList(billRecordDTO.getCarBillRecordDetailList());
                            payFeesBeans.add(carPayFeesBean);
                        }
                    }
                    setAdapter(payFeesBeans);
                } else
                    ToastUtils.showBottomLong(response.getMsg());
            }
            // Closes the loading dialog for any result, including errors.
            dismissDialog();
        });
        showLoadingDialog();
        mPayCostRecordViewModel.queryCarPayCostRecordList(mCarBillRecordQuery);
    }

    private void onClickListener() {
        // Payment type
        mBinding.tvCostType.setOnClickListener(view -> {
            onPaymentTypeAdapter();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 日期
        mBinding.tvDate.setOnClickListener(view -> {
            showSelectDateDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 重置
        mBinding.tvReset.setOnClickListener(view -> {
            // initData restores the "all" type and its label, resets the year and month
            // selections, and rebuilds the month list for the current year. The date text and the
            // query's date are cleared here because initData does not clear them.
            initData();
            mBinding.tvDate.setText("");
            showLoadingDialog();
            mCarBillRecordQuery.setDate("").setOrderType("");
            mPayCostRecordViewModel.queryCarPayCostRecordList(mCarBillRecordQuery);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setAdapter(List<CarPayFeesBean> payFeesBeans) {
        // Drives the layout's empty state. It is false for a null or empty list.
        mBinding.setHasData(payFeesBeans != null && payFeesBeans.size() > 0);

        // The adapter and layout manager are created on the first result only. Later results just
        // replace the adapter's data list.
        if (mCarPayCostRecordParentAdapter == null) {
            // A tapped detail opens the bill detail screen with its pay order number and this
            // screen's plate number.
            mCarPayCostRecordParentAdapter = new CarPayCostRecordParentAdapter(this, payFeesBeans, detailDTO
                    -> CarPayCostDetailActivity.gotoCarPayCostDetailActivity(CarPayCostRecordActivity.this, detailDTO.getPayOrderNo(), plateNumber));
            mBinding.rvPayRecord.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvPayRecord.setAdapter(mCarPayCostRecordParentAdapter);
        }
        mCarPayCostRecordParentAdapter.setDataList(payFeesBeans);
    }

    /**
     * 缴费类型dialog
     */
    private void onPaymentTypeAdapter() {
        // The default item is the committed type's index, so reopening the dialog shows the last
        // confirmed choice rather than the last scrolled one.
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(mPaymentTypeList)
                .setDefaultSelectItem(mPaymentTypeList.indexOf(curPaymentType))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> {
                    // Reads the scrolled item view's tag as the SelectEntity it shows.
                    SelectEntity key = (SelectEntity) view.getTag();
                    selectPaymentType = key;
                }).build();

        onPaymentTypeDialog();
    }

    private void onPaymentTypeDialog() {
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Commits the scrolled type. Its type string becomes the query's order type:
                    // "" for all, "1" or "2" otherwise.
                    curPaymentType = selectPaymentType;
                    mBinding.tvCostType.setText(curPaymentType.getName());
                    mCarBillRecordQuery.setOrderType(curPaymentType.getType());
                    showLoadingDialog();
                    mPayCostRecordViewModel.queryCarPayCostRecordList(mCarBillRecordQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).showInBottom();
    }

    /**
     * 日期选择dialog
     */
    private void showSelectDateDialog() {
        // The month picker is built before the year picker because the year picker's scroll
        // listener refreshes the month picker.
        ScrollPickerAdapter<SelectEntity> monthScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(monthList)
                .setDefaultSelectItem(monthList.indexOf(curSelectMonth))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> {
                    SelectEntity key = (SelectEntity) view.getTag();
                    selectMonth = key;
                })
                .build();

        ScrollPickerAdapter<SelectEntity> selectYearAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(yearList)
                .setDefaultSelectItem(yearList.indexOf(curSelectYear))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> {
                    SelectEntity key = (SelectEntity) view.getTag();
                    selectYear = key;
                    // Rebuilds monthList for the scrolled year: all twelve months unless the year
                    // equals curYear. The same list instance is then handed back to the month
                    // picker.
                    refreshDate(selectYear.getForm() == curYear);
                    monthScrollPickerAdapter.updateDataList(monthList);

                    // scrollSelectDateDialog is read only when this listener fires, which is after
                    // it is assigned below.
                    scrollSelectDateDialog.getScrollView2().smoothScrollBy(0, 1);
                    scrollSelectDateDialog.getScrollView2().smoothScrollBy(0, -1);
                })
                .build();

        scrollSelectDateDialog = new ScrollSelectDialog.Builder(this)
                .setAdapter(selectYearAdapter)
                .setAdapter2(monthScrollPickerAdapter)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Commits both wheels. The year name and the zero-padded month name, joined
                    // with a hyphen, become the label and the query's date.
                    curSelectYear = selectYear;
                    curSelectMonth = selectMonth;
                    mBinding.tvDate.setText(curSelectYear.getName() + "-" + curSelectMonth.getName());
                    mCarBillRecordQuery.setDate(curSelectYear.getName() + "-" + curSelectMonth.getName());
                    showLoadingDialog();
                    mPayCostRecordViewModel.queryCarPayCostRecordList(mCarBillRecordQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).showInBottom();
    }

    /**
     * Empties monthList and refills it in place. yearList is filled only while it is empty, so the
     * years are built once. With isCurrentYear, months run from 1 to curMonth, so curMonth 4 gives
     * 01 to 04. Otherwise they run from 1 to 12.
     */
    private void refreshDate(boolean isCurrentYear) {
        if (monthList.size() > 0)
            monthList.clear();
        if (yearList != null && yearList.size() == 0) {
            // Years run from 2020 to curYear inclusive. If curYear were earlier than 2020, the
            // list would stay empty.
            for (int i = 2020; i <= curYear; i++) {
                yearList.add(new SelectEntity(i, i + ""));
            }
        }
        int count = isCurrentYear ? curMonth : 12;
        for (int j = 1; j <= count; j++) {
            monthList.add(new SelectEntity(j, j < 10 ? "0" + j : j + ""));
        }
    }
}
