/*
 * Final step of changing the phone number: shows the new number in a hint, starts a 60-second
 * resend countdown at once, and submits the code the user types. The field's input-complete
 * callback calls modifyNewPhone. On success, the view model deletes the selected project and the
 * login screen opens in a fresh task. The resend button calls getNewPhoneQRCode, and a positive
 * answer restarts the countdown. The disposable field holds the current countdown subscription and
 * is shared by sendVerifyCode, stopSendVerifyCode and onStop.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityModifyPhoneThirdBinding;
import com.smart.cloud.live.mine.viewmodel.ModifyPhoneThirdViewModel;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 更换手机号-第三步
 *
 */
public class ModifyPhoneThirdActivity extends DataBindingActivity<ActivityModifyPhoneThirdBinding> {
    private static final String PHONE_NUMBER = "phone_number";
    /**
     * Countdown length in seconds.
     */
    private static final int VERIFY_CODE_TIME = 60;

    private String phoneNumber;

    private ModifyPhoneThirdViewModel viewModel;

    /**
     * Null until the first countdown starts, and replaced each time sendVerifyCode runs.
     */
    private Disposable disposable;

    public static Intent gotoModifyPhoneThirdActivity(Context context, String phoneNumber) {
        return new Intent(context, ModifyPhoneThirdActivity.class).putExtra(PHONE_NUMBER, phoneNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initClickLister();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_modify_phone_third;
    }

    private void initData() {
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        // The extra is split into 3, 4 and 4 characters for the format string, so it must hold at
        // least 11 characters. Step two only sends numbers that passed isMobileNO.
        String fullPhone = String.format(getString(R.string.new_phone_hint_verification_code),
                phoneNumber.substring(0, 3), phoneNumber.substring(3, 7), phoneNumber.substring(7, 11));
        SpannableString spanString = new SpannableString(fullPhone);
        // The span bounds are fixed offsets into the formatted text, so changing the string
        // resource can shift which characters are coloured and bolded.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 5, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvVerificationCodePhone.setText(spanString);
        // The button stays disabled until the countdown completes or errors.
        mBinding.tvSendVerificationCode.setEnabled(false);
        sendVerifyCode();
    }

    private void initClickLister() {
        mBinding.llMain.setOnClickListener(v -> {
            KeyboardUtils.hide(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvSendVerificationCode.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.getNewPhoneQRCode(phoneNumber);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Fires when the code field reports complete input; the typed code and the new number are
        // sent to the server together.
        mBinding.verifyEditText.addInputCompleteListener(content -> {
            showLoadingDialog();
            KeyboardUtils.hide(this);
            viewModel.modifyNewPhone(content, phoneNumber);
        });
    }

    private void onBindViewModel() {
        viewModel = getViewModel(ModifyPhoneThirdViewModel.class);
        // 验证信息结果获取
        viewModel.getModifyNewPhoneLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    if ((Boolean) response.getData()) {
                        // 执行成功后，需要重新登录
                        viewModel.deleteSelectedProject();
                        // NEW_TASK with CLEAR_TASK removes this screen and the earlier
                        // change-phone screens, so the flow ends here rather than through the
                        // RESULT_OK chain.
                        startActivity(new Intent(mActivity, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("jump_to_main", true));
                    } else {
                        // Both a false result and a failed response mark the code boxes with the
                        // error background and show the mismatch text.
                        mBinding.tvVerificationMistake.setVisibility(View.VISIBLE);
                        mBinding.verifyEditText.setAllTextViewBackground(ContextCompat.getDrawable(this, R.drawable.shape_verify_edittext_mistake_bg));
                        ToastUtils.showBottomLong(response.getMsg());
                    }
                } else {
                    mBinding.tvVerificationMistake.setVisibility(View.VISIBLE);
                    mBinding.verifyEditText.setAllTextViewBackground(ContextCompat.getDrawable(this, R.drawable.shape_verify_edittext_mistake_bg));
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
        });

        viewModel.getPhoneQRCodeLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // stopSendVerifyCode is called on every failure path of a resend request.
                stopSendVerifyCode();
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    if ((Boolean) response.getData()) {
                        mBinding.tvVerificationMistake.setVisibility(View.GONE);
                        mBinding.tvSendVerificationCode.setEnabled(false);
                        sendVerifyCode();
                    } else {
                        ToastUtils.showBottomLong(response.getMsg());
                        stopSendVerifyCode();
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    stopSendVerifyCode();
                }
            }
            dismissDialog();
        });


    }

    // 验证码倒计时
    private void sendVerifyCode() {
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 to 60, the first value at once and then one
        // per second. The label shows 60 minus the value, counting from 59 down to 0. Completion,
        // about 59 seconds later, re-enables the button.
        disposable = Observable.intervalRange(1, VERIFY_CODE_TIME, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    mBinding.tvSendVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.textcolor_caption));
                    mBinding.tvSendVerificationCode.setText(String.format(getString(R.string.anew_send_verification_code), VERIFY_CODE_TIME - count));
                }, error -> {
                    // An error resets the button exactly as completion does.
                    mBinding.tvSendVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.textcolor_hightlight));
                    mBinding.tvSendVerificationCode.setEnabled(true);
                    mBinding.tvSendVerificationCode.setText(getString(R.string.send_verification_code));
                }, () -> {
                    mBinding.tvSendVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.textcolor_hightlight));
                    mBinding.tvSendVerificationCode.setEnabled(true);
                    mBinding.tvSendVerificationCode.setText(getString(R.string.send_verification_code));
                });
    }

    // 停止发送验证码
    private void stopSendVerifyCode() {
        // The reset runs only when disposable is non-null and isDisposed() returns true.
        if (disposable != null && disposable.isDisposed()) {
            disposable.dispose();
            mBinding.tvSendVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.textcolor_hightlight));
            mBinding.tvSendVerificationCode.setEnabled(true);
            mBinding.tvSendVerificationCode.setText(getString(R.string.send_verification_code));
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hide(this);
        // Disposal happens only when the activity is finishing, so the countdown keeps running
        // while the screen is merely in the background.
        if (isFinishing()) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }
    }
}
