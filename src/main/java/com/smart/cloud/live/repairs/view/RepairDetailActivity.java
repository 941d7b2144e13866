/*
 * Shows one repair record's details: status label, appointment window, cost, times, phones and
 * photos. It also lets a completed, unrated repair be graded. The record id comes from the Intent;
 * queryData asks RepairDetailViewModel for the record, and the observer stores the reply in
 * repairsBean before initData and initAdapter fill the views from it. A rating returned by
 * GradeActivity updates the stars in place and sets isGrade. Back navigation then reports
 * RESULT_OK so the opening screen can reload.
 */
package com.smart.cloud.live.repairs.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityRepairDetailBinding;
import com.smart.cloud.live.repairs.viewmodel.RepairDetailViewModel;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.List;

public class RepairDetailActivity extends PushNoticeActivity<ActivityRepairDetailBinding> {

    private static final String EXTRA_REPAIR_ID = "repair";
    private RepairDetailViewModel mViewModel;
    private String repairId;
    private RepairRecordDetailDTO repairsBean;
    private ActivityResultLauncher<Intent> jumpGradeLauncher;
    /**
     * Set once a rating comes back from GradeActivity, and read only when leaving the screen.
     */
    private boolean isGrade;

    public static Intent newIntent(Context context, String repairId) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra(EXTRA_REPAIR_ID, repairId);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. onObserverListener assigns mViewModel, which queryData uses, so it
        // must run first. The launcher is registered during onCreate because the Activity Result
        // API requires registration before the activity is started.
        initViewData(getIntent());
        onObserverListener();
        onClickLister();
        registerForActivityResult();
        queryData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViewData(intent);
        queryData();
    }

    private void initViewData(Intent intent) {
        repairId = intent.getStringExtra(EXTRA_REPAIR_ID);
    }

    private void queryData() {
        // The observer closes this dialog after every reply, success or failure.
        showLoadingDialog();
        mViewModel.queryRepairRecordDetail(repairId);
    }

    private void onObserverListener() {
        mViewModel = getViewModel(RepairDetailViewModel.class);
        mViewModel.getRepairDetailList().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction changedAction = (ChangedAction) action;
                Response response = (Response) changedAction.getData();
                if (response.getCode() == 0) {
                    // repairsBean is assigned before initData and initAdapter because both read
                    // it, and the click handlers read it later.
                    repairsBean = (RepairRecordDetailDTO) response.getData();
                    mBinding.setRepairsBean(repairsBean);
                    initData();
                    initAdapter();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
    }

    private void initData() {
        // Status 2 means completed. A score of 0 there means not yet rated, so the grade button is
        // shown; any other score is shown as stars with its hint.
        switch (repairsBean.getStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(mBinding.labelRepairsStatus, R.string.complain_status_accept);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(mBinding.labelRepairsStatus, R.string.complain_status_process);
                break;
            case 2:
                LabelStatusUtils.setStatusCompleted(mBinding.labelRepairsStatus, R.string.complain_status_complete);
                if (repairsBean.getScore() == 0) {
                    mBinding.tvGrade.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGradeHint.setVisibility(View.VISIBLE);
                    mBinding.llGrade.setVisibility(View.VISIBLE);
                    mBinding.setNumStart(repairsBean.getScore());
                }
                break;
            default:
                break;
        }

        // An ASAP request shows fixed text instead of a time window.
        if (repairsBean.isASAP()) {
            mBinding.tvAppointmentTime.setText(getString(R.string.repairs_time1));
        } else {
            try {
                // The last three characters are dropped from both ends, and only the part after
                // the space is kept from the end value. So "<day> 09:00:00" and "<day> 11:00:00"
                // show as "<day> 09:00~11:00". Any failure leaves the text as the layout set it.
                String startTime = repairsBean.getReserveTimeBegin().substring(0, repairsBean.getReserveTimeBegin().length() - 3);
                String endTimeOfDay = repairsBean.getReserveTimeEnd().split(" ")[1];
                String endTime = endTimeOfDay.substring(0, endTimeOfDay.length() - 3);
                mBinding.tvAppointmentTime.setText(startTime + "~" + endTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            String cost = String.valueOf(repairsBean.getFeeAmount());
            mBinding.tvCost.setText(cost + getString(R.string.dollars));
            // Drop a ".00" fraction from the displayed amount
            String[] costs = cost.split("\\.");
            if (costs.length == 2 && "00".equals(costs[1])) {
                mBinding.tvCost.setText(costs[0] + getString(R.string.dollars));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both times lose their last three characters, as in "hh:mm:ss" becoming "hh:mm". They
            // share one try block, so a failure on the creation time also skips the completion
            // time.
            String repairTime = repairsBean.getCreateTime().substring(0, repairsBean.getCreateTime().length() - 3);
            mBinding.tvRepairTime.setText(repairTime);

            String completionTime = repairsBean.getMaintainTime().substring(0, repairsBean.getMaintainTime().length() - 3);
            mBinding.tvCompletionTime.setText(completionTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickLister() {
        mBinding.callHandler.setOnClickListener(view -> {
            // The call opens the dialer with the number filled in, and only when a record is
            // loaded and its phone is non-empty.
            if (repairsBean != null && !TextUtils.isEmpty(repairsBean.getPhone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + repairsBean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvGrade.setOnClickListener(view -> {
            Intent intent = new Intent(RepairDetailActivity.this, GradeActivity.class);
            intent.putExtra("infoId", repairsBean.getRepairId());
            // 1 selects repair grading in GradeActivity; the record id goes as "infoId".
            intent.putExtra("gradeType", 1);
            jumpGradeLauncher.launch(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initAdapter() {
        List<String> repairsPhotoList = repairsBean.getPicPathList();
        // Each photo row is attached only when its list has entries. Tapping a photo opens the
        // preview at that position.
        if (repairsPhotoList.size() > 0) {
            mBinding.rlRepair.attach(repairsPhotoList, (view, path, position) ->
                    PhotoPreViewActivity.gotoPhotoPreViewActivity(RepairDetailActivity.this, path, position));
        }
        List<String> repairsDisposePhotoList = repairsBean.getDonePicPathList();
        if (repairsDisposePhotoList.size() > 0) {
            mBinding.rlDispose.attach(repairsDisposePhotoList, (view, path, position) ->
                    PhotoPreViewActivity.gotoPhotoPreViewActivity(RepairDetailActivity.this, path, position));
        }
    }

    private void registerForActivityResult() {
        jumpGradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The rating is shown locally without refetching: the grade button is hidden,
                    // and the stars take the "grade" extra, defaulting to 0.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        isGrade = true;
                        mBinding.tvGrade.setVisibility(View.GONE);
                        mBinding.tvGradeHint.setVisibility(View.VISIBLE);
                        mBinding.llGrade.setVisibility(View.VISIBLE);
                        mBinding.setNumStart(result.getData().getIntExtra("grade", 0));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the list screen a rating was made here, so it reloads.
        if (isGrade) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
