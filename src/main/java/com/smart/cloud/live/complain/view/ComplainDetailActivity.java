/*
 * Shows one complaint record whose id comes from the launching intent: it asks the view model for
 * the detail and renders the reply into a data-bound layout. onCreate sets up the observer, the
 * click handlers and the grade launcher before the first query, because the result arrives through
 * the observer. onNewIntent reads the id again and queries again. Each reply either fills the
 * bound record and redraws the status, grade, times and photo lists, or shows an error, and then
 * closes the loading dialog. A grade submitted from here updates the views in place and is
 * reported to the caller on back press.
 */
package com.smart.cloud.live.complain.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityComplainDetailBinding;
import com.smart.cloud.live.complain.viewmodel.ComplainDetailViewModel;
import com.smart.cloud.live.repairs.view.GradeActivity;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.sdk.iowner.entity.ComplainRecordDetailDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.List;

public class ComplainDetailActivity extends PushNoticeActivity<ActivityComplainDetailBinding> {

    /**
     * Intent extra key for the complaint id; newIntent writes it and initViewData reads it.
     */
    private static final String EXTRA_COMPLAIN_ID = "complain";

    private String complainId;
    private ComplainDetailViewModel viewModel;
    /**
     * Last record from a reply with code 0; it stays null until then, which the call button
     * checks.
     */
    private ComplainRecordDetailDTO complainBean;
    /**
     * Set once the grade screen returns data, so that back press reports RESULT_OK.
     */
    private boolean isGrade;
    private ActivityResultLauncher<Intent> jumpGradeLauncher;

    public static Intent newIntent(Context context, String complainId) {
        Intent intent = new Intent(context, ComplainDetailActivity.class);
        intent.putExtra(EXTRA_COMPLAIN_ID, complainId);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onObserverListener assigns viewModel, so queryData must run after it. The launcher is
        // registered during onCreate, as the activity result API requires.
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
        complainId = intent.getStringExtra(EXTRA_COMPLAIN_ID);
    }

    private void queryData() {
        showLoadingDialog();
        viewModel.queryComplainRecordDetail(complainId);
    }

    private void onObserverListener() {
        viewModel = getViewModel(ComplainDetailViewModel.class);
        // The observer receives either an ExceptionAction carrying a throwable or a ChangedAction
        // carrying a Response; any other action only dismisses the dialog.
        viewModel.getComplainDetailList().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                // Only code 0 counts as success. Any other code shows the server message as a
                // toast and leaves the earlier record and views unchanged.
                if (response.getCode() == 0) {
                    complainBean = (ComplainRecordDetailDTO) response.getData();
                    mBinding.setComplainBean(complainBean);
                    initData();
                    initAdapter();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
    }

    private void onClickLister() {
        mBinding.tvCallHandler.setOnClickListener(v -> {
            if (complainBean != null && !TextUtils.isEmpty(complainBean.getPhone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without
                // placing the call.
                intent.setData(Uri.parse("tel:" + complainBean.getPhone()));
                startActivity(intent);
            }
        });

        mBinding.tvGrade.setOnClickListener(v -> {
            Intent intent = new Intent(ComplainDetailActivity.this, GradeActivity.class);
            // The grade screen gets the complaint id as infoId; its result returns through the
            // launcher registered below.
            intent.putExtra("infoId", complainBean.getComplaintId());
            intent.putExtra("gradeType", 0);
            jumpGradeLauncher.launch(intent);
        });
    }

    /**
     * Grade views, photo lists and time texts are reset first, so a reload after onNewIntent does
     * not keep values from the previous record.
     */
    private void initData() {
        mBinding.tvGrade.setVisibility(View.GONE);
        mBinding.tvGradeHint.setVisibility(View.GONE);
        mBinding.llGrade.setVisibility(View.GONE);
        mBinding.rlComplain.setVisibility(View.GONE);
        mBinding.rlDispose.setVisibility(View.GONE);
        mBinding.tvTime.setText("");
        mBinding.tvCompletionTime.setText("");
        // Status 0 and 1 show an in-progress label with different texts, and 2 shows a completed
        // label; any other value leaves the label as it was.
        switch (complainBean.getStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(mBinding.labelComplainStatus, R.string.complain_status_accept);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(mBinding.labelComplainStatus, R.string.complain_status_process);
                break;
            case 2:
                LabelStatusUtils.setStatusCompleted(mBinding.labelComplainStatus, R.string.complain_status_complete);
                // For a completed complaint, a score of 0 shows the grade button. A score of 4,
                // for example, hides it and shows the hint and stars via setNumStart(4).
                if (complainBean.getScore() == 0) {
                    mBinding.tvGrade.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGradeHint.setVisibility(View.VISIBLE);
                    mBinding.llGrade.setVisibility(View.VISIBLE);
                    mBinding.setNumStart(complainBean.getScore());
                }
                break;
        }
        try {
            // This drops the last three characters of each time string, so "10:20:30" is shown as
            // "10:20". A null or too-short value throws here. The completion time is then left
            // empty as well, because it comes later in the same try.
            String time = complainBean.getCreateTime().substring(0, complainBean.getCreateTime().length() - 3);
            mBinding.tvTime.setText(time);
            String completionTime = complainBean.getDoneTime().substring(0, complainBean.getDoneTime().length() - 3);
            mBinding.tvCompletionTime.setText(completionTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        List<String> complaintPicList = complainBean.getPicPathList();
        // A list is attached only when it is non-empty; a null list throws here.
        if (complaintPicList.size() > 0) {
            mBinding.rlComplain.attach(complaintPicList, (path, list, position) ->
                    PhotoPreViewActivity.gotoPhotoPreViewActivity(ComplainDetailActivity.this, list, position));
        }

        List<String> completionPicList = complainBean.getDonePicPathList();
        if (completionPicList.size() > 0) {
            mBinding.rlDispose.attach(completionPicList, (path, list, position) ->
                    PhotoPreViewActivity.gotoPhotoPreViewActivity(ComplainDetailActivity.this, list, position));
        }
    }

    private void registerForActivityResult() {
        jumpGradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK with data marks the complaint as graded. The displayed score is the
            // "grade" extra, or 0 if absent, matching the scored branch of initData without a
            // reload.
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    isGrade = true;
                    mBinding.tvGrade.setVisibility(View.GONE);
                    mBinding.tvGradeHint.setVisibility(View.VISIBLE);
                    mBinding.llGrade.setVisibility(View.VISIBLE);
                    mBinding.setNumStart(result.getData().getIntExtra("grade", 0));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only if a grade came back during this visit; otherwise the result is
        // left unset.
        if (isGrade) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
