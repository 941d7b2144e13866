/*
 * Lists the visitor invitations in pages with pull-to-refresh, load-more and a status filter, and
 * lets the user register a new visitor or re-apply for one. List requests share invitationQuery
 * and go through the view model. A single LiveData observer applies the results using currentPage,
 * totalPages and isPullLoad, the same state the refresh, load-more, filter and activity-result
 * handlers change. Registration and re-application both start VisitorRegisterActivity through
 * jumpLauncher, and a RESULT_OK return reloads page 1. Each row gets its click handlers from the
 * listener field, which opens a QR code screen, shows a rejection reason or prefills a new
 * application.
 */
package com.smart.cloud.live.visitor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityVisitorInvitationBinding;
import com.smart.cloud.live.community.databinding.ItemVisitorInvitationBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.opendoor.view.QRCodeActivity;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.visitor.adapter.VisitorInvitationAdapter;
import com.smart.cloud.live.visitor.viewmodel.VisitorInvitationViewModel;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.VistorInvitationQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VisitorInvitationActivity extends PushNoticeActivity<ActivityVisitorInvitationBinding> {

    private VisitorInvitationViewModel mViewModel;
    /**
     * Page count from the last successful response; load-more stops once currentPage reaches it.
     */
    private long totalPages;
    /**
     * 1-based page last requested; stepped back when a load-more request fails.
     */
    private long currentPage = 1;
    private String currentStatus = "-1";
    /**
     * False only right after a filter tap, so a failure then shows an empty list once.
     */
    private boolean isPullLoad = false;
    private VisitorInvitationAdapter adapter;
    /**
     * Reused for every list request; status and page are set on it just before each call.
     */
    private VistorInvitationQuery invitationQuery = new VistorInvitationQuery();
    /**
     * Registered in onCreate and only launched from clicks, which come after registration.
     */
    private ActivityResultLauncher<Intent> jumpLauncher;  // 访客登记
    public static Intent newIntent(Context context){
        return new Intent(context, VisitorInvitationActivity.class);
    }
    public static void gotoVisitorInvitationActivity(Context context) {
        if (context != null){
            context.startActivity(new Intent(context, VisitorInvitationActivity.class));
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_visitor_invitation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onObserverListener must run before onClickListener, whose first filter call uses
        // mViewModel. The launcher is registered within onCreate, as the activity result API
        // requires before the activity starts.
        initView();
        onObserverListener();
        onClickListener();
        registerForActivityResult();
    }

    private void initView() {
        mBinding.srlVisit.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlVisit.setRefreshHeader(new ClassicsHeader(this));
        mBinding.srlVisit.setOnLoadmoreListener(refreshLayout -> {
            // Only requests the next page while totalPages exceeds currentPage; otherwise auto
            // load-more is disabled and a no-more-data toast shows.
            if (totalPages > currentPage) {
                mBinding.srlVisit.setEnableAutoLoadmore(true);
                isPullLoad = true;
                invitationQuery.setStatus(currentStatus).setCurrent(++currentPage);
                mViewModel.queryVisitorInvitationList(invitationQuery);
            } else {
                mBinding.srlVisit.setEnableAutoLoadmore(false);
                mBinding.srlVisit.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        mBinding.srlVisit.setOnRefreshListener(refreshLayout -> {
            isPullLoad = true;
            currentPage = 1;
            invitationQuery.setStatus(currentStatus).setCurrent(currentPage);
            mViewModel.queryVisitorInvitationList(invitationQuery);
        });
    }
    private void onObserverListener() {
        mViewModel = getViewModel(VisitorInvitationViewModel.class);
        mViewModel.getVisitorInvitationList().observe(this, action -> {
            // Spinners are stopped for every outcome because one LiveData answers refresh,
            // load-more, filter and result reloads.
            mBinding.srlVisit.finishLoadmore(0);
            mBinding.srlVisit.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Undoes a load-more increment so the failed page is requested again next time. A
                // filter-triggered failure also shows an empty list once.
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
                    mBinding.srlVisit.setEnableAutoLoadmore(true);
                    totalPages = responseBody.getData().getPages();
                    // Page 1 replaces the list and later pages append; for example, a response
                    // with current 2 appends its records.
                    initAdapter(new ArrayList<>(Arrays.asList(responseBody.getData().getRecords())),responseBody.getData().getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(responseBody.getMsg());
                    // Server error: page 1 clears the bound list, while a later page just steps
                    // the counter back.
                    if (currentPage == 1){
                        mBinding.setMDataList(new ArrayList<>());
                    } else {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
    }
    private void initAdapter(List<VistorRecordDTO> dataList,boolean isRefresh){
        if (adapter == null) {
            mBinding.rvVisit.setLayoutManager(new LinearLayoutManager(this));
            // Built once with the listener field, which is already assigned because field
            // initializers run before onCreate.
            adapter = new VisitorInvitationAdapter(dataList, listener);
            mBinding.rvVisit.setAdapter(adapter);
        }
        // Refresh scrolls to the top, resets currentPage and sets both the adapter and the binding
        // list.
        if (isRefresh){
            mBinding.rvVisit.scrollToPosition(0);
            currentPage = 1;
            adapter.setDataList(dataList);
            mBinding.setMDataList(dataList);
        } else {
            adapter.appendDataList(dataList);
        }
        dismissDialog();
    }

    private void onClickListener() {
        mBinding.btnVisit.setOnClickListener(v -> {
            // Goes through jumpLauncher so a RESULT_OK return triggers a reload.
            jumpLauncher.launch(new Intent(this, VisitorRegisterActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This local listener shadows the row-click listener field; only this filter callback is
        // bound to the layout here.
        ItemClickListener listener = status -> {
            isPullLoad = false;
            currentStatus = status;
            currentPage = 1;
            showLoadingDialog();
            invitationQuery.setCurrent(currentPage).setStatus(currentStatus);
            mViewModel.queryVisitorInvitationList(invitationQuery);
        };
        // Fires the first load with an empty status.
        listener.onItemClick("");
        mBinding.setClickListener(listener);
    }

    public interface ItemClickListener {
        void onItemClick(String status);
    }

    /** 访客申请成功，返回跳转刷新*/
    private void registerForActivityResult() {
        // This no-argument method wraps the framework's two-argument registerForActivityResult. On
        // RESULT_OK, page 1 is reloaded with the current status under a loading dialog; other
        // results change nothing.
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK){
                currentPage = 1;
                showLoadingDialog();
                invitationQuery.setCurrent(currentPage).setStatus(currentStatus);
                mViewModel.queryVisitorInvitationList(invitationQuery);
            }
        });
    }
    // 每个item里的点击监听
    OnItemClickListener<VistorRecordDTO, ItemVisitorInvitationBinding> listener = (binding, data) -> {
        // 二维码
        binding.tvRqCode.setOnClickListener(v -> {
            // Opens the QR code screen. The period extra is a flag that is true when the record's
            // period text is non-empty.
            Intent intent = new Intent(this, QRCodeActivity.class);
            intent.putExtra("title", getString(R.string.visitor_access_qr_code));
            intent.putExtra("visitId", data.getVisitId());
            intent.putExtra("period", !TextUtils.isEmpty(data.getPeriod()));
            // The time is read from the row's displayed text rather than from the record.
            intent.putExtra("validTime", binding.tvVisitTime.getText().toString()); // 访问时间
            intent.putExtra("mobileNo", data.getMobileNo());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 审核未通过原因
        binding.tvExamine.setOnClickListener(v -> {
            // Shows the stored reject reason. Its re-apply button starts VisitorRegisterActivity
            // through jumpLauncher, so a successful re-application reloads the list.
            ConfirmDialog.newBuilder(this)
                    .setTitleMsg(R.string.reason_for_failure)
                    .setMessage(data.getRejectReason())
                    .setMessageColor(R.color.textcolor_caption)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                    .setPositiveButton(R.string.reapply, (dialog, which) -> {
                        // These extras match the tvReapply handler below; a change to the keys
                        // must be made in both places.
                        Intent intent = new Intent(this, VisitorRegisterActivity.class);
                        intent.putExtra("visitorType",data.getVisitorType());
                        intent.putExtra("visitorName",data.getPersonName());
                        intent.putExtra("visitorPhone",data.getMobileNo());
                        intent.putExtra("visitorHouseId",data.getVisitHouseId());
                        intent.putExtra("visitorPersonId",data.getVisitPersonId());
                        intent.putExtra("isFace",data.isFace());
                        intent.putExtra("visitorPlateNumber",data.getPlateNumber());
                        intent.putExtra("isDuplicateClaim",true); // 重复认领
                        intent.putExtra("cronExpression",data.getPeriod());
                        intent.putExtra("startTime",data.getStartTime());
                        intent.putExtra("endTime",data.getEndTime());
                        intent.putExtra("visitorRoom",data.getBuildingName() + data.getUnitName() + data.getHouseName());
                        jumpLauncher.launch(intent);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setCancelable(true).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 重新申请
        binding.tvReapply.setOnClickListener(v -> {
            // Prefills VisitorRegisterActivity from the record, passing the period as
            // cronExpression and building the room name by joining the building, unit and house
            // names.
            Intent intent = new Intent(this, VisitorRegisterActivity.class);
            intent.putExtra("visitorType",data.getVisitorType());
            intent.putExtra("visitorName",data.getPersonName());
            intent.putExtra("visitorPhone",data.getMobileNo());
            intent.putExtra("visitorHouseId",data.getVisitHouseId());
            intent.putExtra("visitorPersonId",data.getVisitPersonId());
            intent.putExtra("isFace",data.isFace());
            intent.putExtra("visitorPlateNumber",data.getPlateNumber());
            intent.putExtra("isDuplicateClaim",true); // 重复认领
            intent.putExtra("cronExpression",data.getPeriod());
            intent.putExtra("startTime",data.getStartTime());
            intent.putExtra("endTime",data.getEndTime());
            intent.putExtra("visitorRoom",data.getBuildingName() + data.getUnitName() + data.getHouseName());
            jumpLauncher.launch(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    };
    /**
     * Only defers to the base class; no extra teardown happens here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
