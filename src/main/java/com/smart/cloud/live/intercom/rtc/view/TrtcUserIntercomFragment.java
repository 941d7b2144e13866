/*
 * Drives a single user-to-user intercom call screen, choosing from its arguments one of three
 * entry paths: a call placed by this user, an incoming call passed in as a JSON CallMessage, or an
 * offline push whose call details are fetched again after RTC login. The intercom view model makes
 * the requests, and its LiveData observers feed the results into the data-binding layout, the RTC
 * SDK and the host TrtcIntercomActivity. Signalling updates arrive through subscribeDevice, where
 * the call status decides whether to hang up or switch into talking mode. Across these paths,
 * businessType and curSessionId are the shared state. The host activity must be captured before
 * the arguments are read, because the setup paths call into it.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.databinding.FragmentTrtcUserIntercomBinding;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.intercom.rtc.viewmodel.TRTCIntercomViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.MediaPlayerUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.CallRegainDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.IoTRTCListener;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import java.util.Objects;

/**
 * 用户呼叫通话界面
 */
public class TrtcUserIntercomFragment extends TrtcBaseFragment<FragmentTrtcUserIntercomBinding> {
    /**
     * Starts true and is mirrored into the binding in initView; the hands-free button flips it
     * only once businessType is 4.
     */
    private boolean handsFree = true;
    private TrtcIntercomActivity trtcIntercomActivity;
    private TRTCPushEntity offlinePushInfo;

    private TRTCIntercomViewModel intercomViewModel;

    /**
     * Holds 2 for a call placed from newCallOutInstance and 3 for an incoming or pushed call. It
     * becomes 4 once accept succeeds or a status 2 update arrives.
     */
    private int businessType;
    private String selfUserId;
    /**
     * Session of the current call, taken from the call result or a CallMessage; subscribeDevice
     * drops updates for any other session while this is set.
     */
    private String curSessionId;

    /**
     * One-shot guard, so the hang-up path runs its toast only once per fragment.
     */
    private boolean canShowToast = true;

    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * Incoming-call factory. The offline push JSON goes under the upper-case key that initData
     * reads first; a non-null push there overrides the business type.
     */
    public static TrtcUserIntercomFragment newInstance(TRTCIntercomViewModel viewModel, int business,
                                                       String callMessage, boolean isOfflinePush,
                                                       String offlinePush) {
        Bundle arguments = new Bundle();
        arguments.putInt("extra_business_type", business);
        arguments.putString("extra_call_message", callMessage);
        arguments.putBoolean("extra_is_push", isOfflinePush);
        arguments.putString("EXTRA_OFFLINE_PUSH", offlinePush);
        TrtcUserIntercomFragment fragment = new TrtcUserIntercomFragment(viewModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Outgoing-call factory. Its lower-case "extra_offline_push" key differs from the key initData
     * parses as push info, so the value reaches callUser as the remote device instead.
     */
    public static TrtcUserIntercomFragment newCallOutInstance(TRTCIntercomViewModel viewModel,
                                                              String offlinePush,
                                                              String calledUserId,
                                                              String callName,
                                                              String remoteProductId) {
        Bundle arguments = new Bundle();
        // Business type 2 selects the call-out branch in initData.
        arguments.putInt("extra_business_type", 2);
        arguments.putString("extra_offline_push", offlinePush);
        arguments.putString("extra_called_user_id", calledUserId);
        arguments.putString("extra_call_name", callName);
        arguments.putString("extra_remote_product_id", remoteProductId);
        TrtcUserIntercomFragment fragment = new TrtcUserIntercomFragment(viewModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Used by the system when it recreates the fragment. The view model is then taken from the
     * host activity, which is where newInstance's callers take it from too.
     */
    public TrtcUserIntercomFragment() {
        this(null);
    }

    /**
     * A null view model is allowed; onBindViewModel then takes the activity-scoped one.
     */
    private TrtcUserIntercomFragment(TRTCIntercomViewModel viewModel) {
        intercomViewModel = viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound first, and initView captures the host activity before initData uses
        // it. setLauncher must run before requestPermission, because launch needs a registered
        // launcher.
        onBindViewModel();
        initView();
        initData();
        setOnClickListener();
        setLauncher();
        // In the push path, permissions are requested later, in loginRTC, after the RTC login
        // succeeds.
        if (offlinePushInfo == null) {
            requestPermission();
        }
    }

    private void onBindViewModel() {
        if (intercomViewModel == null) {
            intercomViewModel = getActivityViewModel(TRTCIntercomViewModel.class);
        }
        // Result of regaining a pushed call. Any outcome other than a still-ringing call that
        // lists this user falls through to the main screen, and an exception goes to login
        // instead.
        intercomViewModel.getUserCallInfoLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<ResponseDTO<CallMessage>>) action).getThrowable();
                getExceptionMsg(throwable);
                LogUtils.d("trtc- 查询呼叫信息数据异常 返回登录界面");
                if (trtcIntercomActivity != null) {
                    trtcIntercomActivity.toLoginActivity();
                }
                return;
            }
            if (action instanceof ChangedAction) {
                ResponseDTO<CallMessage> data = ((ChangedAction<ResponseDTO<CallMessage>>) action).getData();
                if (data.isSuccessful() && data.getData() != null) {
                    CallMessage callMessage = data.getData();
                    // Status 1 is the calling state; the call is shown only if this user is among
                    // the called users.
                    if (1 == callMessage.getCallStatus()
                            && callMessage.getData().getCallUserList().contains(selfUserId)) {
                        dismissDialog();
                        RTCSdk.iotRTC().setCurSession(callMessage);
                        setViewByCallMessage(callMessage, false);
                        if (!TextUtils.isEmpty(callMessage.getProductId())) {
                            // Only the part before the first "/" of the product id is compared
                            // against the two camera-less device types.
                            String[] split = callMessage.getProductId().split("/");
                            String remoteProductId = split[0];
                            mBinding.setRemoteNoCamera("SNJ#Andorid".equals(remoteProductId)
                                    || "Center#Andorid".equals(remoteProductId));
                        }
                        return;
                    } else {
                        ToastUtils.showBottomLong(R.string.other_side_hangup);
                    }
                } else if (data.getCode() == 2001) {
                    ToastUtils.showBottomLong(R.string.other_side_hangup);
                }
            }
            LogUtils.d("trtc- 查询呼叫信息数据 返回主界面");
            if (trtcIntercomActivity != null) {
                trtcIntercomActivity.toMainActivity();
            }
        });
        // Outgoing-call result. On success only the session id is kept; a failed response or an
        // exception closes the camera and hangs up.
        intercomViewModel.getCallUserLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<ResponseDTO<CallMessage>>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                ResponseDTO<CallMessage> data = ((ChangedAction<ResponseDTO<CallMessage>>) action).getData();
                if (data.isSuccessful()) {
                    CallMessage callMessage = data.getData();
                    curSessionId = callMessage.getSessionId();
                    return;
                }
                ToastUtils.showBottomLong(data.getMsg());
            }
            // Reached after an exception, or after a failed response once its message has been
            // toasted.
            RTCSdk.iotRTC().closeCamera();
            hangup();
        });

        // The loading dialog shown by the answer button is dismissed for every outcome, and the
        // button is re-enabled on any failure so the user can try again.
        intercomViewModel.getAcceptLiveData().observe(getViewLifecycleOwner(), action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<ResultDTO>) action).getThrowable();
                getExceptionMsg(throwable);
                mBinding.btnAnswer.setEnabled(true);
            } else if (action instanceof ChangedAction) {
                ResultDTO data = ((ChangedAction<ResultDTO>) action).getData();
                if (data.isSuccessful()) {
                    // Marks the call as talking, which unlocks the hands-free toggle.
                    businessType = 4;
                } else {
                    mBinding.btnAnswer.setEnabled(true);
                    LogUtils.e("trtc- 接听异常 code={},msg={}", data.getCode(), data.getMsg());
                }
            }
        });
    }

    private void initView() {
        mBinding.setTalking(false);
        mBinding.setHandsFree(handsFree);
        trtcIntercomActivity = (TrtcIntercomActivity) getActivity();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        String callPushStr = arguments.getString("EXTRA_OFFLINE_PUSH");
        // Gson returns null for a null string, so arguments without a push payload fall through to
        // the business-type branches below.
        offlinePushInfo = new Gson().fromJson(callPushStr, TRTCPushEntity.class);
        if (offlinePushInfo != null) {
            businessType = 3;
            mBinding.setBusiness(businessType);
            if (!TextUtils.isEmpty(offlinePushInfo.getDeviceName())) {
                // deviceName is expected as "a/b" and shown as "b   a". For example, "A/B" becomes
                // "B   A". A name without "/" is shown as it is.
                String[] devIdSplit = offlinePushInfo.getDeviceName().split("/");
                if (devIdSplit.length > 1) {
                    mBinding.setCallMessage(devIdSplit[1] + "   " + devIdSplit[0]);
                } else {
                    mBinding.setCallMessage(offlinePushInfo.getDeviceName());
                }
            }
            MediaPlayerUtils.playCallInSound(getActivity());
            return;
        }

        // Defaults to 0, which matches neither branch below; only the camera flag is then set,
        // from an empty product id.
        businessType = arguments.getInt("extra_business_type", 0);
        mBinding.setBusiness(businessType);

        String callName = arguments.getString("extra_call_name");
        selfUserId = RTCSdk.iotAuth().getLoginUser();
        String remoteProductId = "";
        if (3 == businessType) {
            String callMessageJSON = arguments.getString("extra_call_message");
            CallMessage callMessage = new Gson().fromJson(callMessageJSON, CallMessage.class);
            if (!TextUtils.isEmpty(callMessage.getDeviceId())) {
                // The remote product id is the part of the device id before the first "/".
                remoteProductId = callMessage.getDeviceId().split("/")[0];
            }
            setViewByCallMessage(callMessage, true);
        } else if (2 == businessType) {
            if (trtcIntercomActivity != null) {
                trtcIntercomActivity.startForegroundService();
            }

            remoteProductId = arguments.getString("extra_remote_product_id");
            String remoteDevice = arguments.getString("extra_offline_push");
            String calledUserId = arguments.getString("extra_called_user_id");
            mBinding.setCallMessage(callName);
            callUser(calledUserId, remoteDevice);
            setRTCListener();
        }
        // 这两类远端设备没有摄像头
        mBinding.setRemoteNoCamera("SNJ#Andorid".equals(remoteProductId)
                || "Center#Andorid".equals(remoteProductId));
    }

    /**
     * Called with needSetCallName true for an incoming call from the arguments, and false for a
     * regained push call, whose title initData already set. With an alias present, the title is
     * the house description plus the user name; otherwise it is the raw device id.
     */
    private void setViewByCallMessage(CallMessage callMessage, boolean needSetCallName) {
        if (needSetCallName) {
            if (!TextUtils.isEmpty(callMessage.getDeviceAlias())) {
                String callHouse = callMessage.getCallHouseDesc();
                String callRoom = callMessage.getCallUserName();
                mBinding.setCallMessage(callHouse + "   " + callRoom);
            } else {
                mBinding.setCallMessage(callMessage.getDeviceId());
            }
        }
        // Stored before the listener is set so subscribeDevice filters on this session; the ring
        // and call timeout then start.
        curSessionId = callMessage.getSessionId();
        setRTCListener();
        MediaPlayerUtils.playCallInSound(getActivity());
        if (trtcIntercomActivity != null) {
            trtcIntercomActivity.refreshCalledTimeOut();
        }
    }

    private void setOnClickListener() {
        mBinding.btnReject.setOnClickListener(v -> {
            hangup();
        });
        mBinding.btnAnswer.setOnClickListener(v -> {
            // Disabled until the accept result arrives, to block repeated answers.
            mBinding.btnAnswer.setEnabled(false);
            showLoadingDialog();
            if (trtcIntercomActivity != null) {
                trtcIntercomActivity.startForegroundService();
            }
            intercomViewModel.accept();
        });
        mBinding.btnHangup.setOnClickListener(v -> {
            hangup();
        });
        mBinding.btnHandsFree.setOnClickListener(v -> {
            // Hands-free only toggles during a talking call; in other states the tap is ignored.
            if (businessType != 4) {
                return;
            }
            handsFree = !handsFree;
            RTCSdk.iotRTC().setHandsFree(handsFree);
            mBinding.setHandsFree(handsFree);
        });
    }

    private void callUser(String calledUserId, String remoteDevice) {
        CallData callData = new CallData();
        // The target project is the client's current project id at the moment of calling.
        callData.callUser(calledUserId, remoteDevice);
        callData.setCallTargetProject(ICloudSdk.getProjectClient().getCurrentProjectId());
        intercomViewModel.callUser(callData);
    }

    private void setRTCListener() {
        RTCSdk.iotRTC().setRTCListener(new IoTRTCListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Camera-less remote devices keep the remote view hidden.
                if (mBinding.getRemoteNoCamera()) {
                    //不显示对端界面
                    return;
                }
                // The available flag is not consulted, so each callback starts the remote view for
                // that user.
                RTCSdk.iotRTC().startRemoteView(userId, mBinding.txvvRemote);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
            }
        });
    }

    private void hangup() {
        // After the first call, canShowToast is already false, so later calls do nothing,
        // including the activity hang-up.
        if (canShowToast) {
            hangup(getString(R.string.call_disconnected));
            canShowToast = false;
        }
    }

    private void hangup(String tips) {
        showLoadingDialog();
        // The direct form always shows the loading dialog and asks the activity to hang up; only
        // the toast is limited to once.
        if (canShowToast) {
            ToastUtils.showBottomLong(tips);
            canShowToast = false;
        }
        if (trtcIntercomActivity != null) {
            trtcIntercomActivity.hangup();
        }
    }

    private void setLauncher() {
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                        isGranted -> {
                            // The camera opens into the large own view as soon as CAMERA is
                            // granted, whatever the other permissions' results.
                            if (Boolean.TRUE.equals(isGranted.get(Manifest.permission.CAMERA))) {//相机权限申请成功
                                RTCSdk.iotRTC().openCamera(mBinding.txvvOwnBig);
                            }
                            // A single log line is written if any requested permission was denied.
                            for (Boolean per : isGranted.values()) {
                                if (!per) {//权限请求失败
                                    LogUtils.i("权限请求失败");
                                    break;
                                }
                            }
                        });
    }

    private void requestPermission() {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API S), so it is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA});
        } else {
            requestPermissionLauncher.launch(new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA});
        }
    }

    @Override
    protected void loginRTC(boolean success) {
        // Runs in the push path when the base class reports a login result; a failed login leaves
        // the screen as it is.
        if (!success) {
            return;
        }
        //申请权限
        requestPermission();

        showLoadingDialog();
        selfUserId = RTCSdk.iotAuth().getLoginUser();
        // Relies on offlinePushInfo being set, as in the push path; the caller id is used to look
        // the call up again.
        intercomViewModel.getUserCallInfo(new CallRegainDTO(offlinePushInfo.getCallerId()));
    }

    @Override
    protected void loginStatusAbnormal(int abnormalStatus) {
        // Only an unauthorized or logged-out status ends the call; other abnormal statuses are
        // ignored here.
        if (abnormalStatus == UserLoginStatus.UNAUTHORIZED || abnormalStatus == UserLoginStatus.LOGOUT) {
            hangup();
        }
    }

    @Override
    protected void subscribeDevice(CallMessage callMessage) {
        // Only notifications whose source is 2 (user calls) are handled.
        if (callMessage.getNotifySource()
                != 2) {//通知来源 用户呼叫
            LogUtils.d("trtc- user 不是用户呼叫");
            return;
        }
        // The session check applies only when both ids are known, so an update that arrives before
        // curSessionId is set is accepted.
        if (curSessionId != null && callMessage.getSessionId() != null
                && !curSessionId.equals(callMessage.getSessionId())) {//sessionId 不同
            LogUtils.d("trtc- user 会话不同");
            return;
        }
        int callStatus = callMessage.getCallStatus();
        switch (callStatus) {
            case 0:
                //挂断
                int callResult = callMessage.getCallResult();
                // Call result 6 ends with the busy hint; every other result uses the standard
                // disconnected toast.
                if (callResult != 6) {
                    hangup();
                } else {
                    hangup(getString(R.string.call_busy_hint));
                }
                break;
            case 1://呼叫中
                break;
            case 2://通话中
                LogUtils.d("trtc- user talk={}", mBinding.getTalking());
                // Repeated talking updates are ignored once the view is in talking mode, so the
                // ring stop and countdown run only once.
                if (mBinding.getTalking()) {//连麦不处理
                    return;
                }
                MediaPlayerUtils.stopCallInRing();
                if (trtcIntercomActivity != null) {
                    trtcIntercomActivity.cancelCalledTimeOut();
                    trtcIntercomActivity.startCountDown();
                }
                String talkUser = callMessage.getData().getTalkUser();
                RTCSdk.iotRTC().updateLocalView(mBinding.txvvOwn);
                // For an incoming call, a talk user other than this login means another user
                // answered, so this screen hangs up.
                if (3 == businessType
                        && !Objects.equals(RTCSdk.iotAuth().getLoginUser(), talkUser)) {//广播已接听
                    hangup();
                    return;
                }
                businessType = 4;
                mBinding.setTalking(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void intervalTime(long time) {
        StringBuilder sb = new StringBuilder();
        // The elapsed seconds are split into minutes and seconds; for example, 125 gives 2 and 5
        // before each goes through format_02d.
        sb.append(String.format(getString(R.string.format_02d), time / 60)).append(" : ");
        sb.append(String.format(getString(R.string.format_02d), time % 60));
        mBinding.tvIntercomTime.setText(sb);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only an incoming call whose ring was never stopped by a talking update still needs it
        // silenced here.
        if (3 == businessType) {
            MediaPlayerUtils.stopCallInRing();
        }
        // The RTC session is torn down each time the view is destroyed.
        RTCSdk.iotRTC().destroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_trtc_user_intercom;
    }
}
