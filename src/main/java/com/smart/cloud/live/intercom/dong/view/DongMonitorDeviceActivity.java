/*
 * Shows a live Dong device stream that can be raised to two-way talk. newIntent passes the
 * DeviceInfo and also stores it in DongConfiguration. initData starts monitoring through the
 * shared DongRTC and arms a 15-second timeout that the first onVideoSuccess cancels.
 * intercomStatus goes from NONE to MONITOR to TALK: the call button upgrades only after video has
 * loaded, and the hang-up and earpiece buttons act only while talking, when mHandler ticks a call
 * timer once a second. The timeout, errors, the back key, the talk limit and the hang-up button
 * all end through hangup, which unregisters, hangs up and finishes two seconds later.
 */
package com.smart.cloud.live.intercom.dong.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.DeviceInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityMonitorDeviceBinding;
import com.smart.cloud.live.intercom.consts.IntercomStatus;
import com.smart.cloud.live.intercom.dong.api.DongIntercomCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StatusBarUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;

/**
 * dong监视设备页面
 *
 */

public class DongMonitorDeviceActivity extends DataBindingActivity<ActivityMonitorDeviceBinding> {

    /**
     * Set once in initData and reused by snapPhoto for snapshots.
     */
    private DeviceInfo deviceInfo;
    /**
     * 对讲状态
     * 0.  初始化
     * 1.  加载视频
     * 4.  对讲建立
     */
    private int intercomStatus = IntercomStatus.NONE;
    private boolean handsFree = true;
    /**
     * Seconds of talk shown on screen; it is reset to 0 when talk starts and advanced only by
     * mHandler.
     */
    private int intercomTime = 0;
    /**
     * Becomes true on the first onVideoSuccess and gates both the talk upgrade and full screen.
     */
    private boolean videoLoadSuccess = false;
    /**
     * Posted on flCall, so it has to be removed through flCall as well.
     */
    private Runnable monitorTimeOutRunnable;
    /**
     * In seconds; initData multiplies by 1000, giving a 15000 ms delay.
     */
    private static final int MONITOR_TIME_OUT = 15;//监视超时时间
    private static final String EXTRA_DONG_DEVICE_INFO = "extra_dong_device_info";

    private DongRTC mDongRTC;

    public static Intent newIntent(Context context, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, DongMonitorDeviceActivity.class);
        intent.putExtra(EXTRA_DONG_DEVICE_INFO, deviceInfo);
        // The static device is set as soon as the intent is built, before the activity starts, and
        // stays set even if the intent is never launched.
        DongConfiguration.mDeviceInfo = deviceInfo;
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_monitor_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setOnClickListener();
        requestAudioPermission();
    }

    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Alpha 127 of 255 dims the hang-up and earpiece controls to about half while they are
        // inactive; setIntercomView restores full alpha when talk starts.
        mBinding.ivHangup.setImageAlpha(127);
        mBinding.tvHangup.setAlpha(0.5f);
        mBinding.ivEarpiece.setImageAlpha(127);
        mBinding.tvEarpiece.setAlpha(0.5f);
        mBinding.setHandsFree(handsFree);
    }

    private void initData() {
        mBinding.setFullScreen(false);
        DongRTC.setTalking(true);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra(EXTRA_DONG_DEVICE_INFO);

        mDongRTC = DongRTC.sharedInstance(mActivity);
        mDongRTC.addDongIntercomCallback(mDongIntercomCallback);
        if (deviceInfo != null) {
            intercomStatus = IntercomStatus.MONITOR;
            mBinding.setDeviceName(deviceInfo.deviceName);
            mDongRTC.monitor(getApplicationContext(), mBinding.svDisplay, deviceInfo);

            monitorTimeOutRunnable = () -> {
                ToastUtils.showBottomLong(R.string.monitor_device_response_time_out);
                hangup();
            };
            // If no onVideoSuccess arrives within 15 s, the runnable shows a timeout hint and
            // hangs up.
            mBinding.flCall.postDelayed(monitorTimeOutRunnable, MONITOR_TIME_OUT * 1000);
        } else {
            ToastUtils.showBottomLong(getString(R.string.device_info_abnormal));
            // Without a device nothing is monitored and no timeout is armed, so
            // monitorTimeOutRunnable stays null for the check in onDestroy.
            finish();
        }
    }

    private void setOnClickListener() {
        mBinding.flUnlock.setOnClickListener(view -> {
            mDongRTC.unlock();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.flSnap.setOnClickListener(view -> {
            snapPhoto();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.flCall.setOnClickListener(view -> {
            // Taps before video loads do nothing, and so do repeat taps once TALK is set.
            if (videoLoadSuccess && IntercomStatus.MONITOR == intercomStatus) {
                //标识当前为对讲中
                intercomStatus = IntercomStatus.TALK;
                mDongRTC.monitorToTalk();
                // The stored setting, hands-free at first, is applied as soon as talk begins,
                // because earpiece taps before this were ignored.
                mDongRTC.setHandsFree(mActivity, handsFree);
                setIntercomView();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.flHangup.setOnClickListener(view -> {
            // The hang-up button only works while talking; during monitoring the session ends
            // through the back key, the timeout or a play error.
            if (IntercomStatus.TALK == intercomStatus) {
                ToastUtils.showBottomLong(getString(R.string.call_disconnected));
                hangup();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.flEarpiece.setOnClickListener(view -> {
            setHandsFree();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivFullScreen.setOnClickListener(view -> {
            if (videoLoadSuccess) {
                showScreenFull();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivFullScreenBack.setOnClickListener(view -> {
            quitScreenFull();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnFullScreenOpenLock.setOnClickListener(view -> {
            mDongRTC.unlock();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnFullScreenSnapPhoto.setOnClickListener(view -> {
            snapPhoto();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnFullScreenEarpiece.setOnClickListener(view -> {
            setHandsFree();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    // 显示通话中界面
    private void setIntercomView() {
        intercomTime = 0;
        setIntercomTime(0);
        // 开始对讲计时
        mHandler.sendMessageDelayed(Message.obtain(), 1000);
        mBinding.tvCallHint.setText(R.string.calling);
        mBinding.ivHangup.setImageAlpha(255);
        mBinding.tvHangup.setAlpha(1f);
        mBinding.ivEarpiece.setImageAlpha(255);
        mBinding.tvEarpiece.setAlpha(1f);
    }

    private void setIntercomTime(int time) {
        // Splits the seconds into minutes and seconds, each formatted with the format_02d string;
        // 75 s yields 75/60 = 1 and 75%60 = 15.
        String timeStr = String.format(getString(R.string.format_02d), time / 60) + " : " +
                String.format(getString(R.string.format_02d), time % 60);
        mBinding.tvCallTime.setText(timeStr);
    }

    private void snapPhoto() {
        String path = mDongRTC.snapshotVideo(deviceInfo);
        // Only a path ending in ".jpg" counts as a saved photo and is added to the gallery; any
        // other path is silently ignored.
        if (path.endsWith(".jpg")) {
            ToastUtils.showBottomLong(getString(R.string.snap_photo_success_hint));
            ImageLoadUtils.galleryAddPic(mActivity, path);
        }
    }

    private void setHandsFree() {
        // Ignored before talk starts, matching the dimmed earpiece controls.
        if (IntercomStatus.TALK != intercomStatus) {
            return;
        }
        handsFree = !handsFree;
        mDongRTC.setHandsFree(mActivity, handsFree);
        mBinding.setHandsFree(handsFree);
    }

    /**
     * Shared end path for the timeout runnable, the 90-second talk limit, play errors, the back
     * key and the hang-up button.
     */
    private void hangup() {
        // 挂断后延迟2s关闭页面
        showLoadingDialog();
        mDongRTC.removeDongIntercomCallback(mDongIntercomCallback);
        mDongRTC.hangup();
        mBinding.tvDeviceName.postDelayed(this::finish, 2000);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to portrait; otherwise it ends the session the same
        // way as hang-up.
        if (mBinding.getFullScreen()) {
            quitScreenFull();
        } else {
            hangup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timeout if one was armed; it is null when initData found no device.
        if (monitorTimeOutRunnable != null && mBinding != null) {
            mBinding.flCall.removeCallbacks(monitorTimeOutRunnable);
        }
        if (mHandler != null) {
            // Dropping the queued ticks stops the timer loop, which would otherwise keep
            // rescheduling itself.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Clears the talking flag set in initData; hanging up is left to hangup.
        mDongRTC.removeDongIntercomCallback(mDongIntercomCallback);
        DongRTC.setTalking(false);
    }

    /**
     * Each tick adds one second and schedules the next; a tick that finds 90 hangs up instead.
     * Talk starts at 0 and the tick at 90 s shows 90. The tick after that ends the call, about 91
     * s after talk began.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (intercomTime == 90) {
                hangup();
            } else {
                intercomTime++;
                setIntercomTime(intercomTime);
                mHandler.sendMessageDelayed(Message.obtain(), 1000);
            }
        }
    };

    private void showScreenFull() {
        mBinding.setFullScreen(true);
        StatusBarUtils.hideStatusBar(mActivity, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // -1 is MATCH_PARENT, so in landscape the video container fills the screen in both
        // directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        mBinding.clParent.setLayoutParams(layoutParams);
    }

    private void quitScreenFull() {
        mBinding.setFullScreen(false);
        StatusBarUtils.hideStatusBar(mActivity, false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int height = UIHelper.dp2px(250f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, height);
        mBinding.clParent.setLayoutParams(layoutParams);
    }

    private void requestAudioPermission() {
        registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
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
            // Only the first success cancels the timeout; later ones just keep the flag set.
            if (!videoLoadSuccess) {
                mBinding.flCall.removeCallbacks(monitorTimeOutRunnable);
            }
            videoLoadSuccess = true;
            LogUtils.d("dong- onVideoSuccess: ");

        }

        @Override
        public void onPlayError(int nReason, String sMessage) {
            LogUtils.i("dong- onPlayError nReason={} ", nReason);
            // Reason 5 returns early and leaves the session running; 2, 3 and any other code show
            // a hint and then hang up.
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
            // Errors go through the delayed hangup, so the screen closes 2 s after the toast
            // rather than at once.
            hangup();
        }

        @Override
        public void onViewError(int error) {
            LogUtils.e("dong- onViewError: 视图异常 {}", error);
        }

        @Override
        public void onOpenDoor(int result) {
            ToastUtils.showBottomLong(result == 0 ? R.string.unlock_success : R.string.unlock_failed);
        }
    };
}
