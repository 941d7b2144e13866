/*
 * Drives a form where the user enters a new phone number, asks the view model to send a
 * verification code to it, and then submits the number and code together. Text watchers enable the
 * save button only while the number has exactly 11 characters and the code at least 4, and they
 * toggle each field's clear icon. Requesting a code starts a 120-second countdown on the request
 * link and sets sendVerify, which the save handler requires. Results come back through two
 * LiveData streams observed in onBindViewModel. A successful change writes the number into
 * UserCache and closes the screen with RESULT_OK.
 */
package com.smart.cloud.live.account.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.viewmodel.PhoneNumberModifyViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityPhoneNumberModifyBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneNumberModifyActivity extends DataBindingActivity<ActivityPhoneNumberModifyBinding> {

    private PhoneNumberModifyViewModel mViewModel;
    /**
     * Subscription of the running resend countdown; it is kept so onDestroy can stop the timer and
     * its label updates once the screen is gone.
     */
    private Disposable disposable;
    /**
     * Set as soon as a code request is sent, whether or not the server accepts it, and never
     * reset; one request unlocks saving for the rest of this screen's life.
     */
    private boolean sendVerify = false;

    /**
     * Length of the resend countdown in seconds, which is also the first number shown on the
     * request link.
     */
    private final static int SEND_VERIFY_INTERVAL = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.layoutTitleBarBinding.setTitleName("");
        // The view model must be bound before the click listeners run, because the code-request
        // and save handlers call mViewModel.
        onBindViewModel();
        setClickListener();
        setFocusListener();
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(PhoneNumberModifyViewModel.class);
        // For the code request only failures are shown, since a successful send needs no message
        // and the countdown has already started on click.
        mViewModel.getSendVerifyResult().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (!result.isSuccess()) {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        mViewModel.getModifyPhoneResult().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // The number is read back from the input field, not from the result, and
                    // cached before finishing so the caller sees the new value when it handles
                    // RESULT_OK.
                    UserCache.setUserPhone(mBinding.etPhoneNumber.getText().toString());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });
    }

    private void setClickListener() {
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only when the number is exactly 11 characters and the code is at
                // least 4; e.g. 11 digits plus "123" keeps it disabled. Each watcher reads the
                // other field's current length, so both must test the combined condition.
                if (s.length() == 11 && mBinding.etVerifyCode.getText().length() >= 4) {
                    mBinding.btnSave.setEnabled(true);
                } else {
                    mBinding.btnSave.setEnabled(false);
                }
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
                // Mirror of the phone-field check, run on code edits so the button follows
                // whichever field changed last.
                if (s.length() >= 4 && mBinding.etPhoneNumber.getText().length() == 11) {
                    mBinding.btnSave.setEnabled(true);
                } else {
                    mBinding.btnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.ivClearPhoneNumber.setOnClickListener(view -> {
            mBinding.etPhoneNumber.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivClearVerifyCode.setOnClickListener(view -> {
            mBinding.etVerifyCode.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvGetVerifyCode.setOnClickListener(view -> {
            // An empty number opens a confirm dialog, while a non-empty but malformed one only
            // shows a toast; both return before any request or countdown starts.
            if (mBinding.etPhoneNumber.getText().toString().equals("")) {
                showConfirmDialog(getString(R.string.repeat_phone_number_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mViewModel.sendVerify(mBinding.etPhoneNumber.getText().toString());
            // The link stays unclickable for the whole countdown, so a second request cannot start
            // a second timer over the first.
            mBinding.tvGetVerifyCode.setClickable(false);
            mBinding.tvGetVerifyCode.setTextColor(getColor(R.color.textcolor_hint));
            sendVerify = true;
            // intervalRange(0, 121, 0, 1 s) emits 0 through 120 starting at once, so the label
            // reads 120, 119 … 0 over about 120 seconds. observeOn is needed because the ticks
            // arrive on a background scheduler while the label is a view.
            disposable = Observable.intervalRange(0, SEND_VERIFY_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> mBinding.tvGetVerifyCode.setText(String.format(getString(R.string.time_unit_second), SEND_VERIFY_INTERVAL - l)), throwable -> {

                    }, () -> {
                        // On completion the link goes back to its highlight colour, shows the
                        // reacquire text and accepts clicks again.
                        mBinding.tvGetVerifyCode.setTextColor(getColor(R.color.textcolor_hightlight));
                        mBinding.tvGetVerifyCode.setText(R.string.reacquire);
                        mBinding.tvGetVerifyCode.setClickable(true);
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnSave.setOnClickListener(view -> {
            // If no code was requested, the server call is skipped and the user is told to send a
            // code first.
            if (sendVerify) {
                mViewModel.modifyPhoneNumber(mBinding.etPhoneNumber.getText().toString(), mBinding.etVerifyCode.getText().toString());
            } else {
                ToastUtils.showBottomLong(R.string.please_send_verify_code);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Not cancelable, so the dialog closes only through its single positive button.
     */
    private void showConfirmDialog(String message) {
        new ConfirmDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    private void setFocusListener() {
        // The clear icon shows only while the field both has focus and holds text; losing focus
        // hides it even when text remains.
        mBinding.etPhoneNumber.setOnFocusChangeListener((view, focus) -> {
            if (focus && !TextUtils.isEmpty(((EditText) view).getText().toString())) {
                mBinding.ivClearPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearPhoneNumber.setVisibility(View.GONE);
            }
        });

        // Second watcher on this field, added after the one in setClickListener; it shows the
        // clear icon whenever there is text, regardless of focus.
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivClearPhoneNumber.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClearPhoneNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etVerifyCode.setOnFocusChangeListener((view, focus) -> {
            if (focus && !TextUtils.isEmpty(((EditText) view).getText().toString())) {
                mBinding.ivClearVerifyCode.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearVerifyCode.setVisibility(View.GONE);
            }
        });

        mBinding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivClearVerifyCode.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClearVerifyCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen closes, so its callbacks no
        // longer touch the views of a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_phone_number_modify;
    }
}
