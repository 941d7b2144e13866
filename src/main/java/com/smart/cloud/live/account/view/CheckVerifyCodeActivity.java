/*
 * Lets the user request a verification code for a phone number and then check it, for the flow
 * named by the type string in the launching Intent. onCreate registers the result launcher, reads
 * the extras, wires the clicks and subscribes to two AccountViewModel LiveData streams. Each
 * request shows a loading dialog, which the matching observer dismisses. A successful send starts
 * a 120-second countdown on the send button. A successful check opens SetPasswordActivity, and its
 * RESULT_OK closes this screen as well.
 */
package com.smart.cloud.live.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityCheckVerifyCodeBinding;
import com.smart.cloud.live.login.AccountViewModel;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 验证码验证页面
 */
public class CheckVerifyCodeActivity extends DataBindingActivity<ActivityCheckVerifyCodeBinding> {

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_EDIT_PHONE = "extra_edit_phone";
    /**
     * Countdown length in seconds before the send button can be used again.
     */
    private static final int SEND_VERIFY_INTERVAL = 120;
    private AccountViewModel mViewModel;
    /**
     * Flow identifier read from EXTRA_TYPE; it is passed unchanged to every send and check request
     * and to SetPasswordActivity.
     */
    private String type;
    private ActivityResultLauncher<Intent> setPasswordLauncher;
    /**
     * Holds the running countdown so onDestroy can stop it; it stays null until a send succeeds.
     */
    private Disposable disposable;
    /**
     * False when the phone number comes from UserCache instead of being typed; it defaults to true
     * when the extra is absent.
     */
    private boolean editPhone;

    @Override
    protected int layoutResId() {
        return R.layout.activity_check_verify_code;
    }

    /**
     * Builds the Intent without EXTRA_EDIT_PHONE, so initData treats the phone number as editable.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, CheckVerifyCodeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public static Intent newIntent(Context context, String type, boolean editPhone) {
        Intent intent = new Intent(context, CheckVerifyCodeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_EDIT_PHONE, editPhone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true);
        // registerForActivityResult must be called before the Activity reaches STARTED, so the
        // launcher is registered first.
        setLauncher();
        initData();
        setOnClickListener();
        onBindViewModel();
    }

    private void setLauncher() {
        setPasswordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // When SetPasswordActivity returns RESULT_OK the flow is over and this screen
                    // closes too; any other result leaves it open for another attempt.
                    if (RESULT_OK == result.getResultCode()) {
                        finish();
                    }
                });
    }

    private void initData() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // The layout switches to its register variant only for this exact type string.
        mBinding.setIsRegister("YZ_REGISTER_PASSWORD".equals(type));
        editPhone = getIntent().getBooleanExtra(EXTRA_EDIT_PHONE, true);
        mBinding.setEditPhone(editPhone);
        // With a fixed phone, the input that the send and check handlers read is filled from the
        // cache, so their validation and requests use the cached number.
        if (!editPhone) {
            mBinding.tvPhoneNumber.setText(UserCache.getPrivatePhone());
            mBinding.etPhoneNumber.setText(UserCache.getUserPhone());
        }
    }

    private void setOnClickListener() {
        mBinding.ivBack1.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvSendVerifyCode.setOnClickListener(v -> {
            // Rejects a malformed number before any request; no loading dialog has been shown on
            // this path, so nothing needs dismissing.
            if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The send-code observer dismisses this dialog on both success and error.
            showLoadingDialog();
            mViewModel.sendVerifyCode(mBinding.etPhoneNumber.getText().toString(), type);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnCheck1.setOnClickListener(v -> {
            checkVerifyCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnCheck2.setOnClickListener(v -> {
            checkVerifyCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AccountViewModel.class);
        // mViewModel is assigned here, after the click listeners are set; this works because the
        // listeners read it only when clicked.
        mViewModel.getSendCodeLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // A success result that still carries a message is shown as a toast and does
                    // not start the countdown.
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showBottomLong(result.getMsg());
                        return;
                    }
                    mBinding.tvSendVerifyCode.setClickable(false);
                    mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hint));
                    // intervalRange(0, 121, 0, 1, SECONDS) emits 0 through 120, the first value at
                    // once and the rest one second apart. The label shows 120 - aLong, so it
                    // counts 120, 119, ... 0, and then the completion handler restores the button.
                    disposable = Observable.intervalRange(0, SEND_VERIFY_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                mBinding.tvSendVerifyCode.setText(String.format(getString(R.string.time_unit_second), SEND_VERIFY_INTERVAL - aLong));
                            }, e -> {}, () -> {
                                mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hightlight));
                                mBinding.tvSendVerifyCode.setText(R.string.reacquire);
                                mBinding.tvSendVerifyCode.setClickable(true);
                            });
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        mViewModel.getRequestCheckCodeLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    // The response payload is cast to String and passed, with type and the entered
                    // phone, to SetPasswordActivity through the launcher, so its result can close
                    // this screen.
                    setPasswordLauncher.launch(SetPasswordActivity.newIntent(this, type, (String) response.getData(), mBinding.etPhoneNumber.getText().toString()));
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
    }

    /**
     * Checks the phone number first and then that the code is non-empty, with a toast on the first
     * failure; only when both pass does it show the loading dialog that the check observer
     * dismisses.
     */
    private void checkVerifyCode() {
        if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
            ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
            return;
        }
        if (TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString())) {
            ToastUtils.showBottomLong(R.string.please_enter_verify_code_hint);
            return;
        }
        showLoadingDialog();
        mViewModel.requestCheckCode(mBinding.etPhoneNumber.getText().toString(), mBinding.etVerifyCode.getText().toString(), type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the interval keeps its callbacks from touching mBinding after the Activity is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
