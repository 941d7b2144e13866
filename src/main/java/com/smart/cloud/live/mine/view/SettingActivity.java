/*
 * Settings screen that links to the about, legal, feedback, permission and password pages, and
 * also offers logout and an elder-mode switch. Logout is chained: confirm, then deleteSession,
 * then logout, then clear local login state and open LoginActivity. Each step proceeds even when
 * the one before it fails. The password row's behaviour depends on the existPwd binding variable.
 * The elder switch flips at once and is flipped back if the user cancels or the server rejects the
 * change.
 */
package com.smart.cloud.live.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.SetPasswordActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivitySettingBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.mine.dialog.PasswordSetHintDialog;
import com.smart.cloud.live.mine.viewmodel.SettingViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

/**
 * 设置界面
 */
public class SettingActivity extends DataBindingActivity<ActivitySettingBinding> {

    /**
     * Created in onBindViewModel; the click listeners that use it are attached afterwards.
     */
    private SettingViewModel mViewModel;

    @Override
    protected int layoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
        setClickListener();
    }

    private void initData() {
        // Starts as true, so the password row opens the manager unless the query below succeeds
        // and reports no password.
        mBinding.setExistPwd(true);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(SettingViewModel.class);

        // Whether session deletion fails or succeeds, it proceeds to logout, so a server error
        // cannot leave the user half logged out.
        mViewModel.getDeleteSessionResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                LogUtils.e("login- deleteSession errorMsg= {}", ((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                String msg = ((ChangedAction<Result>) action).getData().getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showBottomLong(msg);
                }
            }
            mViewModel.logout();
        });

        // Local login data is cleared and the login screen opened in every case, including a
        // failed logout request.
        mViewModel.getLogoutResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                LogUtils.e("login- logout errorMsg= {}", ((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                String msg = result.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showBottomLong(msg);
                }
            }
            dismissDialog();
            clearLoginInfo();
        });
        // On success the new mode is saved to UserCache and SPUtils and the screen finishes. On
        // failure or exception the switch is flipped back; since that change is not a press, the
        // switch listener only tracks it and opens no dialog.
        mViewModel.getModifyUserElderType().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<Boolean>>) action).getThrowable());
                mBinding.switchElder.setChecked(!mBinding.switchElder.isChecked());
            } else if (action instanceof ChangedAction) {
                Response<Boolean> response = ((ChangedAction<Response<Boolean>>) action).getData();
                if (response.isSuccess() && response.getData()) {
                    mViewModel.requestSaveMenuOperate("", getString(R.string.elder_model));
                    UserCache.setAgingUi(mBinding.switchElder.isChecked());
                    SPUtils.setElderMode(this, mBinding.switchElder.isChecked());
                    finish();
                } else {
                    mBinding.switchElder.setChecked(!mBinding.switchElder.isChecked());
                    UserCache.setAgingUi(false);
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // Only a successful response whose data reports no password sets existPwd to false.
        // Errors, failures and any other action type keep it true.
        mViewModel.getGetPasswordLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<PasswordDTO>>) action).getThrowable());
                mBinding.setExistPwd(true);
            } else if (action instanceof ChangedAction) {
                Response<PasswordDTO> response = ((ChangedAction<Response<PasswordDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    if (!response.getData().isPasswordExistYz()) {
                        mBinding.setExistPwd(false);
                    } else {
                        mBinding.setExistPwd(true);
                    }
                } else {
                    mBinding.setExistPwd(true);
                }
            } else {
                mBinding.setExistPwd(true);
            }
        });
        // The password state is queried once, at creation.
        mViewModel.getPasswordExist();
    }

    /**
     * Clears all login state through LoginManager before starting the login screen.
     */
    private void clearLoginInfo() {
        LoginManager.logoutAll(this);
        startActivity(LoginActivity.newInstanceUnNeedResult(mActivity));
    }

    private void setClickListener() {
        mBinding.llAboutUs.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AboutUsActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llLawInfo.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, LawInfoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llFeedback.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, FeedbackActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llPermissionSetting.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, PermissionSettingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llPwdManage.setOnClickListener(view -> {
            // Without a password, a hint dialog is shown whose confirm button opens
            // SetPasswordActivity instead of the password manager.
            if (!mBinding.getExistPwd()) {
                new PasswordSetHintDialog.Builder(mActivity)
                        .setNegativeButton(null)
                        .setPositiveButton((di, i) -> {
                            startActivity(SetPasswordActivity.newIntentAlreadyLogin(mActivity));
                            SensorsDataAutoTrackHelper.trackDialog(di, i);
                        })
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startActivity(PasswordManagerActivity.newIntent(mActivity));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvLogout.setOnClickListener(view -> {
            new ConfirmDialog.Builder(this)
                    .setMessage(getString(R.string.logout_hint))
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                        showLoadingDialog();
                        // Starts the logout chain; the loading dialog is closed by the logout
                        // observer.
                        mViewModel.deleteSession();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i))
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.switchElder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Programmatic setChecked calls, from the cancel buttons and from the failure handling
            // in the observer, are not presses, so they are tracked but open no dialog and send no
            // request.
            if (!buttonView.isPressed()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            if (isChecked) {
                // The switch already shows checked here. Cancelling unchecks it, while confirming
                // asks the server and leaves the result to the observer.
                ConfirmDialog openElderDialog = new ConfirmDialog.Builder(this)
                        .setMessage(R.string.open_elder_model_hint)
                        .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                            showLoadingDialog();
                            mViewModel.modifyUserElderType(true);
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                            mBinding.switchElder.setChecked(false);
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setCancelable(false)
                        .show();
                // Attaches SensorUtils elder-mode properties to the dialog's positive button for
                // analytics.
                SensorUtils.setViewProperties(openElderDialog.getTvPositive(), SensorUtils.getElderProperties(getString(R.string.elder_model), true));
            } else {
                // Mirrors the enabling flow for turning elder mode off. Cancelling re-checks the
                // switch, and confirming sends false to the server.
                new ConfirmDialog.Builder(this)
                        .setTitleMsg(R.string.quit_elder_model)
                        .setMessage(R.string.quit_elder_model_hint)
                        .setPositiveColor(ContextCompat.getColor(this, R.color.textcolor_hightlight))
                        .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                            showLoadingDialog();
                            mViewModel.modifyUserElderType(false);
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                            mBinding.switchElder.setChecked(true);
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setCancelable(false)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }
}
