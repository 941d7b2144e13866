/*
 * Second step of changing the phone number: checks the new number the user typed, then asks the
 * view model whether it may be used. Input is rejected on the spot if FormatUtils.isMobileNO fails
 * or if it equals the old number from the intent extra. Otherwise a loading dialog is shown and
 * getNewPhoneQRCode is called. The observer in onBindViewModel then opens step three with the
 * typed number, shows the server message under the field, or toasts it. A RESULT_OK from step
 * three is passed back to step one, and this screen finishes.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityModifyPhoneSecondBinding;
import com.smart.cloud.live.mine.viewmodel.ModifyPhoneSecondViewModel;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Response;

/**
 * 更换手机号-第二步
 *
 */
public class ModifyPhoneSecondActivity extends DataBindingActivity<ActivityModifyPhoneSecondBinding> {
    /**
     * Extra key shared by the intent factory and onCreate.
     */
    private static final String PHONE_NUMBER = "phone_number";
    private ActivityResultLauncher<Intent> modifyPhoneLauncher;
    private String phoneNumber;
    private ModifyPhoneSecondViewModel viewModel;

    public static Intent gotoModifyPhoneSecondActivity(Context context, String oldPhoneNumber) {
        return new Intent(context, ModifyPhoneSecondActivity.class)
                .putExtra(PHONE_NUMBER, oldPhoneNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        initClickListener();
        onBindViewModel();
        registerLaunch();
    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_modify_phone_second;
    }

    private void initClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> {
            String newNumber = mBinding.etPhoneNumber.getText().toString().trim();
            if (!FormatUtils.isMobileNO(newNumber)) {
                mBinding.tvPhoneHint.setText(getString(R.string.please_enter_valid_phone_number));
                // The setIsSamePhone binding flag drives display of the hint for both the format
                // error and the same-number error.
                mBinding.setIsSamePhone(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // TextUtils.equals treats two nulls as equal, but a null old number never matches a
            // number that passed the format check.
            if (TextUtils.equals(newNumber, phoneNumber)) {
                mBinding.tvPhoneHint.setText(getString(R.string.the_two_phone_numbers_match));
                mBinding.setIsSamePhone(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            showLoadingDialog();
            viewModel.getNewPhoneQRCode(newNumber);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Any edit clears the error flag, so the hint disappears as soon as the user types.
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.setIsSamePhone(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onBindViewModel() {
        viewModel = getViewModel(ModifyPhoneSecondViewModel.class);
        viewModel.getPhoneQRCodeLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                // Three outcomes are possible. Success with true data moves on, success with false
                // shows the server message inline, and a failed response is toasted.
                if (response.isSuccess()) {
                    // true：跳转到下一个界面，false：提示用户错误的信息。
                    if ((Boolean) response.getData()) {
                        // The number is read again from the field rather than carried over from
                        // the click handler.
                        String newPhoneNumber = mBinding.etPhoneNumber.getText().toString().trim();
                        modifyPhoneLauncher.launch(ModifyPhoneThirdActivity.gotoModifyPhoneThirdActivity(this, newPhoneNumber));
                    } else {
                        mBinding.tvPhoneHint.setText(response.getMsg());
                        mBinding.setIsSamePhone(true);
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Runs for every action, closing the dialog opened in the click handler.
            dismissDialog();
        });
    }

    private void registerLaunch() {
        modifyPhoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK, result.getData());
                finish();
            }
        });
    }
}
