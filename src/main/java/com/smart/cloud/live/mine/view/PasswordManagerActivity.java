/*
 * Offers two password actions, each opening another screen and then reporting the click to the
 * analytics helper.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.ChangePasswordActivity;
import com.smart.cloud.live.account.view.CheckVerifyCodeActivity;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityPasswordManagerBinding;

public class PasswordManagerActivity extends DataBindingActivity<ActivityPasswordManagerBinding> {
    /**
     * Builds the intent callers use to open this screen.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PasswordManagerActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_password_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListener();
    }

    private void setClickListener() {
        // 修改密码
        mBinding.flChangePwd.setOnClickListener(view -> {
            startActivity(ChangePasswordActivity.newIntent(this));
            // The click is tracked after the next screen is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 忘记密码
        mBinding.flForgetPwd.setOnClickListener(view -> {
            // Opens code verification with the fixed "YZ_FORGET_PASSWORD" type string and false as
            // the third argument.
            startActivity(CheckVerifyCodeActivity.newIntent(this, "YZ_FORGET_PASSWORD", false));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
