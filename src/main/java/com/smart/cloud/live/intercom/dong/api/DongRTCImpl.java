/*
 * Implements DongRTC on top of DongSDKProxy and turns the SDK's account, register, device and
 * device-setting callbacks into the app's own listener interfaces. Account and register callbacks
 * are registered once in the constructor and stay until destroy. The device pair is registered
 * when an intercom listener is added and unregistered when none remain. Call actions after
 * monitoring read the active device from the static DongConfiguration.mDeviceInfo, which onCall
 * sets for incoming calls, and do nothing when it is null. Account events go to a single
 * DongAccountCallback, while intercom and other events pass through the weak-reference delegates.
 */
package com.smart.cloud.live.intercom.dong.api;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDK;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoUser;
import com.smart.cloud.live.AppFileManager;
import com.smart.cloud.live.util.LogUtils;

import java.util.ArrayList;

final class DongRTCImpl extends DongRTC {
    /**
     * Voice-call stream volume captured when hands-free is turned on and written back when it is
     * turned off.
     */
    private int currVolume;
    private DongAccountCallback dongAccountCallBack;
    /**
     * Set by a successful authenticate callback and cleared by logout; getLoginUser returns it.
     */
    private InfoUser mUserInfo;
    private DongDevicePlayCallbackImpl devicePlayApi;
    private DongDevicePlaySettingCallbackImpl devicePlaySettingApi;
    private DongAccountCallbackImpl accountApi;
    private DongRegisterCallbackImpl registerApi;

    private DongIntercomDelegate dongIntercomDelegate = new DongIntercomDelegate();
    private DongOtherDelegate dongOtherDelegate = new DongOtherDelegate();
    /**
     * Pictures directory with a trailing slash. The SDK receives it as CAP_PIC_PATH, and
     * snapshotVideo prefixes it to the name the SDK returns.
     */
    private String snapPhotoPath = AppFileManager.getInstance().getPicturesPath()+ "/";

    /**
     * The DongConfiguration paths are assigned before initDongSDK, so they are already in place
     * when the SDK starts; the account and register callbacks are set up after that.
     */
    DongRTCImpl(Context context) {
        //设置SDK路径
        DongConfiguration.WEB_RTC_PATH = AppFileManager.getInstance().getDongWebRtcPath();
        DongConfiguration.SAP_XML_PATH = AppFileManager.getInstance().getDongSapXmlPath();
        DongConfiguration.CAP_PIC_PATH = snapPhotoPath;
        DongSDK.initDongSDK(context);
        //账号登录回调
        DongSDKProxy.initDongAccount(accountApi = new DongAccountCallbackImpl());
        // If the SDK reports the account setup as incomplete, initialization is tried once more
        // with the same callback object before it is registered; there is no further retry and no
        // error.
        if (!DongSDKProxy.initCompleteDongAccount()) {
            DongSDKProxy.initDongAccount(accountApi);
        }
        DongSDKProxy.registerAccountCallback(accountApi);
        //注册账号回调
        DongSDKProxy.intDongRegister(registerApi = new DongRegisterCallbackImpl());
        // Same single retry as for the account callback, here for the register callback.
        if (!DongSDKProxy.initCompleteDongRegister()) {
            DongSDKProxy.intDongRegister(registerApi);
        }
        DongSDKProxy.registerDongRegisterCallback(registerApi);
    }

    @Override
    public void setAccountCallback(DongAccountCallback listener) {
        // Only one account listener is kept; a new call replaces the previous one, and null stops
        // the forwarding.
        this.dongAccountCallBack = listener;
    }

    /**
     * 添加通话回调
     *
     * @param callback
     */
    @Override
    public void addDongIntercomCallback(DongIntercomCallback callback) {
        // Each add unregisters the previous device and setting callback pair, then creates and
        // registers a fresh pair and replaces the fields, so only one pair is ever registered.
        if (devicePlayApi != null) {
            DongSDKProxy.unRegisterDongDeviceCallback(devicePlayApi);
            DongSDKProxy.unRegisterDongDeviceSettingCallback(devicePlaySettingApi);
        }
        DongSDKProxy.registerDongDeviceCallback(devicePlayApi = new DongDevicePlayCallbackImpl());
        DongSDKProxy.registerDongDeviceSettingCallback(devicePlaySettingApi = new DongDevicePlaySettingCallbackImpl());

        dongIntercomDelegate.addRTCCallback(callback);
    }

    /**
     * 移除通话回调
     *
     * @param callback
     */
    @Override
    public void removeDongIntercomCallback(DongIntercomCallback callback) {
        // Removal goes to the delegate first, so the isEmpty check below already reflects this
        // listener's departure.
        dongIntercomDelegate.removeRTCCallback(callback);
        // The device callbacks are unregistered once no delegate entry remains; the next add
        // registers them again.
        if (dongIntercomDelegate.isEmpty()) {
            DongSDKProxy.unRegisterDongDeviceCallback(devicePlayApi);
            DongSDKProxy.unRegisterDongDeviceSettingCallback(devicePlaySettingApi);
        }
    }

    /**
     * 添加其他回调
     *
     * @param callback
     */
    @Override
    public void addDongOtherCallback(DongOtherCallback callback) {
        dongOtherDelegate.addRTCCallback(callback);
    }

    /**
     * 移除其他回调
     *
     * @param callback
     */
    @Override
    public void removeDongOtherCallback(DongOtherCallback callback) {
        // Other callbacks need no SDK registration of their own, because the account callback
        // already forwards tunnel and list events to this delegate.
        dongOtherDelegate.removeRTCCallback(callback);
    }

    /**
     * 登录动联
     *
     * @param username
     * @param password
     */
    @Override
    public void login(String username, String password) {
        // Nothing is returned here; DongAccountCallbackImpl turns the SDK's onAuthenticate and
        // onUserError into onLogin calls for the account listener.
        DongSDKProxy.login(username, password);
    }

    /**
     * 设置动联密码
     *
     * @param oldPwd 默认密码123456
     * @param newPwd 自定义的密码
     */
    @Override
    public void setSecret(String oldPwd, String newPwd) {
        // The SDK call takes the new password first and the old one second, the reverse of this
        // method's parameters; the result comes back through onSetSecret.
        DongSDKProxy.requestSetSecret(newPwd, oldPwd);
    }

    /**
     * 登出
     */
    @Override
    public void logout() {
        DongSDKProxy.loginOut();
        // Clearing the cached user makes getLoginUser return null until the next successful
        // authenticate.
        mUserInfo = null;
    }

    /**
     * 获取当前登录账号
     *
     * @return
     */
    @Override
    public InfoUser getLoginUser() {
        return mUserInfo;
    }

    /**
     * 监视
     *
     * @param context
     * @param surfaceView
     */
    @Override
    public void monitor(Context context, SurfaceView surfaceView,DeviceInfo dto) {
        // A null device is ignored. Otherwise the device and its settings are created with the
        // SurfaceView before the stream on channel 2 is requested.
        if (dto == null) return;
        DongSDKProxy.createDongDeviceAndSetting(dto,surfaceView,true);
        DongSDKProxy.requestRealtimePlayWithChannelId(dto.dwDeviceID, 2, 0);
    }

    /**
     * 接通视频
     */
    @Override
    public void monitorToTalk() {
        // Works on the active device in DongConfiguration, not on a device passed in; with none
        // set, the call does nothing.
        if(DongConfiguration.mDeviceInfo == null) return;
        DongSDKProxy.requestOpenPhoneSound(DongConfiguration.mDeviceInfo.dwDeviceID);//打开手机喇叭
        DongSDKProxy.requestOpenPhoneMic(DongConfiguration.mDeviceInfo.dwDeviceID);//打开手机麦克风
        // With the phone speaker and mic opened, channels 1 and 4 are requested in addition to the
        // channel 2 that monitor started.
        DongSDKProxy.requestRealtimePlayWithChannelId(DongConfiguration.mDeviceInfo.dwDeviceID, 1, 0);
        DongSDKProxy.requestRealtimePlayWithChannelId(DongConfiguration.mDeviceInfo.dwDeviceID, 4, 0);
    }

    /**
     * 挂断
     */
    @Override
    public void hangup() {
        // Nothing happens without an active device. The device stays set after hangup, so unlock
        // and snapshotVideo still target it.
        if(DongConfiguration.mDeviceInfo == null) return;
        DongSDKProxy.requestClosePhoneMic(DongConfiguration.mDeviceInfo.dwDeviceID);           //关闭电话MIC
        DongSDKProxy.requestClosePhoneSound(DongConfiguration.mDeviceInfo.dwDeviceID);         //关闭电话Sound
        // Stops the three channels opened by monitor and monitorToTalk, after the mic and the
        // speaker have been closed.
        DongSDKProxy.requestStop(DongConfiguration.mDeviceInfo.dwDeviceID, 1);
        DongSDKProxy.requestStop(DongConfiguration.mDeviceInfo.dwDeviceID, 4);
        DongSDKProxy.requestStop(DongConfiguration.mDeviceInfo.dwDeviceID, 2);
        // A failure while stopping the device is printed and swallowed, so it does not propagate
        // to the caller.
        try {
            DongSDKProxy.requestStopDeice(DongConfiguration.mDeviceInfo.dwDeviceID);         //停止请求视频
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开锁
     */
    @Override
    public void unlock() {
        if(DongConfiguration.mDeviceInfo == null) return;
        // The SDK's return value is only logged; door results reach listeners through
        // DongDevicePlaySettingCallbackImpl.onOpenDoor and the intercom delegate.
        int isOk = DongSDKProxy.requestDOControl(DongConfiguration.mDeviceInfo.dwDeviceID);
        LogUtils.i("dong- unlock status={}",isOk);
    }

    /**
     * 设置扬声器
     *
     * @param isHangsFree
     */
    @Override
    public void setHandsFree(Activity context, boolean isHangsFree) {
        try {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (isHangsFree) {
                // Example: with a voice-call volume of 3 and a maximum of 7, turning hands-free on
                // stores 3 and raises the stream to 7; turning it off sets the stream back to 3.
                currVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);//记录当前音量
                // Mode, speaker and volume change only when the speaker is off, so a repeated call
                // leaves an active speaker untouched.
                if (!mAudioManager.isSpeakerphoneOn()) {
                    mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                    mAudioManager.setSpeakerphoneOn(true);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            } else {
                // The restore happens only while the speaker is on; if it is already off, mode and
                // volume are left unchanged.
                if (mAudioManager.isSpeakerphoneOn()) {
                    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    mAudioManager.setSpeakerphoneOn(false);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
                }
            }

        } catch (Exception e) {
            // Any exception from the audio service is printed and ignored, leaving the audio state
            // as far as it got.
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     *
     * @param dongDevice
     * @return
     */
    @Override
    public String snapshotVideo(DeviceInfo dongDevice) {
        // Returns an empty string instead of a path when there is no active device.
        if(DongConfiguration.mDeviceInfo == null) return "";
        // The picture is taken on the active device's ID, with the current time in milliseconds as
        // the name argument, and the passed DeviceInfo goes along as the last argument. If the SDK
        // returns "a.jpg", the result is the pictures path followed by "/a.jpg".
        String path = DongSDKProxy.requestTakePicture(DongConfiguration.mDeviceInfo.dwDeviceID, String.valueOf(System.currentTimeMillis()),dongDevice);
        return snapPhotoPath+path;
    }

    /**
     * destroySharedInstance calls this under the class lock. Listeners are dropped first so
     * nothing is forwarded during teardown; then all four SDK callbacks are unregistered and the
     * user is logged out.
     */
    void destroy(){
        dongAccountCallBack = null;
        dongIntercomDelegate.clearRTCCallback();
        dongOtherDelegate.clearRTCCallback();
        DongSDKProxy.unRegisterAccountCallback(accountApi);
        DongSDKProxy.unRegisterDongRegisterCallback(registerApi);
        DongSDKProxy.unRegisterDongDeviceCallback(devicePlayApi);
        DongSDKProxy.unRegisterDongDeviceSettingCallback(devicePlaySettingApi);
        logout();
    }

    private class DongAccountCallbackImpl extends AbstractDongCallbackProxy.DongAccountCallbackImp {

        @Override
        public int onAuthenticate(InfoUser infoUser) {
            // A successful authenticate is reported as onLogin with result 0 and the stored user.
            mUserInfo = infoUser;
            if (dongAccountCallBack != null) {
                dongAccountCallBack.onLogin(0, mUserInfo);
            }
            return 0;
        }

        @Override
        public int onUserError(int error) {
            // Errors reuse onLogin, carrying the SDK error code and a null user.
            if (dongAccountCallBack != null) {
                dongAccountCallBack.onLogin(error, null);
            }
            return 0;
        }

        @Override
        public int onLoginOtherPlace(String w_DomainName) {
            if (dongAccountCallBack != null) {
                dongAccountCallBack.onLoginOtherPlace(w_DomainName);
            }
            return super.onLoginOtherPlace(w_DomainName);
        }

        @Override
        public int onCall(ArrayList<DeviceInfo> devices) {
            // The first device of the call becomes the active device used by monitorToTalk,
            // hangup, unlock and snapshotVideo; this happens only when an account listener is set.
            if (dongAccountCallBack != null) {
                dongAccountCallBack.onCall(devices);
                //保存来电设备信息
                DongConfiguration.mDeviceInfo = devices.get(0);
            }
            return super.onCall(devices);
        }

        @Override
        public int onSdkTunnel(int flags, byte[] msg) {
            // Tunnel data and device-list updates arrive on the account callback and are relayed
            // to the other-callback delegate.
            if (dongOtherDelegate != null) {
                dongOtherDelegate.onSdkTunnel(flags, msg);
            }
            return super.onSdkTunnel(flags, msg);
        }

        @Override
        public int onNewListInfo() {
            if (dongOtherDelegate != null) {
                dongOtherDelegate.onNewListInfo();
            }
            return super.onNewListInfo();
        }
    }

    private class DongRegisterCallbackImpl extends AbstractDongCallbackProxy.DongRegisterCallbackImp {

        @Override
        public int onRegisterError(int error) {//注册出错
            // Register errors are acknowledged with 0 and are not passed on to any listener.
            return 0;
        }

        @Override
        public int onSetSecret(int result) {//修改密码
            // Password-change results go to the account listener's onSetSecret before the base
            // class produces the return value.
            if (dongAccountCallBack != null) {
                dongAccountCallBack.onSetSecret(result);
            }
            return super.onSetSecret(result);
        }
    }

    /**
     * Each device playback event from the SDK is forwarded one to one to the intercom delegate,
     * which passes it to every live intercom listener; each handler returns 0.
     */
    private class DongDevicePlayCallbackImpl extends AbstractDongCallbackProxy.DongDeviceCallbackImp {
        @Override
        public int onAuthenticate(int iResult) {
            dongIntercomDelegate.onAuthenticate(iResult);
            return 0;
        }

        @Override
        public int onViewError(int viewMediaType) {
            dongIntercomDelegate.onViewError(viewMediaType);
            return 0;
        }

        @Override
        public int onVideoSuccess() {
            dongIntercomDelegate.onVideoSuccess();
            return 0;
        }

        @Override
        public int onPlayError(int mediaType, String deviceID) {
            dongIntercomDelegate.onPlayError(mediaType,deviceID);
            return 0;
        }
    }

    /**
     * Only the door-open event of the setting callback is overridden, and it is passed to the
     * intercom delegate's onOpenDoor.
     */
    private class DongDevicePlaySettingCallbackImpl extends AbstractDongCallbackProxy.DongDeviceSettingCallbackImp {

        @Override
        public int onOpenDoor(int iResult) {
            dongIntercomDelegate.onOpenDoor(iResult);
            return 0;
        }
    }

}
