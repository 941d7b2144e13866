/*
 * Runs one intercom call screen, for a call placed to another user, a call coming in from a user
 * or device, or a call opened from an offline push. Static factory methods put the call data into
 * intent extras; initData reads them, picks a user or device call fragment and hosts it. Results
 * from the view model, device status events and a shared login-status bus are all passed on to
 * that fragment. An unanswered incoming call is ended by a delayed runnable, and an answered call
 * by an Rx countdown. All ways out go through hangup or finish, which may start the main or login
 * screen first when this is the only activity left.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.R;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.viewmodel.WelcomeViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityTrtcIntercomBinding;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.intercom.rtc.viewmodel.TRTCIntercomViewModel;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.sdk.UserManager;
import com.smart.cloud.live.service.intercom.TRTCForegroundService;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.MediaPlayerUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TrtcIntercomActivity extends DataBindingActivity<ActivityTrtcIntercomBinding> {

    /**
     * Shared with the fragment, which is given this same instance, so results posted by the
     * fragment's calls are seen by the observers set up in onBindViewModel.
     */
    private TRTCIntercomViewModel intercomViewModel;
    private WelcomeViewModel loginViewModel;
    private Observer<Integer> accountStatusObserver;
    /**
     * Set once by initData and used by every later callback. It stays null when initData returns
     * early, for example when a call is already in progress.
     */
    private TrtcBaseFragment<?> fragment;
    private Disposable intercomTimeDisposable;
    private Disposable subscribeDeviceDisposable;
    private Runnable timeOutRunnable;
    /**
     * 2 means a call this user places to another user; 3 means an incoming call, from a device or
     * a user or from an offline push. Only 3 starts the ring timeout.
     */
    private int businessType;

    public static final String EXTRA_MARK = "extra_mark";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    public static final String EXTRA_CALL_MESSAGE = "extra_call_message";
    public static final String EXTRA_OFFLINE_PUSH = "EXTRA_OFFLINE_PUSH";
    public static final String EXTRA_IS_PUSH = "extra_is_push";
    public static final String EXTRA_CALLED_USER_ID = "extra_called_user_id";
    public static final String EXTRA_CALL_NAME = "extra_call_name";
    public static final String EXTRA_CALL_SOURCE_DESC = "extra_offline_push";
    public static final String EXTRA_REMOTE_PRODUCT_ID = "extra_remote_product_id";

    /**
     * The call message is stored as JSON, and the screen is opened SINGLE_TOP so a new intent
     * reaches a running instance through onNewIntent.
     */
    public static Intent newDeviceIntent(Context context, CallMessage callMessage, boolean isPush) {
        return setIntent(context, callMessage, "device", 3, isPush);
    }

    public static Intent newUserCallInIntent(Context context, CallMessage callMessage) {
        return setIntent(context, callMessage, "user", 3, false);
    }

    /**
     * Unlike the incoming-call factories, this one also starts the activity itself before
     * returning the intent.
     */
    public static Intent newUserCallOutIntent(Context context, String sourceDesc, String calledId, String calledName, String remoteProductId) {
        return userCallOutIntent(context, sourceDesc, calledId, calledName, remoteProductId);
    }

    private static Intent setIntent(Context context, CallMessage callMessage, String type, int business, boolean isPush) {
        Intent intent = new Intent(context, TrtcIntercomActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(callMessage);
        intent.putExtra(EXTRA_CALL_MESSAGE, json);
        intent.putExtra(EXTRA_MARK, type);
        intent.putExtra(EXTRA_BUSINESS_TYPE, business);
        intent.putExtra(EXTRA_IS_PUSH, isPush);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static Intent userCallOutIntent(Context context, String sourceDesc, String calledUserId, String calledName, String remoteProductId) {
        Intent intent = new Intent(context, TrtcIntercomActivity.class);
        intent.putExtra(EXTRA_MARK, "user");
        intent.putExtra(EXTRA_BUSINESS_TYPE, 2);
        intent.putExtra(EXTRA_CALL_SOURCE_DESC, sourceDesc);
        intent.putExtra(EXTRA_CALLED_USER_ID, calledUserId);
        intent.putExtra(EXTRA_CALL_NAME, calledName);
        intent.putExtra(EXTRA_REMOTE_PRODUCT_ID, remoteProductId);
        context.startActivity(intent);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_trtc_intercom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(mActivity, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onBindViewModel();
        initData();
        accountStatusObserver = status -> loginStatusAbnormal(status);
        LiveDataBus.getInstance().with("user_login_status", Integer.class).observe(mActivity, accountStatusObserver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's extras are not read, so a running call screen keeps its current
        // fragment and call.
        super.onNewIntent(intent);
        LogUtils.d("trtc- onNewIntent");
    }

    private void onBindViewModel() {
        intercomViewModel = getViewModel(TRTCIntercomViewModel.class);
        loginViewModel = getViewModel(WelcomeViewModel.class);
        // Only a successful result keeps the screen open: it subscribes to device events, tells
        // the fragment that RTC login is done and closes the loading dialog. A failed result shows
        // its message, and an exception is reported; both then fall through to the login screen.
        intercomViewModel.getLoginLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ResultDTO result = (ResultDTO) ((ChangedAction) action).getData();
                if (result.isSuccessful()) {
                    LogUtils.d("trtc- 离线推送,rtc登录成功");
                    subscribeDevice();
                    // fragment is never null here, because this result only arrives after
                    // dealWithOfflinePush, which is reached after initData has set the fragment.
                    fragment.loginRTC(true);
                    dismissDialog();
                    return;
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
            toLoginActivity();
            LogUtils.d("trtc- rtc登录失败");
        });

        // Answering stops the ring timeout and starts the countdown for the length of the call.
        // Failed or exception results are ignored here.
        intercomViewModel.getAcceptLiveData().observe(mActivity, action -> {
            if (action instanceof ChangedAction) {
                ResultDTO result = (ResultDTO) ((ChangedAction) action).getData();
                if (result.isSuccessful()) {
                    //通话连接成功，界面处理
                    cancelCalledTimeOut();
                    startCountDown();
                }
            }
        });

    }

    private void initData() {
        if (DongRTC.isTalking()) {  //在通话中
            hangup();
            return;
        }
        Intent intent = getIntent();
        String mark = intent.getStringExtra(EXTRA_MARK);
        // Defaults to 0 when the extra is missing; for a user call this leads to the incoming-call
        // branch, since only 2 selects the outgoing-call fragment.
        businessType = intent.getIntExtra(EXTRA_BUSINESS_TYPE, 0);

        //区分离线推送 接听
        String trtcPush = intent.getStringExtra("trtcPush");
        TRTCPushEntity trtcPushEntity = new Gson().fromJson(trtcPush, TRTCPushEntity.class);
        if (trtcPush != null) {
            // A push intent overrides both values from the other extras: its mark picks the
            // fragment and the call is always treated as incoming.
            mark = trtcPushEntity.getMark();
            businessType = 3;
        }

        LogUtils.d("trtc- 离线推送内容={}", trtcPush);
        //通话界面处理
        if ("user".equals(mark)) {
            if (2 == businessType) {
                fragment = TrtcUserIntercomFragment.newCallOutInstance(
                        intercomViewModel,
                        intent.getStringExtra(EXTRA_CALL_SOURCE_DESC),
                        intent.getStringExtra(EXTRA_CALLED_USER_ID),
                        intent.getStringExtra(EXTRA_CALL_NAME),
                        intent.getStringExtra(EXTRA_REMOTE_PRODUCT_ID));
            } else {
                fragment = TrtcUserIntercomFragment.newInstance(
                        intercomViewModel,
                        businessType,
                        intent.getStringExtra(EXTRA_CALL_MESSAGE),
                        intent.getBooleanExtra(EXTRA_IS_PUSH, false),
                        trtcPush);
            }
        } else if ("device".equals(mark)) {
            fragment = TrtcDeviceIntercomFragment.newInstance(
                    intercomViewModel,
                    businessType,
                    intent.getStringExtra(EXTRA_CALL_MESSAGE),
                    intent.getBooleanExtra(EXTRA_IS_PUSH, false),
                    trtcPush);
        } else {
            hangup();
            return;
        }

        if (trtcPushEntity!=null&&trtcPushEntity.isTRTCPush()) {
            dealWithOfflinePush();
        } else {
            subscribeDevice();
            showTabFragment(fragment);
            refreshCalledTimeOut();
        }

    }

    private void showTabFragment(Fragment fragment) {
        // Run at once, so that a call fragment the system restored is replaced before its view is
        // made, and places or ends no call of its own.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
    }


    private boolean firstGetData = true;
    /**
     * Read by finish only when this is the last activity: true opens the main screen, false the
     * login screen. hangup leaves it at true.
     */
    private boolean toMainActivity = true;

    private void dealWithOfflinePush() {
        showTabFragment(fragment);
        // The dialog stays until the RTC login result arrives, or until finish replaces the
        // screen.
        showLoadingDialog();
        onBinLoginViewModel();

    }

    private void onBinLoginViewModel() {
        loginViewModel.getLastLogin().observe(mActivity, entity -> {
            // No stored user, or auto login turned off, sends the user to the login screen; this
            // happens on every emission, not just the first.
            if (entity != null && entity.isAutoLogin()) {
                if (firstGetData) {
                    firstGetData = false;
                } else {
                    return;
                }
                UserCache.setUserInfoDTO(getUseInfo(entity));
                LogUtils.d("trtc- 获取数据库中自动登录信息成功");
                //初始化对讲所需SDK
                SDKManager.initIntercomSDK().doOnComplete(() -> {
                            LogUtils.d("trtc- 对讲所需sdk初始化完成");
                            //登录rtc
                            initTRTCSdkSuccess = true;
                            loginTRTC();
                        }
                ).subscribe(() -> {}, throwable -> toLoginActivity());

            } else {     //本地存储的账号为空，或者没有自动登录
                LogUtils.d("trtc- 本地存储的账号为空，或者没有自动登录");
                toLoginActivity();
            }
        });
    }

    private UserInfoDTO getUseInfo(UserEntity entity) {
        UserInfoDTO dto = new UserInfoDTO();
        dto.setId(entity.getUserId());
        dto.setPhone(entity.getUserPhone());
        dto.setTenantId(entity.getTenantId());
        dto.setAvatar(entity.getAvatar());
        dto.setTrueName(entity.getTrueName());
        dto.setSex(entity.getSex());
        dto.setUserName(entity.getUserName());
        // The stored flag is an int: 0 becomes false and any other value true.
        dto.setAgingUi(entity.getIsAgingUi() == 0 ? false : true);
        dto.setIsTrtc(entity.getIsTrtc());
        return dto;
    }

    private boolean initTRTCSdkSuccess;

    private void loginTRTC() {
        if (UserCache.getUserInfoDTO() != null && initTRTCSdkSuccess) {
            // Only the string "1" counts as consent to cloud intercom; null or any other value
            // sends the user to the main screen.
            if (UserCache.getUserInfoDTO().getIsTrtc() != null && UserCache.getUserInfoDTO().getIsTrtc().equals("1")) {
                LogUtils.d("trtc- 用户同意云对讲授权,开始登录rtc");
                intercomViewModel.loginTRTC(String.valueOf(UserCache.getUserId()));
            } else {  //无云对讲授权，退出界面
                LogUtils.d("trtc- 用户未同意云对讲授权");
                toMainActivity();
            }
        }

    }

    /**
     * 刷新被叫超时时间
     */
    public void refreshCalledTimeOut() {
        // Outgoing calls (type 2) have no timeout here.
        if (businessType != 3) {
            return;
        }
        LogUtils.d("trtc- 刷新被叫超时时间");
        // Removing the previous runnable first makes each call restart the wait from zero instead
        // of adding a second timer.
        cancelCalledTimeOut();
        timeOutRunnable = this::hangup;
        // The helper's constant is in seconds and is multiplied to milliseconds for postDelayed.
        // When it runs out, the call is hung up.
        mBinding.flContainer.postDelayed(timeOutRunnable, TRTCIntercomHelper.TRTC_CALL_TIME_OUT * 1000);
    }

    public void cancelCalledTimeOut() {
        if (timeOutRunnable != null) {
            mBinding.flContainer.removeCallbacks(timeOutRunnable);
            timeOutRunnable = null;
        }
    }

    public void startCountDown() {
        // A second call while a countdown is running keeps the first one, so answering twice does
        // not reset the call length.
        if (intercomTimeDisposable != null) {
            return;
        }
        // Emits 0, 1, … up to count − 1, the first at once and then one per second, and then
        // completes. With a count of 3 it emits 0, 1 and 2 at 0, 1 and 2 seconds, and completion
        // then calls hangup. Errors are ignored.
        intercomTimeDisposable = Observable.intervalRange(0, TRTCIntercomHelper.TRTC_INTERCOM_TIME_OUT, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    fragment.intervalTime(second);
                }, throwable -> {

                }, this::hangup);
    }

    public void closeCountDown() {
        if (intercomTimeDisposable != null) {
            intercomTimeDisposable.dispose();
            intercomTimeDisposable = null;
        }
    }

    /**
     * Local ringing, timers and the foreground service are stopped before the SDK hangup, so no
     * timer can fire a second hangup while the screen closes.
     */
    public void hangup() {
        stopForegroundService();
        MediaPlayerUtils.stopCallInRing();
        cancelCalledTimeOut();
        closeCountDown();

        RTCSdk.iotRTC().hangup();
        finish();
    }

    /**
     * 订阅设备状态
     */
    private void subscribeDevice() {
        // The subscription runs on the network I/O executor and its results arrive on the main
        // thread. Each call status goes to the fragment, and errors are only logged.
        subscribeDeviceDisposable = RTCSdk.iotRTC().subscribe().subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callMessage -> {
                    LogUtils.d("trtc intercom callStatus={}", callMessage.getCallStatus());
                    fragment.subscribeDevice(callMessage);
                }, throwable -> LogUtils.d("trtc intercom subscribe error={}", throwable.getMessage()));
    }

    private void cancelSubscribeDevice() {
        if (subscribeDeviceDisposable != null) {
            subscribeDeviceDisposable.dispose();
            subscribeDeviceDisposable = null;
        }
    }

    public void startForegroundService() {
        startService(TRTCForegroundService.newIntentService(this));
    }

    public void stopForegroundService() {
        stopService(TRTCForegroundService.newIntentService(this));
    }

    public void toLoginActivity() {
        finishAndToActivity(false);
    }

    public void toMainActivity() {
        finishAndToActivity(true);
    }

    /**
     * Does not hang up the SDK call; it only stops the foreground service and closes the screen,
     * with the target screen chosen through the flag.
     */
    private void finishAndToActivity(boolean toMain) {
        toMainActivity = toMain;
        stopForegroundService();
        finish();
    }

    public void loginStatusAbnormal(int status) {
        // Forwards the status from the "user_login_status" bus to the fragment, which decides how
        // to react.
        fragment.loginStatusAbnormal(status);
    }

    @Override
    public void onBackPressed() {
        // hangup already calls finish, so the later super.onBackPressed call to finish returns
        // early because of finishStarted.
        hangup();   //主动离开挂断
        LogUtils.d("trtc- 主动挂断");
        ToastUtils.showBottomLong(getString(R.string.call_disconnected));
        super.onBackPressed();
    }

    private boolean finishStarted;

    @Override
    public void finish() {
        // hangup, onBackPressed and the timers can each call finish; the guard makes the first
        // call the only one that takes effect.
        if (finishStarted) {
            return;
        }
        finishStarted = true;
        // When this is the only activity on the stack, finishing would leave the app with no
        // screen. The SDK is re-initialised, the user is logged in again and the next screen is
        // started before super.finish(). In the meantime the loading dialog stays up. If the SDK
        // fails to initialise, the screen just finishes.
        if (ActivityStackManager.getActivityStack() != null && ActivityStackManager.getActivityStack().size() == 1) {
            showLoadingDialog();
            SDKManager.initSDK().doOnComplete(() -> {
                // Runs only after the SDK setup completes, so the login and the next screen start
                // before this one goes away.
                UserManager.getInstance().login(false);

                if (toMainActivity) {
                    Intent intent = new Intent(mActivity, MainActivityV2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = LoginActivity.newInstanceUnNeedResult(mActivity);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

                super.finish();
            }).subscribe(() -> {}, throwable -> super.finish());
        } else {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // These clean-ups repeat parts of hangup so that timers, ringing and device events also
        // stop when the screen is destroyed some other way. The bus observer is removed with the
        // same instance that was registered in onCreate.
        MediaPlayerUtils.stopCallInRing();
        cancelCalledTimeOut();
        closeCountDown();
        cancelSubscribeDevice();
        LiveDataBus.getInstance().with("user_login_status", Integer.class).removeObserver(accountStatusObserver);
        super.onDestroy();
    }
}
