/*
 * Runs a video monitoring session with a door device and can upgrade it to a two-way talk. The
 * launching intent carries the device as JSON. Startup subscribes to device call messages,
 * registers the video listener and asks the view model to start monitoring. A posted timeout
 * runnable on flCall limits the wait and the monitoring phase, and an Rx countdown limits the talk
 * phase. View-model results, device status messages and button clicks all end in hangup(), which
 * stops both timers, hangs up the SDK call and finishes the activity.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.databinding.ActivityMonitorDeviceBinding;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.intercom.consts.IntercomStatus;
import com.smart.cloud.live.intercom.dong.view.DongMonitorDeviceActivity;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.intercom.rtc.viewmodel.TRTCIntercomViewModel;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StatusBarUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.IoTRTCListener;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @desc: 触发监视页面
 */
public class TrtcMonitorDeviceActivity extends DataBindingActivity<ActivityMonitorDeviceBinding> {
    /**
     * Seconds to wait for the device to answer the monitor request before hanging up; startMonitor
     * multiplies it by 1000L, so 15 gives 15000 ms.
     */
    private static final int MONITOR_TIME_OUT = 15;

    private TRTCIntercomViewModel intercomViewModel;

    /**
     * intercomTimeDisposable is non-null only while the talk countdown runs, and
     * startTalkCountDown uses that to avoid starting a second one; subscribeDeviceDisposable holds
     * the device message stream until onDestroy.
     */
    private Disposable intercomTimeDisposable, subscribeDeviceDisposable;
    /**
     * Holds whichever timeout is currently posted on flCall, either the answer timeout from
     * startMonitor or the monitoring limit from startMonitorTimeOut, so that cancelMonitorTimeOut
     * can remove it.
     */
    private Runnable monitorTimeOutRunnable;
    private Observer<Integer> accountStatusObserver;

    //通话状态：1 监视中，4 对讲中
    private int intercomStatus = IntercomStatus.MONITOR;
    //是否免提
    private boolean handsFree = true;
    /**
     * Set once the remote video arrives; until then the talk and full-screen buttons do nothing.
     */
    private boolean videoLoadSuccess = false;
    //设备id, 设备编号, 当前房屋信息
    private String deviceId, sn, roomNo;

    /**
     * The device goes in as a JSON string, and initData reads it back with Gson under the same
     * "extra_device_info" key.
     */
    public static Intent newIntent(Context context, DeviceDTO deviceDTO, String houseCode) {
        Intent intent = new Intent(context, TrtcMonitorDeviceActivity.class);

        Gson gson = new Gson();
        intent.putExtra("extra_device_info", gson.toJson(deviceDTO));
        intent.putExtra("extra_house_code", houseCode);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onBindViewModel must run before initData, because initData reaches startMonitor, which
        // calls intercomViewModel. The steps after initData still run even if initData has called
        // finish().
        initView();
        onBindViewModel();
        initData();
        setOnClickListener();
        // registerForActivityResult is called here in onCreate, before the activity is started,
        // which the AndroidX result API requires.
        requestPermission();

        accountStatusObserver = this::loginStatusAbnormal;
        LiveDataBus.getInstance().with("user_login_status", Integer.class).observe(mActivity, accountStatusObserver);
    }

    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Alpha 127 out of 255 shows the hang-up, snapshot and earpiece controls at about half
        // opacity until a talk starts. setIntercomView later brings hang-up and earpiece back to
        // 255; snapshot stays dimmed.
        mBinding.ivHangup.setImageAlpha(127);
        mBinding.tvHangup.setAlpha(0.5F);

        mBinding.ivSnap.setImageAlpha(127);
        mBinding.tvSnap.setAlpha(0.5F);

        mBinding.ivEarpiece.setImageAlpha(127);
        mBinding.tvEarpiece.setAlpha(0.5F);

        mBinding.setTrtc(true);
        mBinding.setFullScreen(false);
    }

    private void onBindViewModel() {
        intercomViewModel = getViewModel(TRTCIntercomViewModel.class);
        //开门监听
        intercomViewModel.getUnLockLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ResultDTO data = (ResultDTO) ((ChangedAction) action).getData();
                if (data.isSuccessful()) {
                    ToastUtils.showBottomLong(R.string.unlock_success);
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });

        //发起监视请求结果监听
        intercomViewModel.getMonitorDeviceLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ResponseDTO responseDTO = (ResponseDTO) ((ChangedAction) action).getData();
                // A successful response returns and leaves the session open to wait for video and
                // device messages; a failed response or an exception falls through to hangup().
                if (!responseDTO.isSuccessful()) {
                    ToastUtils.showBottomLong(R.string.monitor_device_response_time_out);
                } else {
                    return;
                }
            }
            hangup();
        });

        //监视转对讲请求结果监听
        intercomViewModel.getMonitorToTalkLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ResultDTO resultDTO = (ResultDTO) ((ChangedAction) action).getData();
                // On success the status becomes TALK, the monitoring timeout is dropped and the
                // talk countdown takes over. On failure or exception the call is hung up.
                if (resultDTO.isSuccessful()) {
                    //设置状态为正在通话中
                    intercomStatus = IntercomStatus.TALK;
                    cancelMonitorTimeOut();
                    startTalkCountDown();
                    setIntercomView();
                    dismissDialog();
                    return;
                } else {
                    ToastUtils.showBottomLong(resultDTO.getMsg());
                }
            }
            hangup();
        });
    }

    private void initData() {
        Intent intent = getIntent();
        String deviceInfoStr = intent.getStringExtra("extra_device_info");
        // A missing extra gives a null JSON string, and Gson returns null for it, so the activity
        // closes before any monitoring starts.
        DeviceDTO deviceDTO = new Gson().fromJson(deviceInfoStr, DeviceDTO.class);
        if (deviceDTO == null) {
            finish();
            return;
        }

        intercomStatus = IntercomStatus.MONITOR;
        roomNo = getIntent().getStringExtra("extra_house_code");
        // An empty house code is replaced with a single space, which is not empty, so unlock()
        // still sends its request.
        if (TextUtils.isEmpty(roomNo)) {
            roomNo = " ";
        }
        mBinding.setHandsFree(handsFree);

        mBinding.setDeviceName(deviceDTO.getDeviceName());

        sn = deviceDTO.getSn();
        // The subscription and the RTC listener are set up before the monitor request goes out, so
        // an early answer or early video is not missed.
        subscribeDevice();
        setRTCListener();
        startMonitor(deviceDTO);
    }

    private void startMonitor(DeviceDTO deviceInfo) {
        showLoadingDialog();

        // Only data is passed on to monitorDevice; message is filled in here but not sent.
        CallMessage message = new CallMessage();
        CallData data = new CallData();
        data.setCallTarget(deviceInfo.getSn());
        data.setSourceDesc(UserCache.getUserName());
        // The target project is "S" followed by the current project id; for example, id 12 gives
        // "S12".
        data.setCallTargetProject("S" + ICloudSdk.getProjectClient().getCurrentProjectId());
        message.setData(data);
        message.setDeviceAlias(deviceInfo.getDeviceName());

        //发起监视
        intercomViewModel.monitorDevice(data);

        //15秒内设备无响应则挂断
        monitorTimeOutRunnable = () -> {
            ToastUtils.showBottomLong(R.string.monitor_device_response_time_out);
            hangup();
        };
        mBinding.flCall.postDelayed(monitorTimeOutRunnable, MONITOR_TIME_OUT * 1000L);
    }

    private void setOnClickListener() {
        //开锁
        mBinding.flUnlock.setOnClickListener(v -> {
            // deviceId is only set once the device answers with status 2, so an unlock before then
            // sends a null device id.
            unlock();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //开始监视转对讲
        mBinding.flCall.setOnClickListener(v -> {
            // Setting TALK before the request also blocks repeated taps from sending a second
            // request. The monitorToTalk observer then either confirms the status or hangs up.
            if (videoLoadSuccess && IntercomStatus.MONITOR == intercomStatus) {
                intercomStatus = IntercomStatus.TALK;
                showLoadingDialog();
                //请求对讲权限
                intercomViewModel.monitorToTalk(deviceId);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //主动关闭监视
        mBinding.flHangup.setOnClickListener(v -> {
            // In monitor state this button does nothing; the call then ends through back, a
            // timeout or the device hanging up.
            if (IntercomStatus.TALK == intercomStatus) {
                ToastUtils.showBottomLong(getString(R.string.call_disconnected));
                hangup();
                showLoadingDialog();
                onBackPressed();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //免提
        mBinding.flEarpiece.setOnClickListener(v -> {
            setHandsFree();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //全屏
        mBinding.ivFullScreen.setOnClickListener(v -> {
            if (videoLoadSuccess) {
                showScreenFull();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //退出全屏
        mBinding.ivFullScreenBack.setOnClickListener(v -> {
            quitScreenFull();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //全屏状态下，开门
        mBinding.btnFullScreenOpenLock.setOnClickListener(v -> {
            unlock();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //全屏状态下，免提点击事件
        mBinding.btnFullScreenEarpiece.setOnClickListener(v -> {
            setHandsFree();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 开锁
     */
    private void unlock() {
        if (TextUtils.isEmpty(roomNo)) {
            return;
        }
        intercomViewModel.unlock(deviceId, roomNo);
    }

    /**
     * 请求麦克风（及蓝牙连接）权限
     */
    private void requestPermission() {
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            for (Boolean isGranted : map.values()) {
                if (!isGranted) {
                    LogUtils.i("权限请求失败");
                    break;
                }
            }
        });
        // Android 12 (API 31, S) and later also need BLUETOOTH_CONNECT for Bluetooth audio
        // routing; older versions only ask for the microphone. The result callback only logs the
        // first denial and does not block the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            launcher.launch(new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.RECORD_AUDIO
            });
        } else {
            launcher.launch(new String[]{
                    Manifest.permission.RECORD_AUDIO
            });
        }
    }

    /**
     * 聆听模式切换：听筒、扬声器
     */
    private void setHandsFree() {
        // Toggling is ignored outside TALK, so the SDK audio route and the bound icon state change
        // together and only during a talk.
        if (IntercomStatus.TALK != intercomStatus) return;

        handsFree = !handsFree;
        //设置免提模式
        RTCSdk.iotRTC().setHandsFree(handsFree);
        mBinding.setHandsFree(handsFree);
    }

    /**
     * 开始视频对讲，显示正在对讲提示，和可用的挂断、免提图标
     */
    private void setIntercomView() {
        mBinding.tvCallHint.setText(R.string.calling);

        mBinding.ivHangup.setImageAlpha(255);
        mBinding.tvHangup.setAlpha(1);

        mBinding.ivEarpiece.setImageAlpha(255);
        mBinding.tvEarpiece.setAlpha(1);
    }

    /**
     * 监视转对讲，显示通话计时
     *
     * @param currentTime 当前时间
     */
    protected void setIntercomTime(final long currentTime) {
        // Splits elapsed seconds into minutes and seconds, each formatted with the format_02d
        // resource; for example, 75 gives minutes 1 and seconds 15.
        String showTime =
                String.format(getString(R.string.format_02d), currentTime / 60) +
                        " : " +
                        String.format(getString(R.string.format_02d), currentTime % 60);
        mBinding.tvCallTime.setText(showTime);
    }

    /**
     * 全屏显示视频
     */
    private void showScreenFull() {
        mBinding.setFullScreen(true);
        //全屏
        StatusBarUtils.hideStatusBar(mActivity, true);
        //修改为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //视频区域铺满
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mBinding.clParent.setLayoutParams(layoutParams);
    }

    /**
     * 退出全屏，显示非全屏的视频画面
     */
    private void quitScreenFull() {
        mBinding.setFullScreen(false);
        //显示状态栏
        StatusBarUtils.hideStatusBar(mActivity, false);
        //显示竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //视频区域恢复为固定高度
        int videoWidth = UIHelper.dp2px(250);
        // Despite its name, videoWidth is used as the height: a fixed 250 dp, converted to pixels,
        // for the portrait video area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoWidth);
        mBinding.clParent.setLayoutParams(layoutParams);
    }

    private void setRTCListener() {
        RTCSdk.iotRTC().setRTCListener(new IoTRTCListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // This callback fires whatever the available flag says, so any video event closes
                // the loading dialog and marks the video as loaded.
                dismissDialog();
                // Only the response timeout is removed here; once the device has answered, the
                // 60-second monitoring limit stays armed. The field keeps its reference, so
                // cancelMonitorTimeOut still clears it later.
                if (monitorTimeOutRunnable != null && deviceId == null) {
                    mBinding.flCall.removeCallbacks(monitorTimeOutRunnable);
                }

                videoLoadSuccess = true;
                mBinding.setVideoSuccess(true);

                // The remote stream is drawn into txvvRemote, using the user id reported by the
                // SDK.
                RTCSdk.iotRTC().startRemoteView(userId, mBinding.txvvRemote);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
            }
        });
    }

    /**
     * 监听设备传递过来的消息
     */
    private void subscribeDevice() {
        // The stream is subscribed on the network executor, and messages are delivered on the main
        // thread, where they touch views and timers.
        subscribeDeviceDisposable = RTCSdk.iotRTC().subscribe()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    LogUtils.d("trtc intercom callStatus={}", message.getCallStatus());
                    // Messages from other devices are ignored; only messages whose device name
                    // equals this device's sn are handled.
                    if (!sn.equals(message.getDeviceName())) return;

                    LogUtils.i("trtc- subscribeDevice getVideoCallStatus={}", message.getCallStatus());
                    switch (message.getCallStatus()) {
                        case 2://已接听
                            // The device id from the answer is what later unlock and monitorToTalk
                            // requests send.
                            deviceId = message.getDeviceId();
                            LogUtils.d("trtc- 进入监视");

                            // This replaces the 15-second answer timeout with the
                            // monitoring-length timeout.
                            startMonitorTimeOut();
                            break;

                        case 0://对方挂断
                            showLoadingDialog();
                            LogUtils.i("trtc- subscribeDevice callResult={}", message.getCallResult());

                            ToastUtils.showBottomLong(getString(R.string.other_side_hangup));
                            LogUtils.d("trtc- 对方主动挂断");
                            hangup();
                            break;

                        default:
                            break;
                    }
                });
    }

    private void cancelSubscribeDevice() {
        if (subscribeDeviceDisposable != null) {
            subscribeDeviceDisposable.dispose();
            subscribeDeviceDisposable = null;
        }
    }

    /**
     * 开始监视超时
     */
    public void startMonitorTimeOut() {
        //非监视状态，正在对讲不再进入monitorTimeOut
        if (intercomStatus != IntercomStatus.MONITOR) return;

        LogUtils.d("trtc- 刷新监视超时时间");
        // Cancelling first removes any earlier runnable, so only one timeout is ever posted.
        cancelMonitorTimeOut();

        //关闭通话
        monitorTimeOutRunnable = this::hangup;
        mBinding.flCall.postDelayed(monitorTimeOutRunnable, TRTCIntercomHelper.TRTC_MONITOR_TIME_OUT * 1000);
    }

    public void cancelMonitorTimeOut() {
        if (monitorTimeOutRunnable != null) {
            mBinding.flCall.removeCallbacks(monitorTimeOutRunnable);
            monitorTimeOutRunnable = null;
        }
    }

    /**
     * 监视转对讲后开始计时，90秒后自动挂断
     */
    public void startTalkCountDown() {
        // If a countdown is already running, it is kept rather than restarted.
        if (intercomTimeDisposable != null) {
            return;
        }

        // intervalRange emits 0 through TRTC_INTERCOM_TIME_OUT minus 1, one per second, with the
        // first value at once. Each value refreshes the timer text, completion after the last
        // value calls hangup(), and errors are ignored.
        intercomTimeDisposable = Observable.intervalRange(0, TRTCIntercomHelper.TRTC_INTERCOM_TIME_OUT, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setIntercomTime, throwable -> {
                }, this::hangup);
    }

    public void closeCountDown() {
        if (null != intercomTimeDisposable) {
            intercomTimeDisposable.dispose();
            intercomTimeDisposable = null;
        }
    }

    /**
     * Both timers are cancelled before the SDK hangup, so a pending timeout cannot fire hangup()
     * again once the activity is finishing.
     */
    public void hangup() {
        //取消监视通话计时任务
        cancelMonitorTimeOut();
        //取消通话计时任务
        closeCountDown();
        //挂断
        RTCSdk.iotRTC().hangup();
        finish();
    }

    public void loginStatusAbnormal(int loginStatus) {
        // On logout or loss of authorization, an active talk is hung up at the SDK level and the
        // countdown stops. The activity itself is not finished here.
        if (loginStatus == UserLoginStatus.UNAUTHORIZED || loginStatus == UserLoginStatus.LOGOUT) {
            if (intercomStatus == IntercomStatus.TALK) {
                RTCSdk.iotRTC().hangup();
            }
            closeCountDown();
        }
    }

    @Override
    public void onBackPressed() {
        // hangup() has already called finish(), and the super call then runs the normal back
        // handling.
        hangup();
        LogUtils.d("trtc- 主动挂断");
        ToastUtils.showBottomLong(getString(R.string.call_disconnected));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending timers and the device subscription are released, and the LiveDataBus observer is
        // removed explicitly by the same reference it was registered with.
        if (monitorTimeOutRunnable != null && mBinding != null) {
            mBinding.flCall.removeCallbacks(monitorTimeOutRunnable);
        }
        cancelMonitorTimeOut();
        closeCountDown();
        cancelSubscribeDevice();

        LiveDataBus.getInstance().with("user_login_status", Integer.class).removeObserver(accountStatusObserver);
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_monitor_device;
    }
}
