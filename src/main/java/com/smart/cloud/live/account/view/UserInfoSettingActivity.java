/*
 * Collects a display name and a sex choice, submits them through UserInfoViewModel, and on success
 * stores them in UserCache before either ending the flow or moving on to house binding. The
 * incoming bind_house_status extra picks the route: 1 or 2 ends here with RESULT_OK, and any other
 * value, including the -1 default, opens AddHousesActivity through a launcher whose outcome is
 * relayed back to the caller. The text watcher and both radio listeners share the sex field, so
 * the next-step button is enabled only while the name is non-empty and a sex has been picked.
 */
package com.smart.cloud.live.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.viewmodel.UserInfoViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityUserInfoSettingBinding;
import com.smart.cloud.live.room.view.AddHousesActivity;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoModify;

public class UserInfoSettingActivity extends DataBindingActivity<ActivityUserInfoSettingBinding> {
    private UserInfoViewModel mViewModel;
    /**
     * Copied from the launching intent; -1 when the extra is absent.
     */
    private int bindHouseStatus;
    /**
     * 0 until a radio button is clicked, then 1 for the man option or 2 for the woman option.
     */
    private int sex;
    private UserInfoModify userInfoModify;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_user_info_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered inside onCreate because the Activity Result API requires
        // registration before the activity is started.
        setLauncher();
        initData();
        onBindViewModel();
        setOnClickListener();
    }

    private void setLauncher() {
        // Relays the house-binding outcome. On RESULT_OK the status defaults to 1 when no data
        // comes back, otherwise it takes the child's value, which is -1 if the child set none. On
        // RESULT_CANCELED the cancel is passed on. Any other code leaves this screen open.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("bind_house_status", 1);
                if (result.getData() != null) {
                    int status = result.getData().getIntExtra("bind_house_status", -1);
                    intent.putExtra("bind_house_status", status);
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (result.getResultCode() == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void initData() {
        bindHouseStatus = getIntent().getIntExtra("bind_house_status", -1);
        // Example: status 1 or 2 labels the button "complete" because the flow ends here, while -1
        // labels it "next step" because AddHousesActivity follows.
        if (2 == bindHouseStatus || 1 == bindHouseStatus) {
            mBinding.btnNextStep.setText(R.string.complete);
        } else {
            mBinding.btnNextStep.setText(R.string.next_step);
        }
        mBinding.etName.setText(UserCache.getTrueName());
        if (1 == sex) {
            mBinding.rbMan.setChecked(true);
        } else if (2 == sex) {
            mBinding.rbWoman.setChecked(false);
        }
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(UserInfoViewModel.class);
        mViewModel.getUserInfoModifyResult().observe(mActivity, action -> {
            // Closes the loading dialog that the next-step click opened, whichever way the request
            // ended.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    // The name is read from the field when the response arrives, not taken from
                    // the submitted request object.
                    UserCache.setTrueName(mBinding.etName.getText().toString());
                    UserCache.setSex(sex);
                    mViewModel.updateUserInfo(UserCache.getTrueName(), UserCache.getSex());
                    // Uses the same status rule as initData, so the button label matches what
                    // happens next.
                    if (2 == bindHouseStatus || 1 == bindHouseStatus) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Intent intent = new Intent(mActivity, AddHousesActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("bind_house_status", bindHouseStatus);
                        launcher.launch(intent);
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });
    }

    private void setOnClickListener() {
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both conditions are required; with sex still 0 the button stays disabled even
                // when a name is typed.
                if (!TextUtils.isEmpty(s) && sex != 0) {
                        mBinding.btnNextStep.setEnabled(true);
                } else {
                    mBinding.btnNextStep.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.rbMan.setOnClickListener(view -> {
            // Recomputes the enabled state here as well, because picking a sex does not fire the
            // name field's text watcher.
            sex = 1;
            if (!TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                mBinding.btnNextStep.setEnabled(true);
            } else {
                mBinding.btnNextStep.setEnabled(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rbWoman.setOnClickListener(view -> {
            sex = 2;
            if (!TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                mBinding.btnNextStep.setEnabled(true);
            } else {
                mBinding.btnNextStep.setEnabled(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnNextStep.setOnClickListener(view -> {
            // Names containing emoji are rejected with a toast, and no loading dialog or request
            // is started.
            if(CharacterUtils.containsEmoji(mBinding.etName.getText().toString())){
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
            }else{
                showLoadingDialog();
                // The request combines the cached phone number, the current sex choice and the
                // current name text.
                userInfoModify = new UserInfoModify(UserCache.getUserPhone(), sex, mBinding.etName.getText().toString());
                mViewModel.setUserInfo(userInfoModify);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }
}
