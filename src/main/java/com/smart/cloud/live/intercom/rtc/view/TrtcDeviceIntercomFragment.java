/*
 * Runs the screen for a call coming in from a device. It reads its launch arguments and learns who
 * is calling either from a passed call message or from a device-property query. It rings, then
 * lets the user answer, hang up, unlock and toggle hands-free. Property, unlock and accept results
 * arrive through view-model LiveData, while call-state updates and login outcomes arrive through
 * base-class hooks. The fields roomNo, deviceId, selfUserId and intercomStatus are shared by these
 * paths, and intercomStatus moves from CALLIN to TALK once an accept succeeds.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.databinding.FragmentTrtcDeviceIntercomBinding;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.intercom.consts.IntercomStatus;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.intercom.rtc.viewmodel.TRTCIntercomViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.MediaPlayerUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.IoTRTCListener;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

/**
 * 设备来电
 */
public class TrtcDeviceIntercomFragment extends TrtcBaseFragment<FragmentTrtcDeviceIntercomBinding> {

    /**
     * Call target taken from the call data; it is sent with deviceId when the user unlocks.
     */
    private String roomNo;
    /**
     * Identifies the calling device; subscribeDevice uses it to ignore updates about other
     * devices, and unlock sends it to the view model.
     */
    private String deviceId;

    private TrtcIntercomActivity trtcIntercomActivity;
    private TRTCIntercomViewModel intercomViewModel;

    private Disposable loadPicDisposable;

    /**
     * Non-null only when the screen was woken by an offline push; loginRTC then queries the device
     * by its product id and sn, and the property observer marks the session's notify source.
     */
    private TRTCPushEntity offlinePushInfo;

    /**
     * Starts on, and the binding is told so in initView; it can only be flipped once the call is
     * in TALK state.
     */
    private boolean handsFree = true;

    private int intercomStatus; //3：来电中， 4：已接听

    /**
     * Logged-in RTC user id, compared against the device's call user list and against the talk
     * user list in subscribeDevice.
     */
    private String selfUserId;

    /**
     * Packs the arguments under the keys initData reads back and hands the view model straight to
     * the private constructor, so no activity lookup is needed on first creation.
     */
    public static TrtcDeviceIntercomFragment newInstance(TRTCIntercomViewModel trtcIntercomViewModel, int type, String callMessage, boolean isPush, String offlinePushInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_business_type", type);
        bundle.putString("extra_call_message", callMessage);
        bundle.putBoolean("extra_is_push", isPush);
        bundle.putString("EXTRA_OFFLINE_PUSH", offlinePushInfo);
        TrtcDeviceIntercomFragment fragment = new TrtcDeviceIntercomFragment(trtcIntercomViewModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used by the system when it recreates the fragment. The view model is then taken from the
     * host activity, which is where newInstance's callers take it from too.
     */
    public TrtcDeviceIntercomFragment() {
        this(null);
    }

    private TrtcDeviceIntercomFragment(TRTCIntercomViewModel trtcIntercomViewModel) {
        this.intercomViewModel = trtcIntercomViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered first so that a property query started in initData has a
        // listener. initView runs before initData because setDeviceInfo needs the host activity
        // reference that initView stores.
        onBindViewModel();
        initView();
        initData();
        setOnClickListener();
        requestPermission();
    }

    private void initView() {
        mBinding.setTalking(false);
        mBinding.setHandsFree(handsFree);
        // Kept for the hang-up, timeout and navigation calls below; a host of any other type would
        // make this cast throw.
        trtcIntercomActivity = (TrtcIntercomActivity) getActivity();
    }

    private void initData() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        //唤醒用户界面
        String offlinePushMsg = args.getString("EXTRA_OFFLINE_PUSH");
        // Gson returns null for a null or empty string, so a missing offline-push extra falls
        // through to the normal incoming-call path.
        offlinePushInfo = new Gson().fromJson(offlinePushMsg, TRTCPushEntity.class);
        if (null != offlinePushInfo) {
            MediaPlayerUtils.playCallInSound(getActivity());
            mBinding.setDeviceAlias(offlinePushInfo.getDeviceName());
            // In the offline-push path the caller details are not known yet; they come from the
            // property query that loginRTC starts after the RTC login succeeds.
            return;
        }

        selfUserId = RTCSdk.iotAuth().getLoginUser();

        boolean isPush = args.getBoolean("extra_is_push");
        //推送来电
        TRTCPushEntity trtcPushInfo = PushCache.getTrtcPushInfo();
        // For a push-started call, the device is queried to check it is still calling this user;
        // the property observer then either refreshes the call or leaves the screen.
        if (isPush) {
            //如果推送来电数据为空则挂断
            if (trtcPushInfo == null) {
                hangup();
                return;
            }

            //查询设备属性、来电是否被占线
            DeviceIdDTO dto = new DeviceIdDTO(trtcPushInfo.getProductId(), trtcPushInfo.getSn());
            intercomViewModel.getDeviceData(dto);
        }

        //清空通知数据
        PushCache.clearTRTCPushInfo();

        String callMessageMsg = args.getString("extra_call_message");
        // The passed message is applied at once, even on the push path; a later successful
        // property result calls setDeviceInfo again and overwrites roomNo, deviceId and the alias.
        CallMessage callMessage = new Gson().fromJson(callMessageMsg, CallMessage.class);
        setDeviceInfo(callMessage);
        MediaPlayerUtils.playCallInSound(getActivity());
    }

    private void setDeviceInfo(CallMessage callMessage) {
        //房间号
        if (callMessage.getData() != null) {
            roomNo = callMessage.getData().getCallTarget();
        }

        //来电设备Id
        deviceId = callMessage.getDeviceId();

        //设备别名
        if (!TextUtils.isEmpty(callMessage.getDeviceAlias())) {
            mBinding.setDeviceAlias(callMessage.getDeviceAlias());
        }

        // Marks the call as ringing; loadPicture keeps loading snapshots only until this becomes
        // TALK.
        intercomStatus = IntercomStatus.CALLIN;

        setRTCListener();

        if (trtcIntercomActivity != null) {
            // Asks the host to restart its wait for the call to be answered, each time caller
            // details are set.
            trtcIntercomActivity.refreshCalledTimeOut();
        }
    }

    private void setRTCListener() {
        RTCSdk.iotRTC().setRTCListener(new IoTRTCListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Whenever the SDK reports a video change for a remote user, that user's stream is
                // bound to this layout's video view.
                RTCSdk.iotRTC().startRemoteView(userId, mBinding.txCloudVideoView);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
            }

        });

    }

    private void onBindViewModel() {
        // Null only after the no-argument constructor, so a recreated fragment shares the
        // activity-scoped model.
        if (intercomViewModel == null) {
            intercomViewModel = getActivityViewModel(TRTCIntercomViewModel.class);
        }
        //设备被占线
        intercomViewModel.getTRTCDevicePropertyLiveData().observe(getViewLifecycleOwner(), action -> {
            // A failed property query sends the user to login instead of keeping the call screen.
            if (action instanceof ExceptionAction) {
                LogUtils.d("trtc- 查询设备物模型数据异常 返回登录界面");
                if (null != trtcIntercomActivity) {
                    trtcIntercomActivity.toLoginActivity();
                }
                return;
            } else if (action instanceof ChangedAction) {
                ChangedAction<ResponseDTO<DevicePropertyDTO>> changedAction = (ChangedAction<ResponseDTO<DevicePropertyDTO>>) action;
                ResponseDTO<DevicePropertyDTO> dataResponseDTO = changedAction.getData();
                LogUtils.d("trtc- 查询设备物模型数据 success={} ,data={}", dataResponseDTO.isSuccessful(), dataResponseDTO.getData());
                if (dataResponseDTO.isSuccessful() && dataResponseDTO.getData() != null) {
                    //获取设备属性对象
                    DevicePropertyDTO propertyDTO = dataResponseDTO.getData();

                    // The call is kept only when the device reports status 1 and lists this user.
                    // For example, status 1 with a list lacking selfUserId shows the
                    // other-side-hangup toast and falls through to the main screen.
                    if (1 == propertyDTO.getVideoCallStatus() && TRTCIntercomHelper.getCallUserList(propertyDTO).contains(selfUserId)) {
                        dismissDialog();
                        CallMessage callMessage = new CallMessage();
                        //呼叫数据
                        CallData data = new Gson().fromJson(propertyDTO.getDeviceData(), CallData.class);
                        if (data != null) {
                            callMessage.setData(data);
                            loadPicture(callMessage.getData().getCallPicture());
                        }
                        callMessage.setDeviceId(propertyDTO.getDeviceId());
                        callMessage.setDeviceAlias(propertyDTO.getDeviceAlias());

                        //离线推送唤醒时设置通知来源
                        if (null != offlinePushInfo) {
                            // Notify source 1 marks a call that was reached through an offline
                            // push, and the SDK's current session is replaced with the rebuilt
                            // message.
                            callMessage.setNotifySource(1);
                            //更新来电数据
                            RTCSdk.iotRTC().setCurSession(callMessage);
                        }
                        setDeviceInfo(callMessage);
                        return;
                    }

                    //其它方已挂断
                    ToastUtils.showBottomLong(R.string.other_side_hangup);
                }
            }
            // Reached on an unsuccessful response, on missing data, when the status or user check
            // fails, and for actions that are neither exception nor change.
            LogUtils.d("trtc- 查询设备物模型数据  返回主界面");

            if (null != trtcIntercomActivity) {
                trtcIntercomActivity.toMainActivity();
            }

        });

        //开锁结果
        intercomViewModel.getUnLockLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                // Unlock errors are handed to the base class's exception handling; success and
                // failure messages are only shown as toasts.
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<ResultDTO> changedAction = (ChangedAction<ResultDTO>) action;
                ResultDTO<?> dataResponseDTO = changedAction.getData();
                if (dataResponseDTO.isSuccessful()) {
                    //开锁成功
                    ToastUtils.showBottomLong(R.string.unlock_success);
                } else {
                    ToastUtils.showBottomLong(dataResponseDTO.getMsg());
                }
            }
        });

        //已接听
        intercomViewModel.getAcceptLiveData().observe(getViewLifecycleOwner(), action -> {
            // Dismissed before branching, so the loading dialog from the answer click closes
            // whatever the outcome.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<ResultDTO> changedAction = (ChangedAction<ResultDTO>) action;
                ResultDTO<?> dataResponseDTO = changedAction.getData();
                if (dataResponseDTO.isSuccessful()) {
                    // Entering TALK enables the hands-free toggle and stops further snapshot
                    // loading; the ringtone stops only on this success path.
                    intercomStatus = IntercomStatus.TALK;
                    mBinding.setTalking(true);
                    MediaPlayerUtils.stopCallInRing();
                } else {
                    ToastUtils.showBottomLong(getString(R.string.trtc_enter_room_fail));
                    LogUtils.e("trtc- onEnterRoom 进房间失败 code={},msg={}", dataResponseDTO.getCode(), dataResponseDTO.getMsg());
                }

            }
            // Runs at the end of every accept result, success or not.
            mBinding.btnAnswer.setEnabled(true);
        });
    }

    private void setOnClickListener() {
        mBinding.btnHangup.setOnClickListener(v -> {
            //主动挂断
            showLoadingDialog();
            // The dialog stays up while the base class's back handling ends the call.
            onBackPressed();
        });

        mBinding.btnAnswer.setOnClickListener(v -> {
            //如果已接听，则不再触发接听接口
            if (mBinding.getTalking()) {
                return;
            }

            if (trtcIntercomActivity != null) {
                // The host's foreground service is started before the accept request is sent.
                trtcIntercomActivity.startForegroundService();
            }

            showLoadingDialog();
            intercomViewModel.accept();
        });

        mBinding.btnUnlock.setOnClickListener(v -> {
            //开锁
            intercomViewModel.unlock(deviceId, roomNo);
        });

        mBinding.btnHandsFree.setOnClickListener(v -> {
            // Taps before the call is answered are ignored, so handsFree and the SDK stay on their
            // default until talking.
            if (intercomStatus != IntercomStatus.TALK) {
                return;
            }

            handsFree = !handsFree;
            RTCSdk.iotRTC().setHandsFree(handsFree);
            mBinding.setHandsFree(handsFree);
        });
    }

    /**
     * 挂断来电
     */
    private void hangup() {
        if (trtcIntercomActivity != null) {
            trtcIntercomActivity.hangup();
        }
    }

    private void requestPermission() {
        // Registered during onViewCreated, before the fragment is started, as the activity-result
        // API requires; a denied permission is only logged and does not end the call.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            for (Boolean isGranted : result.values()) {
                if (!isGranted) {
                    LogUtils.i("权限请求失败");
                    break;
                }
            }
        });

        // From Android 12 on, BLUETOOTH_CONNECT is a runtime permission and is asked for together
        // with the microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerForActivityResult.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO});
        } else {
            registerForActivityResult.launch(new String[]{Manifest.permission.RECORD_AUDIO});
        }
    }

    /**
     * 加载抓拍图
     */
    private void loadPicture(String picUrl) {
        // After the call is answered, snapshot updates from the device no longer replace the shown
        // image.
        if (intercomStatus == IntercomStatus.TALK) {
            return;
        }
        LogUtils.d("trtc- loadPicture 加载图片路径={}", picUrl);
        loadCallPicture(picUrl);
    }

    /**
     * 加载来电抓拍图路径
     */
    private synchronized void loadCallPicture(String path) {
        if (!TextUtils.isEmpty(path)) {
            // getBitmap runs on an IO thread. A null result makes requireNonNull throw, so the
            // error consumer logs it and nothing is emitted. Each call stores its own subscription
            // in loadPicDisposable.
            loadPicDisposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter ->
                            emitter.onNext(Objects.requireNonNull(getBitmap(path))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        if (bitmap != null) {
                            mBinding.ivIntercom.setImageBitmap(bitmap);
                            // The same snapshot fills the main image and, blurred, the backdrop
                            // view.
                            mBinding.ivSnapBlur.setImageBitmap(blurBitmap(getActivity(), bitmap));
                        }
                    }, e -> {
                        LogUtils.e("trtc- loadCallPicture " + e.getMessage());
                    });
        }
    }

    /**
     * 毛玻璃效果
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        //用需要创建高斯模糊bitmap创建一个空的bitmap
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 初始化Renderscript，该类提供了RenderScript context，创建其他RS类之前必须先创建这个类，其控制RenderScript的初始化，资源管理，释放
        RenderScript rs = RenderScript.create(context);
        // 创建高斯模糊对象
        ScriptIntrinsicBlur blurInstance = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 创建Allocations，此类是将数据传递给RenderScript内核的主要方法，并制定一个后备类型存储给定类型
        Allocation inAlloc = Allocation.createFromBitmap(rs, bitmap);
        // Both allocations wrap bitmaps of the same width and height; the output is ARGB_8888 to
        // match the four-byte U8_4 element the blur script uses.
        Allocation outAlloc = Allocation.createFromBitmap(rs, outBitmap);
        //设定模糊度(注：Radius最大只能设置25.f)
        blurInstance.setRadius(15.f);
        // Perform the Renderscript
        blurInstance.setInput(inAlloc);
        // 将输出数据保存到输出内存中
        blurInstance.forEach(outAlloc);
        // 将数据填充到Allocation中
        outAlloc.copyTo(outBitmap);
        // The RenderScript context is created and destroyed on every call; the pixels have already
        // been copied into outBitmap, so the result stays valid.
        rs.destroy();
        return outBitmap;
    }

    /**
     * Fetches the image with a plain GET and a 2000 ms connect timeout. Only an HTTP 200 response
     * is decoded; any other status, or an IOException, returns null.
     */
    private Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(2000);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * IoT平台RTC登录状态
     *
     * @param isSuccess 是否登录成功
     */
    @Override
    protected void loginRTC(boolean isSuccess) {
        // Only a successful login continues. It relies on offlinePushInfo, which is set only when
        // initData took the offline-push path.
        if (!isSuccess) {
            return;
        }
        showLoadingDialog();
        selfUserId = RTCSdk.iotAuth().getLoginUser();
        //查询设备属性，判断是否占线
        DeviceIdDTO dto = new DeviceIdDTO(offlinePushInfo.getProductId(), offlinePushInfo.getSn());
        intercomViewModel.getDeviceData(dto);
    }

    @Override
    protected void loginStatusAbnormal(int status) {
        // Only an unauthorized or logged-out state acts here: the ring stops, an answered call is
        // hung up in the SDK, and the host's countdown is closed.
        if (status == UserLoginStatus.UNAUTHORIZED || status == UserLoginStatus.LOGOUT) {
            MediaPlayerUtils.stopCallInRing();

            if (intercomStatus == IntercomStatus.TALK) {
                RTCSdk.iotRTC().hangup();
            }
            if (null != trtcIntercomActivity) {
                trtcIntercomActivity.closeCountDown();
            }
        }
    }

    /***
     * 设备通话状态回调
     *
     * @param data 通话数据
     */
    @Override
    protected void subscribeDevice(CallMessage data) {
        // Updates from devices other than the current caller are ignored.
        if (!deviceId.equals(data.getDeviceId())) {
            return;
        }

        //获取到图片URL
        if (!TextUtils.isEmpty(data.getData().getCallPicture())) {
            loadPicture(data.getData().getCallPicture());
        }

        LogUtils.i("trtc- subscribeDevice getVideoCallStatus={}", data.getCallStatus());
        // Status 2 carries the talk user list. If selfUserId is not in it, another user took the
        // call and this side hangs up. Status 0 shows the disconnected toast and hangs up. Any
        // other status is ignored.
        switch (data.getCallStatus()) {
            case 2:
                if (!data.getData().getTalkUser().contains(selfUserId)) {
                    //不是当前用户进入对讲，挂断
                    ToastUtils.showBottomLong(getString(R.string.call_disconnected));
                    LogUtils.d("trtc- 不是当前用户进入对讲，挂断");
                    hangup();
                } else {
                    LogUtils.d("trtc- 是当前用户进入对讲 userId={}", selfUserId);
                }
                break;
            case 0:
                LogUtils.i("trtc- subscribeDevice callResult={}", data.getCallResult());
                ToastUtils.showBottomLong(getString(R.string.call_disconnected));
                LogUtils.d("trtc- 对方主动挂断");
                //挂断电话
                hangup();
                break;
            default:
                break;
        }

    }

    /**
     * 通话时间计时
     *
     * @param mTime .
     */
    @Override
    protected void intervalTime(long mTime) {
        // mTime is split as seconds into minutes and seconds: 125 gives 2 and 5, each formatted
        // with the format_02d resource and joined by " : ".
        StringBuilder sb = new StringBuilder();

        sb.append(String.format(getString(R.string.format_02d), (mTime / 60)));
        sb.append(" : ");

        sb.append(String.format(getString(R.string.format_02d), (mTime % 60)));

        mBinding.tvIntercomTime.setText(sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops a pending download from delivering a bitmap to the binding after the
        // fragment is destroyed.
        if (loadPicDisposable != null) {
            loadPicDisposable.dispose();
            loadPicDisposable = null;
        }
    }

    @Override
    protected int layoutResId() {
        // Layout that the base class inflates into mBinding.
        return R.layout.fragment_trtc_device_intercom;
    }

}
