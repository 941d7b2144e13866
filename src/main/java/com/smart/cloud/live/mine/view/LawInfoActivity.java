/*
 * Shows the legal information screen: two rows open web pages for the user agreement and the
 * privacy policy, and a button revokes authorization after a confirmation dialog. Confirming shows
 * a loading dialog and asks LawInfoViewModel to cancel the authorization and then log out. The
 * observer set up in onObserveListener reacts to the logout result. Whatever that result, it
 * closes the loading dialog, clears the stored login through LoginManager and opens the login
 * screen. The view model is obtained in onCreate, before any click can reach mViewModel.
 */
package com.smart.cloud.live.mine.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityLawInfoBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.mine.viewmodel.LawInfoViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.entity.Result;

/**
 * 法律信息
 */
public class LawInfoActivity extends DataBindingActivity<ActivityLawInfoBinding> {

    private LawInfoViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observation is set up before the click listeners, so mViewModel is assigned before the
        // positive button can call it.
        onObserveListener();
        setClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_law_info;
    }


    private void onObserveListener() {
        mViewModel = getViewModel(LawInfoViewModel.class);

        // Every action, exception or change, falls through to the same cleanup, so the user is
        // signed out locally even when the logout request fails.
        mViewModel.getLogoutResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());

            } else if (action instanceof ChangedAction) {

                // The change payload is cast to Result, and the server message is toasted only
                // when it is non-empty.
                String msg = ((Result) ((ChangedAction) action).getData()).getMsg();
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showBottomLong(msg);
                }
            }

            dismissDialog();
            clearLoginInfo();
        });

    }

    /**
     * 清除登录缓存记录
     */
    private void clearLoginInfo() {

        LoginManager.logoutAll(LawInfoActivity.this);

        // Only the login screen is started here; this activity itself is not finished by this
        // method.
        startActivity(LoginActivity.newInstanceUnNeedResult(mActivity));

    }


    private void setClickListener() {
        //用户协议
        mBinding.flUserAgreement.setOnClickListener(view -> {
            startActivity(WebActivity.newIntent(LawInfoActivity.this,
                    R.string.user_agreement, "https://docs.example/app/law/use_agreement.html"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //隐私政策
        mBinding.flPrivacyPolicy.setOnClickListener(view -> {
            startActivity(WebActivity.newIntent(LawInfoActivity.this,
                    R.string.privacy_policy, "https://docs.example/app/law/privacy_policy.html"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //撤销授权
        mBinding.btnRevokeAuth.setOnClickListener(view -> {
            new ConfirmDialog.Builder(LawInfoActivity.this)
                    .setMessage(R.string.revoke_auth_hint)
                    .setNegativeButton(R.string.cancel, (di, i) ->
                            SensorsDataAutoTrackHelper.trackDialog(di, i))
                    .setPositiveButton(R.string.confirm, (di, i) -> {

                        // Only the logout observer dismisses this dialog, so it stays up until
                        // logout reports an action.
                        showLoadingDialog();

                        // Both calls run back to back, and only the logout result is observed
                        // here; nothing waits for the cancel result.
                        mViewModel.CancelLawInfoAuth();

                        mViewModel.logout();

                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                    })
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
