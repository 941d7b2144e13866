/*
 * Trampoline activity for one kind of push launch: newTRTCPushIntent builds an Intent with a
 * boolean flag, and onCreate checks that flag. With the flag set, MainActivity is started only if
 * no main activity is already in the stack, and this activity then finishes. Without the flag it
 * stays open, showing its layout.
 */
package com.smart.cloud.live.push.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivitySplashBinding;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.JumpHelper;
import com.smart.cloud.live.util.LogUtils;

/**
 * TRTC 视频通话推送唤起，需要跳转到 SplashActivity 以响应启动 MainActivity的生命周期
 *
 */
public class SplashActivity extends DataBindingActivity<ActivitySplashBinding> {

    private static final String EXTRA_TRTC_USER_PUSH = "extra_trtc_user_push";

    public static Intent newTRTCPushIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_TRTC_USER_PUSH, true);
        // NEW_TASK lets the Intent be started from a non-Activity context such as a push service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra reads as false, so ordinary launches skip the block below.
        boolean isTRTCIntent = intent.getBooleanExtra(EXTRA_TRTC_USER_PUSH, false);
        if (isTRTCIntent) {
            ActivityStackManager manager = ActivityStackManager.getInstance();
            // Checking the stack first keeps a second main activity from being started when one
            // already exists.
            if (!manager.activityInStack(AppHelper.getMainSimpleName())) {
                LogUtils.d("进程中没有主界面");
                JumpHelper.startMainActivity(this);
            }
            // Finishes whether or not MainActivity was started, so this screen never stays on top
            // for flagged launches.
            finish();
        }
    }
}
