/*
 * Shows the visitor applications for review as a paged, pull-to-refresh list filtered by a status
 * string, and lets the user approve or reject each one. Every list request goes through the shared
 * vistorAuditQuery and the view model. The list observer turns results into adapter updates using
 * currentPage, totalPages and isPullLoad, which the refresh, load-more and filter handlers also
 * change. Approving runs as a chain: choose a house (loading the house list first if none are
 * cached), check the pass permission for it, then send the approval. A successful approval or
 * rejection reloads page 1.
 */
package com.smart.cloud.live.visitor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityVisitorAuditBinding;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter;
import com.smart.cloud.live.visitor.viewmodel.VisitorAuditViewModel;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorAuditQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description：访客审核页面
 */
public class VisitorAuditActivity extends PushNoticeActivity<ActivityVisitorAuditBinding> {

    /**
     * Assigned in onObserverListener. The refresh, load-more and filter handlers all call it, so
     * onObserverListener must run before any of them fires.
     */
    private VisitorAuditViewModel mViewModel;
    /**
     * Page count from the last successful list response; load-more only requests another page
     * while this exceeds currentPage.
     */
    private long totalPages;
    /**
     * 1-based page last requested. It is bumped before a load-more request and stepped back when
     * that request fails, so it names the last page actually shown.
     */
    private long currentPage = 1;
    /**
     * Status sent with each query; the first filter call in onClickListener replaces it with an
     * empty string before any request goes out.
     */
    private String currentStatus = "-1";
    /**
     * False only after a status filter tap. The list observer then treats a failed request as an
     * empty result, shows an empty list and sets this back to true, so that happens once per
     * filter change.
     */
    private boolean isPullLoad = false;
    /**
     * Reused for every list request; status and page are set on it just before each call.
     */
    private final VistorAuditQuery vistorAuditQuery = new VistorAuditQuery();
    private VisitorAuditAdapter mAdapter;
    /**
     * Houses offered for approval. The house-list observer fills it and only ever appends, so once
     * it holds entries, approving skips the house query.
     */
    private List<SelectEntity> roomList = new ArrayList<>();
    /**
     * Record whose pass button was last tapped. Its visit house id is set just before the
     * permission check, and it is the object agreeVisitorApply sends.
     */
    private VistorRecordDTO curVistorRecordDTO;
    private SelectEntity selectRoomData; // 待选择的房间
    /**
     * House committed for the approval; selectRoomData only becomes this when the picker is
     * confirmed.
     */
    private SelectEntity curRoomData;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    public static Intent newIntent(Context context){
        return new Intent(context, VisitorAuditActivity.class);
    }
    /**
     * Does nothing when context is null.
     */
    public static void gotoVisitorAuditActivity(Context context) {
        if (context != null){
            context.startActivity(new Intent(context, VisitorAuditActivity.class));
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_visitor_audit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the view model is fetched in onObserverListener before onClickListener
        // fires the first query.
        initView();
        onObserverListener();
        onBindView();
        onClickListener();
    }

    private void initView() {
        mBinding.srlAudit.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlAudit.setRefreshHeader(new ClassicsHeader(this));
        mBinding.srlAudit.setOnLoadmoreListener(refreshLayout -> {
            // Example: with totalPages 3 and currentPage 2, page 3 is requested. At currentPage 3,
            // auto load-more is turned off and a no-more-data toast shows.
            if (totalPages > currentPage) {
                mBinding.srlAudit.setEnableAutoLoadmore(true);
                isPullLoad = true;
                vistorAuditQuery.setStatus(currentStatus).setCurrent(++currentPage);
                mViewModel.queryVisitorApplyList(vistorAuditQuery);
            } else {
                mBinding.srlAudit.setEnableAutoLoadmore(false);
                mBinding.srlAudit.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        // Pull-to-refresh always restarts at page 1 with the current status; isPullLoad true keeps
        // a failure from wiping the shown list.
        mBinding.srlAudit.setOnRefreshListener(refreshLayout -> {
            isPullLoad = true;
            currentPage = 1;
            vistorAuditQuery.setStatus(currentStatus).setCurrent(currentPage);
            mViewModel.queryVisitorApplyList(vistorAuditQuery);
        });
    }
    private void onBindView() {
        mBinding.rbAuditAll.setChecked(true);
    }

    private void onObserverListener() {
        mViewModel = getViewModel(VisitorAuditViewModel.class);
        mViewModel.getVisitorAuditAllList().observe(this, action -> {
            // Both spinners are stopped on every outcome, since the same LiveData answers refresh,
            // load-more and filter requests.
            mBinding.srlAudit.finishLoadmore(0);
            mBinding.srlAudit.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Undoes the ++currentPage from load-more so the next attempt asks for the same
                // page again.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (!isPullLoad) {
                    isPullLoad = true;
                    initAdapter(new ArrayList<>(),true);
                }
            } else if (action instanceof ChangedAction) {
                Response<Page<VistorRecordDTO>> responseBody = ((ChangedAction<Response<Page<VistorRecordDTO>>>) action).getData();
                if (responseBody.getCode() == 0){
                    mBinding.srlAudit.setEnableAutoLoadmore(true);
                    totalPages = responseBody.getData().getPages();
                    // A response whose current page is 1 replaces the list; later pages are
                    // appended.
                    initAdapter(new ArrayList<>(Arrays.asList(responseBody.getData().getRecords())),responseBody.getData().getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(responseBody.getMsg());
                    // On a server-side error the first page is cleared, while a failed later page
                    // only steps the page counter back.
                    if (currentPage == 1){
                        mBinding.setAuditList(new ArrayList<>());
                    } else {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
        mViewModel.getPassResult().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result responseBody = ((ChangedAction<Result>) action).getData();
                // After a successful approval, page 1 is requested again with the current status
                // so the record's new state appears.
                if (responseBody.getCode() == 0) {
                    currentPage = 1;
                    vistorAuditQuery.setStatus(currentStatus).setCurrent(currentPage);
                    mViewModel.queryVisitorApplyList(vistorAuditQuery);
                    ToastUtils.showBottomLong(R.string.pass);
                } else {
                    ToastUtils.showBottomLong(responseBody.getMsg());
                }
            }
            dismissDialog();
        });
        mViewModel.getRejectVisitorResult().observe(this, booleanAction -> {
            if (booleanAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) booleanAction).getThrowable());
            } else if (booleanAction instanceof ChangedAction) {
                Result responseBody = ((ChangedAction<Result>) booleanAction).getData();
                // Same page-1 reload as after approval, but without a toast.
                if (responseBody.getCode() == 0) {
                    currentPage = 1;
                    vistorAuditQuery.setStatus(currentStatus).setCurrent(currentPage);
                    mViewModel.queryVisitorApplyList(vistorAuditQuery);
                } else {
                    ToastUtils.showBottomLong(responseBody.getMsg());
                }
            }
            dismissDialog();
        });
        // 查询所有房间
        mViewModel.getHouseData().observe(this, houseInfoBeanAction -> {
            if (houseInfoBeanAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction)houseInfoBeanAction).getThrowable());
            } else if (houseInfoBeanAction instanceof ChangedAction) {
                Response<Page<HouseDTO>> responseBody = ((ChangedAction<Response<Page<HouseDTO>>>) houseInfoBeanAction).getData();
                if (responseBody.getCode() == 0){
                    // 过滤房屋：类型不为3的直接显示，类型为3的需判断是否已过期
                    for (HouseDTO bean : responseBody.getData().getRecords()){
                        // Households of type 3 are kept only while their rent stop time, converted
                        // by DateUtils.dateToStamp, is not before now. For example, a type-3 house
                        // whose rent stopped yesterday is skipped, while any other type is always
                        // kept.
                        if (bean.getHouseholdType() != 3 || DateUtils.dateToStamp(bean.getRentStopTime()) >= System.currentTimeMillis())
                            roomList.add(new SelectEntity(bean.getHouseId(), bean.getBuildingName() + bean.getUnitName() + bean.getHouseName()));
                    }
                    if (roomList != null && roomList.size() > 0) {
                        // The first house is the default. With one house the permission check runs
                        // at once; with several the picker opens. If every house was filtered out,
                        // nothing follows and the dialog is only dismissed.
                        curRoomData = selectRoomData = roomList.get(0); // 默认第一个选中
                        if (roomList.size() == 1) {
                            showLoadingDialog();
                            // curVistorRecordDTO was set by the pass tap that triggered the house
                            // query; the entity's type value is passed as the house id.
                            curVistorRecordDTO.setVisitHouseId(curRoomData.getType());
                            mViewModel.checkPersonPassPermissions(curRoomData.getType());
                        } else onBottomSelectAdapter(roomList, selectRoomData);
                    }
                }else {
                    ToastUtils.showBottomLong(responseBody.getMsg());
                }
            }
            dismissDialog();
        });
        // 是否有同意权限
        mViewModel.getCheckPersonPassPermissionsLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response response = ((ChangedAction<Response<String>>) action).getData();
                // The loading dialog stays up on success because the approval result observer
                // dismisses it.
                if (response.isSuccess()) {
                    // 有审核权限，这里调访客通过接口
                    mViewModel.agreeVisitorApply(curVistorRecordDTO);
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
    }
    /**
     * Creates the layout manager and adapter only on the first call; later calls replace or append
     * data. A refresh also resets currentPage to 1 and pushes the list into the binding as well as
     * the adapter.
     */
    private void initAdapter(List<VistorRecordDTO> dataList,boolean isRefresh){
        if (mAdapter == null) {
            mBinding.rvAudit.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new VisitorAuditAdapter(dataList, (viewId, item) -> {
                if (viewId == R.id.tv_pass) {
                    curVistorRecordDTO = item;
                    // Several houses: the picker reopens, defaulting to the first house each time.
                    // One house: its permission is checked directly. None cached: the house list
                    // is fetched and its observer continues the same flow.
                    if (roomList.size() > 1) {
                        curRoomData = selectRoomData = roomList.get(0);
                        onBottomSelectAdapter(roomList, selectRoomData);
                    } else if (roomList.size() == 1) {
                        showLoadingDialog();
                        curVistorRecordDTO.setVisitHouseId(curRoomData.getType());
                        mViewModel.checkPersonPassPermissions(curRoomData.getType());
                    } else {
                        showLoadingDialog();
                        mViewModel.queryHouseList();
                    }
                } else if (viewId == R.id.tv_refuse) {
                    showLoadingDialog();
                    // Rejection always sends the fixed rejectReason string.
                    mViewModel.rejectVisitorApply(item.getVisitId(), getString(R.string.rejectReason));
                }
            });
            mBinding.rvAudit.setAdapter(mAdapter);
        }
        if (isRefresh){
            mBinding.rvAudit.scrollToPosition(0);
            currentPage = 1;
            mAdapter.setDataList(dataList);
            mBinding.setAuditList(dataList);
        } else {
            mAdapter.appendDataList(dataList);
        }
        dismissDialog();
    }

    private void onClickListener() {
        // Called by the layout with a status string. It marks the request as a filter change
        // (isPullLoad false), resets to page 1 and shows the loading dialog.
        ItemClickListener listener = status -> {
            isPullLoad = false;
            currentStatus = status;
            currentPage = 1;
            showLoadingDialog();
            vistorAuditQuery.setStatus(currentStatus).setCurrent(currentPage);
            mViewModel.queryVisitorApplyList(vistorAuditQuery);
        };
        // Fires the first load with an empty status before the listener is bound to the layout.
        listener.onItemClick("");
        mBinding.setClickListener(listener);
    }

    public interface ItemClickListener {
        void onItemClick(String status);
    }
    /**
     * The picker starts on data's index in dataList, and scrolling only updates selectRoomData
     * from the scrolled view's tag. The adapter is kept in a field for onBottomSelectDialog.
     */
    private void onBottomSelectAdapter(List<SelectEntity> dataList, SelectEntity data) {
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(dataList)
                .setDefaultSelectItem(dataList.indexOf(data))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> selectRoomData = (SelectEntity) view.getTag())
                .build();
        onBottomSelectDialog();
    }
    private void onBottomSelectDialog(){
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Confirm commits the pending choice and starts the permission check. Cancel
                    // leaves curRoomData as it was set before the picker opened and sends nothing.
                    curRoomData = selectRoomData;
                    showLoadingDialog();
                    curVistorRecordDTO.setVisitHouseId(curRoomData.getType());
                    mViewModel.checkPersonPassPermissions(curRoomData.getType());
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).showInBottom();
    }
}
