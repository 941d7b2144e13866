/*
 * Runs the intercom call screen for one Dong device. The launch intent carries either a serialized
 * DeviceInfo or push text. initData posts a device, given directly or parsed from the push, to the
 * view model's LiveData, and the observer then rings, stores it in DongConfiguration and starts
 * monitoring through the shared DongRTC. Answering switches DongRTC from monitoring to talking and
 * sets mBusiness to 4, the only state in which hands-free toggles. hangup, onPlayError and
 * onDestroy each unregister the callback and hang up, and onDestroy clears the talking flag that
 * initData set.
 */
package com.smart.cloud.live.intercom.dong.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.contract.ActivityResultContracts;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoDevice;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIntercomBinding;
import com.smart.cloud.live.intercom.dong.api.DongIntercomCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.intercom.dong.viewmodel.DongIntercomViewModel;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.MediaPlayerUtils;
import com.smart.cloud.live.util.ToastUtils;

import java.util.ArrayList;

/**
 * dong呼叫页面
 *
 */

public class DongIntercomActivity extends DataBindingActivity<ActivityIntercomBinding> {

    private DongIntercomViewModel mViewModel;
    //业务场景
    private int mBusiness;
    private boolean handsFree = true;

    private DeviceInfo mDeviceInfo;

    private DongRTC mDongRTC;

    /**
     * 业务场景
     * 1.被叫
     * 2.主叫
     * 3.推送消息被叫
     */
    public static Intent newIntent(Context context, DeviceInfo deviceInfo, int business) {
        // initData reads the "device" and "business" extras written here back, and uses business 0
        // when the extra is missing.
        Intent mIntent = new Intent(context, DongIntercomActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("device", deviceInfo);
        mBundle.putInt("business", business);
        mIntent.putExtras(mBundle);
        return mIntent;
    }

    /**
     * Carries only the push text, with business fixed at 3, so initData takes the push branch and
     * the answer button treats it like an incoming call.
     */
    public static Intent newPushIntent(Context context, String message) {
        Intent mIntent = new Intent(context, DongIntercomActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("dong_push_content", message);
        mBundle.putInt("business", 3);
        mIntent.putExtras(mBundle);
        return mIntent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_intercom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onBindViewModel must run before initData, which posts to mViewModel. postValue delivers
        // on a later main-thread pass, so the observer only runs after initData has set mDongRTC.
        setViewClickListener();
        onBindViewModel();
        initData();
        requestPermission();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setViewClickListener() {
        mBinding.btnAnswer.setOnClickListener(v -> {
            if (mBusiness == 1 || mBusiness == 3) {
                MediaPlayerUtils.stopCallInRing();
                mDongRTC.monitorToTalk();
                // 4 marks an answered call: later answer taps fail the 1-or-3 check, and the
                // hands-free button starts working.
                mBusiness = 4;
                mBinding.btnAnswer.setVisibility(View.GONE);
                mBinding.btnHangup.setVisibility(View.GONE);
                mBinding.btnHangupOther.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnHangup.setOnClickListener(v -> {
            hangup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnHangupOther.setOnClickListener(v -> {
            hangup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnHandsFree.setOnClickListener(v -> {
            if (mBusiness != 4) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            handsFree = !handsFree;
            mDongRTC.setHandsFree(this, handsFree);
            // The label names the mode a tap would switch to, so with hands-free on it offers the
            // earpiece.
            mBinding.btnHandsFree.setText(getString(handsFree ? R.string.earpiece : R.string.hands_free));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnUnlock.setOnClickListener(view -> {
            mDongRTC.unlock();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnSnapPhoto.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(DongIntercomViewModel.class);
        // 获取设备信息
        mViewModel.getDongDevResult().observe(this, deviceInfo -> {
            if (deviceInfo != null) {
                MediaPlayerUtils.playCallInSound(mActivity);
                mBinding.layoutTitleBarBinding.setTitleName(deviceInfo.deviceName);
                mDeviceInfo = deviceInfo;
                // Answering, unlocking and hanging up act on the device saved here.
                DongConfiguration.mDeviceInfo = deviceInfo;
                // Monitoring starts only when a device arrives here, so a push that is too old
                // never opens a stream.
                mDongRTC.monitor(getApplicationContext(), mBinding.svDisplay, mDeviceInfo);
            } else {
                ToastUtils.showBottomLong(getString(R.string.device_info_abnormal));
                this.finish();
            }
        });
    }

    private void initData() {
        DongRTC.setTalking(true);
        Bundle extras = this.getIntent().getExtras();
        // Codes follow the newIntent Javadoc; the answer handler never matches 0 (missing extra)
        // or 2 (outgoing).
        mBusiness = extras.getInt("business", 0);
        DeviceInfo deviceInfo = (DeviceInfo) extras.getSerializable("device");
        String pushMessage = extras.getString("dong_push_content");

        mDongRTC = DongRTC.sharedInstance(this);
        mDongRTC.addDongIntercomCallback(mDongIntercomCallback);

        if (deviceInfo != null) {
            // postValue defers delivery to the observer, so the rest of initData, including the
            // busy check below, runs first.
            mViewModel.getDongDevResult().postValue(deviceInfo);
        } else if (!TextUtils.isEmpty(pushMessage)) {
            dealWithPush(pushMessage);
        }
        // 已有通话，结束本次呼叫
        if (TRTCIntercomHelper.isTalking()) {
            // Finishing here still runs onDestroy, which hangs up DongRTC and clears its talking
            // flag.
            this.finish();
        }
        mDongRTC.setHandsFree(this, handsFree);
    }

    private void hangup() {
        MediaPlayerUtils.stopCallInRing();
        ToastUtils.showBottomLong(getString(R.string.call_disconnected));
        // The callback is dropped before hangup, the same order as in onPlayError and onDestroy;
        // onDestroy repeats both calls after finish.
        mDongRTC.removeDongIntercomCallback(mDongIntercomCallback);
        mDongRTC.hangup();
        this.finish();
    }

    /**
     * Expects text with at least three '<' and a numeric third '|'-separated field; otherwise the
     * indexing or parseInt below throws. The time is the text after the third '<' up to the next
     * '>'. The name is the text between the first and second '<' with every '>' removed.
     */
    private void dealWithPush(String pushContent) {
        String[] split1 = pushContent.split("<");
        String timeText = split1[3].split(">")[0];
        long timestamp = DateUtils.dateToStamp(timeText);
        long offsetTime = System.currentTimeMillis() - timestamp;
        // 处理当前 1 分钟内的消息推送
        if (offsetTime < 60000) {
            String deviceName = split1[1].replace(">", "");
            String[] split = pushContent.split("\\|");
            int deviceId = Integer.parseInt(split[2]);

            // Only the id and name carry data; every other field is zero, false, empty or null.
            DeviceInfo deviceInfo = new DeviceInfo(new InfoDevice(deviceId, 0, 0,
                    0, false, deviceName, "", null, "", 0,
                    0, (short) 0, (short) 0, 0, "", new ArrayList<String>()));
            mViewModel.getDongDevResult().postValue(deviceInfo);
        } else {
            this.finish();
        }

    }

    private void requestPermission() {
        registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Only the first denial is logged; nothing else reacts to it and the call flow
                    // continues either way.
                    for (Boolean isGrant : result.values()) {
                        if (!isGrant) {
                            LogUtils.i("权限请求失败");
                            break;
                        }
                    }
                }).launch(new String[]{
                android.Manifest.permission.RECORD_AUDIO
        });
    }

    private DongIntercomCallback mDongIntercomCallback = new DongIntercomCallback() {
        @Override
        public void onAuthenticate(int result) {
            LogUtils.d("dong- onAuthenticate={} ", result);
        }

        @Override
        public void onVideoSuccess() {
            LogUtils.d("dong- onVideoSuccess: ");

        }

        @Override
        public void onPlayError(int nReason, String sMessage) {
            LogUtils.i("dong- onPlayError nReason={} ", nReason);
            // Reasons 2 and 3 show their own hints and any other code a generic one, and all of
            // them then end the call; reason 5 returns early and leaves the call running.
            switch (nReason) {
                case 2:
                    ToastUtils.showBottomLong(R.string.other_side_hangup);
                    break;
                case 3:
                    ToastUtils.showBottomLong(getString(R.string.device_busy_hint));
                    break;
                case 5:
                    return;
                default:
                    LogUtils.e("dong- onPlayError 播放异常 {} ", nReason);
                    ToastUtils.showBottomLong(R.string.play_abnormal);
            }
            mDongRTC.removeDongIntercomCallback(mDongIntercomCallback);
            mDongRTC.hangup();
            finish();
        }

        @Override
        public void onViewError(int error) {
            LogUtils.e("dong- onViewError: 视图异常 {}", error);
        }

        @Override
        public void onOpenDoor(int result) {
            // A result of 0 counts as unlocked, any other value as failed.
            ToastUtils.showBottomLong(result == 0 ? R.string.unlock_success : R.string.unlock_failed);
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground only silences the ring; the call itself ends in onDestroy.
        MediaPlayerUtils.stopCallInRing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerUtils.stopCallInRing();
        mDongRTC.removeDongIntercomCallback(mDongIntercomCallback);
        mDongRTC.hangup();
        DongRTC.setTalking(false);
    }
}
