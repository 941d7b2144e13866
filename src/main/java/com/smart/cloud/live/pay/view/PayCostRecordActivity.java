/*
 * Shows the paid-fee records of one house as a pull-to-refresh, load-more list, filterable by fee
 * type and year-month. onCreate reads the house id, sets up the refresh layout, builds the shared
 * query, wires clicks, and then binds the ViewModel, which sends the first record query and the
 * fee-type dictionary query. Replies arrive through two LiveData observers. The record observer
 * groups the reply into PayFeesBean rows with BigDecimal subtotals, and setAdapter either replaces
 * or appends them depending on currentPage. Every filter, reset and refresh action mutates the
 * same payCostQuery and paging fields before re-querying.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityPayCostRecordBinding;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.pay.adapter.PayCostRecordParentAdapter;
import com.smart.cloud.live.pay.bean.PayFeesBean;
import com.smart.cloud.live.pay.viewmodel.PayCostRecordViewModel;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.AlreadyPayCostQuery;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * @Description: 缴费记录页面
 */

public class PayCostRecordActivity extends DataBindingActivity<ActivityPayCostRecordBinding> {

    private static final String HOUSE_ID = "house_id";

    /**
     * Filled from each successful fee-type dictionary reply; the entries hold feeValue as type and
     * feeLabel as name.
     */
    private final List<SelectEntity> PaymentTypeList = new ArrayList<>();
    private final List<SelectEntity> yearList = new ArrayList<>();
    private final List<SelectEntity> monthList = new ArrayList<>();
    /**
     * select* fields track what a picker is currently scrolled to; cur* fields hold what the user
     * confirmed and what is applied to the query.
     */
    private SelectEntity selectPaymentType;
    private SelectEntity curPaymentType;
    private SelectEntity selectYear;
    private SelectEntity selectMonth;
    private SelectEntity curSelectYear;
    private SelectEntity curSelectMonth;
    /**
     * 锁定年月
     */
    private int curYear;
    /**
     * Captured in initData; they bound the year list and cap the month list for the current year.
     */
    private int curMonth;

    private PayCostRecordViewModel payCostRecordViewModel;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    private ScrollSelectDialog scrollSelectDateDialog;
    private PayCostRecordParentAdapter recordAdapter;
    /**
     * 总页数和当前页
     */
    private long totalPages = 1;
    /**
     * Set from the server reply after each successful query, incremented by load-more, and reset
     * to 1 by every filter or refresh action.
     */
    private long currentPage = 1;
    /**
     * The single query object reused for every request; each action mutates it in place before
     * sending.
     */
    private AlreadyPayCostQuery payCostQuery;
    private String houseId;
    /**
     * 是否请求 缴费类型数据
     */
    private boolean isSucceedCostType = false;
    /**
     * True only while a tap-triggered dictionary request is pending, so its reply opens the picker
     * and dismisses the loading dialog; the initial request from onBindViewModel leaves it false
     * and opens nothing.
     */
    private boolean isRequestCostType = false;
    /**
     * Set when a filter is confirmed, so a failed or exceptional reply clears the list instead of
     * leaving rows from the previous filter.
     */
    private boolean reRequestCostRecord = false;
    /**
     * Accumulators are kept as fields because the forEach lambdas below cannot reassign captured
     * locals: feesTypeFees sums one fee type, dateFees one date, totalFees all dates.
     */
    private BigDecimal totalFees;
    private BigDecimal dateFees;
    private BigDecimal feesTypeFees;

    /**
     * Does nothing on a null context; houseId is stored into the query as given, even if null.
     */
    public static void gotoPayCostRecordActivity(Context context, String houseId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PayCostRecordActivity.class);
        intent.putExtra(HOUSE_ID, houseId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_pay_cost_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra(HOUSE_ID);

        // initData must run before onBindViewModel, which sends payCostQuery immediately. The
        // listeners set in initView only use the ViewModel later, once onBindViewModel has
        // assigned it.
        initView();
        initData();
        onClickListener();
        onBindViewModel();
    }


    private void initView() {
        // Load-more requests the next page while pages remain; otherwise it stops the footer and
        // shows a toast. For example, totalPages 3 and currentPage 3 means there is nothing more
        // to load.
        mBinding.srlPayCostRecord.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlPayCostRecord.setOnLoadmoreListener(refreshLayout -> {
            if (totalPages > currentPage) {
                mBinding.srlPayCostRecord.setEnableAutoLoadmore(true);
                currentPage = currentPage + 1;
                payCostQuery.setCurrent(currentPage);
                payCostRecordViewModel.queryPayCostRecord(payCostQuery);
            } else {
                mBinding.srlPayCostRecord.setEnableAutoLoadmore(false);
                mBinding.srlPayCostRecord.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        //下拉刷新
        mBinding.srlPayCostRecord.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh returns to page 1 but keeps the current fee-type and date filters in the
        // query.
        mBinding.srlPayCostRecord.setOnRefreshListener(refreshLayout -> {
            totalPages = 1;
            currentPage = 1;
            payCostQuery.setCurrent(currentPage);
            payCostRecordViewModel.queryPayCostRecord(payCostQuery);
        });
    }

    private void initData() {
        // Page size 1000, starting at page 1, with no fee-type or date filter.
        payCostQuery = new AlreadyPayCostQuery().setCurrent(1L).setHouseId(houseId).setSize(1000L);
        curYear = DateUtils.getCurrentYear();
        curMonth = DateUtils.getCurrentMonth();

        // The picker and the confirmed values both start at today's year and month; a month label
        // is zero-padded, so 3 becomes "03".
        selectYear = curSelectYear = new SelectEntity(curYear, curYear + "");
        selectMonth = curSelectMonth = new SelectEntity(curMonth, (curMonth < 10 ? "0" : "") + curMonth + "");

        // Passing true caps the month list at curMonth.
        refreshDate(true);
    }

    private void onClickListener() {
        //选择缴费类型
        mBinding.tvPaymentType.setOnClickListener(v -> {
            // The types are fetched again on tap until one successful reply has come through; after
            // that the cached list is reused.
            if (!isSucceedCostType) {
                isRequestCostType = true;
                showLoadingDialog();
                payCostRecordViewModel.queryPayCostTypeDict();
            } else {
                onPaymentTypeAdapter(PaymentTypeList, curPaymentType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //选择日期
        mBinding.tvSelectDate.setOnClickListener(v -> {
            showSelectDateDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //重置
        mBinding.tvReset.setOnClickListener(v -> {
            // Reset calls initData, which builds a fresh query and re-captures the date, then
            // clears the filter labels and moves the fee-type selection back to the first entry
            // before requesting page 1.
            showLoadingDialog();
            //重置
            initData();
            //刷新
            mBinding.tvPaymentType.setText(getString(R.string.payment_type));
            mBinding.tvSelectDate.setText(getString(R.string.select_date));
            if (PaymentTypeList != null && PaymentTypeList.size() > 0) {
                curPaymentType = PaymentTypeList.get(0);
                selectPaymentType = curPaymentType;
            }
            totalPages = 1;
            currentPage = 1;
            payCostQuery.setCurrent(currentPage).setPayDateString("").setFeeType("");
            payCostRecordViewModel.queryPayCostRecord(payCostQuery);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void onBindViewModel() {
        payCostRecordViewModel = getViewModel(PayCostRecordViewModel.class);

        // Handles the dictionary reply for both the initial load and tap-triggered loads.
        payCostRecordViewModel.getQueryPayCostTypeDictLiveData().observe(this, (Action action) -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<Map<String, String>>> response = (Response<List<Map<String, String>>>) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    isSucceedCostType = true;
                    List<Map<String, String>> data = response.getData();
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    // Each map becomes one picker entry: feeValue is sent as feeType, and feeLabel
                    // is shown.
                    data.stream().forEach((Map<String, String> value) -> {
                        SelectEntity select = new SelectEntity();
                        select.setType(value.get("feeValue"));
                        select.setName(value.get("feeLabel"));
                        PaymentTypeList.add(select);
                    });
                    // The picker's scroll selection starts at the first type until the user
                    // scrolls.
                    selectPaymentType = PaymentTypeList.get(0);

                    if (isRequestCostType) {
                        onPaymentTypeAdapter(PaymentTypeList, curPaymentType);
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Runs after an exception, a failure and a success alike, so a tap-triggered loading
            // dialog is closed in each of those cases.
            if (isRequestCostType) {
                isRequestCostType = false;
                dismissDialog();
            }
        });
        //查询已缴费列表
        payCostRecordViewModel.getQueryPayCostRecordLiveData().observe(this, (Action action) -> {
            // Both spinners are stopped because the reply may answer either a refresh or a
            // load-more.
            mBinding.srlPayCostRecord.finishRefresh(0);
            mBinding.srlPayCostRecord.finishLoadmore(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Undoes the load-more increment so that the next load-more asks for the same page
                // again.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                if (reRequestCostRecord) {
                    reRequestCostRecord = false;
                    setAdapter(new ArrayList<>());
                }
            } else if (action instanceof ChangedAction) {
                Response<PayPage> response = (Response<PayPage>) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    mBinding.srlPayCostRecord.setEnableAutoLoadmore(true);

                    List<PayFeesBean> dataList = new ArrayList<>();
                    reRequestCostRecord = false;
                    // The server's page count and current page replace the local values, and
                    // setAdapter relies on them to choose between replace and append.
                    totalPages = response.getData().getPages();
                    currentPage = response.getData().getCurrent();
                    // A null map shows an empty result; on page 1 this empties the list. The
                    // method dismisses the dialog itself because it returns early.
                    if (response.getData().getMapList() == null) {
                        setAdapter(dataList);
                        dismissDialog();
                        return;
                    }

                    // Groups date key → fee-type name → detail array. Example: date K with type A
                    // [10.00, 5.50] and type B [20.00] gives A 15.50, B 20.00, and date K 35.50,
                    // which is also added to totalFees.
                    Map<String, Map<String, CostDetailType[]>> mapList = response.getData().getMapList();//key 2 key 1 费用列表
                    // The string constructor yields a zero with scale 2, so sums keep at least two
                    // decimals.
                    totalFees = new BigDecimal("0.00");
                    mapList.forEach((String key, Map<String, CostDetailType[]> value) -> {
                        dateFees = new BigDecimal("0.00");
                        PayFeesBean payFeesBean = new PayFeesBean();
                        //日期
                        payFeesBean.setDate(key);
                        List<PayFeesBean.CostType> costTypeList = new ArrayList<>();
                        value.forEach((String costTypeName, CostDetailType[] costDetailTypeList) -> {
                            //费用类型金额
                            feesTypeFees = new BigDecimal("0.00");
                            PayFeesBean.CostType costType = new PayFeesBean.CostType();
                            //费用类型名字
                            costType.setCostType(costTypeName);

                            List<CostDetailType> detailTypeList = new ArrayList<>();
                            //计算费用类型总价格 和添加到费用明细
                            Stream.of(costDetailTypeList).forEach((CostDetailType costDetailType) -> {
                                feesTypeFees = feesTypeFees.add(costDetailType.getPayAbleAmount());
                                detailTypeList.add(costDetailType);
                            });
                            dateFees = dateFees.add(feesTypeFees);
                            //费用类型总价
                            costType.setTotalFees(feesTypeFees);
                            costType.setCostDetailTypeList(detailTypeList);
                            costTypeList.add(costType);
                        });
                        //日期总价格
                        totalFees = totalFees.add(dateFees);
                        payFeesBean.setTotalFees(dateFees);

                        payFeesBean.setCostTypeList(costTypeList);
                        dataList.add(payFeesBean);
                    });
                    setAdapter(dataList);
                } else {
                    // A non-success reply keeps the current rows unless a filter change is
                    // pending; no message is shown here.
                    if (reRequestCostRecord) {
                        reRequestCostRecord = false;
                        setAdapter(new ArrayList<>());
                    }
                }
            }
            // Closes the loading dialog after an exception, a failure or a non-empty success.
            dismissDialog();
        });

        // The first record query and the dictionary query are sent together; the dictionary reply
        // only fills PaymentTypeList, because isRequestCostType is still false.
        showLoadingDialog();
        payCostRecordViewModel.queryPayCostRecord(payCostQuery);
        payCostRecordViewModel.queryPayCostTypeDict();
    }

    /**
     * Creates the adapter lazily on the first reply. On page 1 it replaces the rows, scrolls to
     * the top and sets the empty-state flag; on any other page it appends.
     */
    private void setAdapter(List<PayFeesBean> data) {
        if (recordAdapter == null) {
            recordAdapter = new PayCostRecordParentAdapter(this, data);
            mBinding.rvPayCostRecord.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvPayCostRecord.setAdapter(recordAdapter);
        }
        if (currentPage == 1) {
            mBinding.rvPayCostRecord.scrollToPosition(0);
            recordAdapter.setDataList(data);
            mBinding.setHasData(data.size() > 0);
        } else {
            recordAdapter.appendDataList(data);
        }
    }

    /**
     * 缴费类型适配器
     */
    private void onPaymentTypeAdapter(List<SelectEntity> dateList, SelectEntity defaultSelect) {
        // Builds the fee-type picker, preselecting the confirmed type; scrolling only updates
        // selectPaymentType, and nothing is applied until the dialog is confirmed.
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(dateList)
                .setDefaultSelectItem(dateList.indexOf(defaultSelect))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener((View view) -> {
                    SelectEntity data = (SelectEntity) view.getTag();
                    selectPaymentType = data;
                })
                .build();
        onPaymentTypeDialog();
    }

    /**
     * 缴费类型 显示
     */
    private void onPaymentTypeDialog() {
        // Confirming applies the scrolled type as feeType, resets paging and re-queries page 1.
        // Cancel leaves the query and curPaymentType unchanged.
        new ScrollSelectDialog
                .Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (DialogInterface dialog, int which) -> {
                    showLoadingDialog();
                    curPaymentType = selectPaymentType;
                    reRequestCostRecord = true;
                    totalPages = 1;
                    currentPage = 1;
                    payCostQuery.setFeeType(curPaymentType.getType()).setCurrent(currentPage);
                    mBinding.tvPaymentType.setText(curPaymentType.getName());
                    payCostRecordViewModel.queryPayCostRecord(payCostQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * Builds a two-column dialog with years in the first column and months in the second. Each
     * starts at the confirmed value.
     */
    private void showSelectDateDialog() {
        ScrollPickerAdapter<SelectEntity> monthAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(monthList)
                .setDefaultSelectItem(monthList.indexOf(curSelectMonth))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener((View view) -> {
                    SelectEntity tag = (SelectEntity) view.getTag();
                    selectMonth = tag;
                })
                .build();
        ScrollPickerAdapter<SelectEntity> yearAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(yearList)
                .setDefaultSelectItem(yearList.indexOf(curSelectYear))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener((View tagView) -> {
                    SelectEntity select = (SelectEntity) tagView.getTag();
                    selectYear = select;
                    // Changing the year rebuilds the month list, capped at curMonth for the
                    // current year and 12 otherwise. The month column is then given the new list
                    // and nudged one pixel down and back.
                    refreshDate(selectYear.getForm() == curYear);
                    monthAdapter.updateDataList(monthList);
                    scrollSelectDateDialog.getScrollView2().smoothScrollBy(0, 1);
                    scrollSelectDateDialog.getScrollView2().smoothScrollBy(0, -1);
                })
                .build();
        scrollSelectDateDialog = new ScrollSelectDialog
                .Builder(this)
                .setAdapter(yearAdapter)
                .setAdapter2(monthAdapter)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (DialogInterface dialog, int which) -> {
                    // The label joins year and month with "-", while payDateString joins them with
                    // no separator; the month is always two digits.
                    showLoadingDialog();
                    reRequestCostRecord = true;
                    curSelectYear = selectYear;
                    curSelectMonth = selectMonth;
                    mBinding.tvSelectDate.setText(curSelectYear.getName() + "-" + curSelectMonth.getName());
                    totalPages = 1;
                    currentPage = 1;
                    payCostQuery.setCurrent(currentPage);
                    payCostQuery.setPayDateString(curSelectYear.getName() + curSelectMonth.getName());

                    payCostRecordViewModel.queryPayCostRecord(payCostQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();

    }

    /**
     * 刷新 年月选择
     */
    private void refreshDate(boolean currentYear) {
        // The year list is built once, from 2020 up to curYear, while months are rebuilt on every
        // call. For example, with curMonth 5, true gives 01–05 and false gives 01–12.
        if (monthList.size() > 0) {
            monthList.clear();
        }
        int maxMonth = 12;
        if (yearList != null && yearList.size() == 0) {
            for (int i = 2020; i <= curYear; i++) {
                yearList.add(new SelectEntity(i, i + ""));
            }
        }
        if (currentYear) {
            maxMonth = curMonth;
        }
        for (int i = 1; i <= maxMonth; i++) {
            monthList.add(new SelectEntity(i, (i < 10 ? "0" : "") + i + ""));
        }
    }
}
