/*
 * Final confirmation screen for cancelling an account. A ten-second countdown keeps the continue
 * button disabled. Tapping the button opens a bottom dialog whose positive button shows a loading
 * dialog and calls userLogout on the view model. The outcome arrives on the remove-user LiveData:
 * on success the local session is torn down through LoginManager.logoutAll and the login screen is
 * opened, otherwise the server message is toasted.
 */
package com.smart.cloud.live.account.view;

import android.os.Bundle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.viewmodel.CancelAccountViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityCancelAccountBinding;
import com.smart.cloud.live.dialog.ExitDialog;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CancelAccountActivity extends DataBindingActivity<ActivityCancelAccountBinding> {

    private CancelAccountViewModel mViewModel;
    /**
     * This is the countdown length in seconds. The interval emits countDownTime + 1 ticks (0 to
     * 10), so the final tick re-enables the button.
     */
    private final long countDownTime = 10;

    private Disposable disposable;

    @Override
    protected int layoutResId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        onClickListener();
    }

    private void initView() {
        String systemTime = DateUtils.getCurrentYMD(7, "yyyy/MM/dd 00:00:00");
        mBinding.tvCancelAccountTime.setText(systemTime);
        //倒计时结束前不可点击继续注销，在onDestroy中取消订阅
        disposable = Observable.intervalRange(0, countDownTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // Ticks 0 to 9 show the remaining seconds; for example, tick 3 shows "(7)".
                    // Tick 10 takes the else branch and enables the button.
                    if (aLong < countDownTime) {
                        String time = getString(R.string.continue_cancel) + "(" + (countDownTime - aLong) + ")";
                        mBinding.btnContinueCancel.setText(time);
                        mBinding.btnContinueCancel.setEnabled(false);
                    } else {
                        mBinding.btnContinueCancel.setText(getString(R.string.continue_cancel));
                        mBinding.btnContinueCancel.setEnabled(true);
                    }
                });
    }

    private void onBindViewModel() {
        // The activity is the lifecycle owner, so LiveData stops delivering results once it is
        // destroyed.
        mViewModel = getViewModel(CancelAccountViewModel.class);
        mViewModel.getRemoveUserLiveData().observe(mActivity, action -> {
            // This closes the loading dialog opened by the positive button, whichever outcome
            // arrives.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                // The data is cast straight to Result, so a ChangedAction carrying any other type
                // would throw here.
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    /**************注销登录*******************/
                    clearLoginInfo();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

    }

    private void onClickListener() {
        mBinding.btnContinueCancel.setOnClickListener(view -> {
            new ExitDialog.Builder(mActivity)
                    .setTitleMsg(getString(R.string.confirm_cancel_account_hint))
                    .setMessage(getString(R.string.cancel_account_dialog_message))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        showLoadingDialog();
                        // The loading dialog stays up until the observer in onBindViewModel
                        // dismisses it.
                        mViewModel.userLogout();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setNegativeButton(getString(R.string.cancel), null).showInBottom();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    private void clearLoginInfo() {
        // 清除登录信息并跳转登录页
        LoginManager.logoutAll(this);
        // logoutAll runs first, so the login screen opens with the session already cleared.
        startActivity(LoginActivity.newInstanceUnNeedResult(mActivity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown may already have completed; disposing stops any pending ticks from
        // touching views after destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
