/*
 * Lets a user who came in through WeChat link a mobile number. The user enters a phone, requests a
 * code (which starts a 120-second countdown), then submits. Submitting first checks whether the
 * phone is already bound, using the open ID stored in BindWeChatAccountUtils. Type "1" binds
 * directly. Type "0" opens the clash screen, and its OK result binds. The bind sends the account
 * "phone@openid" with the code. The login result is cached and saved, then the WeChat avatar save
 * ends the screen with RESULT_OK. The countdown subscription is shared state, disposed in
 * onDestroy.
 */
package com.smart.cloud.live.mine.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityWxBindMobileNumberBinding;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel;
import com.smart.cloud.live.mine.account.util.BindWeChatAccountUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WXBindMobileNumberActivity extends Hilt_WXBindMobileNumberActivity<ActivityWxBindMobileNumberBinding> {

    /**
     * Countdown length, in seconds, before a new code can be requested.
     */
    private static final int SEND_VERIFY_INTERVAL = 120;

    /**
     * 账号纽带
     **/
    private WXBindMobileNumberViewModel mViewModel;
    /**
     * 验证码定时流
     **/
    private Disposable disposable;
    /**
     * 账号冲突跳转
     **/
    private ActivityResultLauncher<Intent> bindClashLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_wx_bind_mobile_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen in onCreate, before the activity is started.
        setLauncher();
        onBindViewModel();
        setOnClickListener();
    }

    private void setLauncher() {
        bindClashLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result proceeds. Any other result leaves the user on this screen with the
            // inputs unchanged.
            if (result.getResultCode() == RESULT_OK) bindMobileAccount();
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(WXBindMobileNumberViewModel.class);
        /** 处理发送验证码 **/
        mViewModel.getSendVerifyCodeLiveData().observe(mActivity, sendVerifyCodeAction -> {
            // Dismissed first so that every outcome, including the early returns, closes the
            // loading dialog.
            dismissDialog();
            if (sendVerifyCodeAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) sendVerifyCodeAction).getThrowable());
            } else if (sendVerifyCodeAction instanceof ChangedAction) {
                Result sendVerifyCodeResult = (Result) ((ChangedAction<?>) sendVerifyCodeAction).getData();
                if (!sendVerifyCodeResult.isSuccess()) {
                    ToastUtils.showBottomLong(sendVerifyCodeResult.getMsg());
                    return;
                }
                // A successful result that still carries a message shows it and does not start the
                // countdown.
                if (!TextUtils.isEmpty(sendVerifyCodeResult.getMsg())) {
                    ToastUtils.showBottomLong(sendVerifyCodeResult.getMsg());
                    return;
                }
                // The label stays unclickable during the countdown, so no second request can start
                // a second timer.
                mBinding.tvSendVerifyCode.setClickable(false);
                mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hint));
                // intervalRange(0, 121, 0, 1, SECONDS) emits 0 to 120, one per second, starting at
                // once. The label therefore reads 120 down to 0, and completion then re-enables
                // it.
                disposable = Observable.intervalRange(0, SEND_VERIFY_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(interval -> mBinding.tvSendVerifyCode.setText(
                                String.format(getString(R.string.time_unit_second), SEND_VERIFY_INTERVAL - interval)
                        ), throwable -> {
                        }, () -> {
                            mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hightlight));
                            mBinding.tvSendVerifyCode.setText(R.string.reacquire);
                            mBinding.tvSendVerifyCode.setClickable(true);
                        });
            }
        });
        /** 校验账号是否已绑定 **/
        mViewModel.getCheckAccountLiveData().observe(this, responseAction -> {
            if (responseAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) responseAction).getThrowable());
            } else if (responseAction instanceof ChangedAction) {
                Response<WeChatInfoDTO> response = (Response<WeChatInfoDTO>) ((ChangedAction<?>) responseAction).getData();
                if (response.isSuccess() && response.getData() != null) {
                    // Type "1" binds at once and returns, keeping the dialog up for the bind
                    // request. Type "0" opens the clash screen with the WeChat info JSON. Any
                    // other type only dismisses.
                    if ("1".equals(response.getData().getType())) {
                        bindMobileAccount();
                        return;
                    } else if ("0".equals(response.getData().getType())) {
                        bindClashLauncher.launch(WXBindAccountClashActivity.mobileNumberClashIntent(this, JSON.toJSONString(response.getData())));
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        /** 处理登录结果 **/
        mViewModel.getLoginResult().observe(this, responseAction -> {
            if (responseAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) responseAction).getThrowable());
            } else if (responseAction instanceof ChangedAction) {
                UserInfoDTO response = (UserInfoDTO) ((ChangedAction<?>) responseAction).getData();
                UserCache.saveUserInfo(response);
                // The order matters. The user info is stored, and then saveWeChatAvatar starts the
                // step whose emission finishes the screen.
                mViewModel.saveUserInfo(response);
                mViewModel.saveWeChatAvatar();
            }
            // On an exception the screen stays open so the user can retry.
            dismissDialog();
        });
        mViewModel.getSaveWeChatAvatarLiveData().observe(mActivity, saveAction -> {
            // Any emission, whatever it carries, closes the screen with RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }

    private void setOnClickListener() {
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here to enable the button. The real format check is
                // FormatUtils.isMobileNO on click.
                mBinding.setMobileInputComplete(s.toString().length() >= 11);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Four or more characters count as a complete code.
                mBinding.setCodeInputComplete(s.toString().length() >= 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvSendVerifyCode.setOnClickListener(v -> {
            // Invalid input still records the click before returning, just like the normal path.
            if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            mViewModel.sendVerifyCode(mBinding.etPhoneNumber.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnLogin.setOnClickListener(v -> {
            if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only emptiness is checked here. The four-character minimum only drives the binding
            // flag.
            if (TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString())) {
                ToastUtils.showBottomLong(R.string.input_verification_code2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            // A fresh query each time, built from the typed phone and the open ID saved during
            // WeChat register.
            CheckPhoneQuery checkPhoneQuery = new CheckPhoneQuery();
            checkPhoneQuery.setPhone(mBinding.etPhoneNumber.getText().toString());
            checkPhoneQuery.setOpenid(BindWeChatAccountUtils.getWxOpenId());
            mViewModel.checkAccountBind(checkPhoneQuery);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 绑定手机号
     */
    private void bindMobileAccount() {
        showLoadingDialog();
        // The account joins the phone and open ID with "@". For example, phone "p" and open ID "o"
        // give "p@o". Both text fields are read at call time, so edits made while the clash screen
        // was open are used.
        mViewModel.bindAccount(mBinding.etPhoneNumber.getText().toString() + "@" + BindWeChatAccountUtils.getWxOpenId(),
                mBinding.etVerifyCode.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the views after destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
