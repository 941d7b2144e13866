/*
 * Collects a star rating for a complaint or repair record and submits it through GradeViewModel.
 * onCreate reads the record id and grade type from the launching Intent. It then attaches the
 * reply observer before wiring the click handlers, so a submission's reply always has a listener.
 * Star taps from the layout set the binding's numStart, the submit button sends that value, and a
 * successful reply ends the activity with the rating returned to the caller under "grade".
 */
package com.smart.cloud.live.repairs.view;

import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityGradeBinding;
import com.smart.cloud.live.repairs.viewmodel.GradeViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;

public class GradeActivity extends DataBindingActivity<ActivityGradeBinding> {

    private GradeViewModel mViewModel;
    private int gradeType;
    private String infoId;

    @Override
    protected int layoutResId() {
        return R.layout.activity_grade;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 selects complaint grading. Any other value, such as the 1 the repair screens send,
        // selects repair grading and its title.
        gradeType = getIntent().getIntExtra("gradeType", 0);
        infoId = getIntent().getStringExtra("infoId");

        onObserverListener();
        onClickListener();

        setTitle(gradeType == 0 ? R.string.complain_grade : R.string.repairs_grade);
    }

    private void onObserverListener() {
        mViewModel = getViewModel(GradeViewModel.class);
        mViewModel.getAppraiseResult().observe(this, action -> {
            // The loading dialog opened on submit is closed first, whether the reply is a failure
            // or data.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction changedAction = (ChangedAction) action;
                Result result = (Result) changedAction.getData();
                // Code 0 means the rating was accepted. The caller reads the same star count back
                // from the "grade" extra; any other code leaves the screen open and shows the
                // server message.
                if (result.getCode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("grade", mBinding.getNumStart());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });
    }

    private void onClickListener() {
        mBinding.btnSubmit.setOnClickListener(view -> {
            // A count of 0 means no star was chosen, so nothing is sent and no dialog is opened.
            if (mBinding.getNumStart() == 0) {
                ToastUtils.showBottomLong(R.string.grade_hint2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The dialog stays up until the observer above receives the reply.
            showLoadingDialog();
            if (gradeType == 0) {
                mViewModel.appraiseComplainRecord(infoId, mBinding.getNumStart());
            } else {
                mViewModel.appraiseRepairRecord(infoId, mBinding.getNumStart());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The layout calls this with the tapped star number, and that value is the one submit
        // later sends.
        ItemClickListener itemClickListener = num -> mBinding.setNumStart(num);
        mBinding.setClickListener(itemClickListener);
    }

    public interface ItemClickListener {
        void onItemClick(int num);
    }
}
