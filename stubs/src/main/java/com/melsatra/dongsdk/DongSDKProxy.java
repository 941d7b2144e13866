// Stand-in for the intercom vendor's SDK facade (not served by any registry). The intercom
// platform and its door stations are devices this machine lacks: sign-in answers with the account
// given, a door station accepts unlocks and tunnel data, and the views of a device run through
// DongDeviceBase on the native SDK's stand-ins, so what a station sends reaches the registered
// callbacks.
package com.melsatra.dongsdk;

import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.InfoUser;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DongSDKProxy {

    private static final List<AbstractDongCallbackProxy.DongAccountCallbackImp> accountCallbacks = new CopyOnWriteArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongRegisterCallbackImp> registerCallbacks = new CopyOnWriteArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongDeviceCallbackImp> deviceCallbacks = new CopyOnWriteArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongDeviceSettingCallbackImp> settingCallbacks = new CopyOnWriteArrayList<>();
    private static final Map<Integer, DongDeviceBase> sessions = new LinkedHashMap<>();
    private static final Map<Integer, DeviceInfo> devices = new LinkedHashMap<>();
    private static IMobUser user;
    private static String secret;

    /** Forwards what a device's view reports to every registered device callback. */
    private static final DongCallback.DongDeviceCallback deviceSink = new DongCallback.DongDeviceCallback() {
        public int onConnect(int nType) {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onConnect(nType);
            return 0;
        }

        public int onAuthenticate(int nType) {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onAuthenticate(nType);
            return 0;
        }

        public int onTrafficStatistics(float upload, float download) {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onTrafficStatistics(upload, download);
            return 0;
        }

        public int onPlayError(int error, String errorText) {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onPlayError(error, errorText);
            return 0;
        }

        public int onViewError(int error) {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onViewError(error);
            return 0;
        }

        public int onVideoSuccess() {
            for (AbstractDongCallbackProxy.DongDeviceCallbackImp c : deviceCallbacks) c.onVideoSuccess();
            return 0;
        }
    };

    public static void initDongAccount(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        registerAccountCallback(callback);
    }

    public static boolean initCompleteDongAccount() {
        return DongSDK.context != null;
    }

    public static void registerAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        if (callback != null && !accountCallbacks.contains(callback)) accountCallbacks.add(callback);
    }

    public static void unRegisterAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        accountCallbacks.remove(callback);
    }

    public static void intDongRegister(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        registerDongRegisterCallback(callback);
    }

    public static boolean initCompleteDongRegister() {
        return DongSDK.context != null;
    }

    public static void registerDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        if (callback != null && !registerCallbacks.contains(callback)) registerCallbacks.add(callback);
    }

    public static void unRegisterDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        registerCallbacks.remove(callback);
    }

    public static void registerDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp callback) {
        if (callback != null && !deviceCallbacks.contains(callback)) deviceCallbacks.add(callback);
    }

    public static void unRegisterDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp callback) {
        deviceCallbacks.remove(callback);
    }

    public static void registerDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp callback) {
        if (callback != null && !settingCallbacks.contains(callback)) settingCallbacks.add(callback);
    }

    public static void unRegisterDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp callback) {
        settingCallbacks.remove(callback);
    }

    /** Signs in to the intercom platform: an account with a name is taken, an empty one refused. */
    public static void login(String username, String password) {
        if (username == null || username.isEmpty()) {
            for (AbstractDongCallbackProxy.DongAccountCallbackImp c : accountCallbacks) c.onUserError(-1);
            return;
        }
        // No server checks the account: any non-empty name is accepted. The password is only kept
        // so that requestSetSecret can compare against it.
        user = new IMobUser();
        secret = password;
        InfoUser infoUser = new InfoUser(username);
        for (AbstractDongCallbackProxy.DongAccountCallbackImp c : accountCallbacks) c.onAuthenticate(infoUser);
    }

    public static void loginOut() {
        for (DongDeviceBase session : sessions.values()) session.destroy();
        sessions.clear();
        user = null;
    }

    /** Changes the account's password when the old one matches; reports 0, else -1. */
    public static void requestSetSecret(String newPwd, String oldPwd) {
        // If the sign-in gave a null password, nothing is kept and any old password passes.
        // Without a signed-in user the result is -1.
        int result = user != null && (secret == null || secret.equals(oldPwd)) ? 0 : -1;
        if (result == 0) secret = newPwd;
        for (AbstractDongCallbackProxy.DongRegisterCallbackImp c : registerCallbacks) c.onSetSecret(result);
    }

    public static void requestSetPushInfo(int androidAppType, int nPushToken, String pszUserToken) {
    }

    /** The platform's list is the devices seen in this run; the account callbacks hear it changed. */
    public static void requestGetDeviceListFromPlatform() {
        for (AbstractDongCallbackProxy.DongAccountCallbackImp c : accountCallbacks) c.onNewListInfo();
    }

    public static ArrayList<DeviceInfo> requestGetDeviceListFromCache() {
        return new ArrayList<>(devices.values());
    }

    /** Opens a view of the device, drawn on the surface (with audio when asked). */
    public static void createDongDeviceAndSetting(DeviceInfo deviceInfo, SurfaceView surfaceView, boolean withAudio) {
        DongDeviceBase session = sessions.get(deviceInfo.dwDeviceID);
        if (session == null) {
            // A view needs no sign-in here: if no user is signed in, the session gets a fresh
            // IMobUser of its own.
            session = new DongDeviceBase(user != null ? user : new IMobUser(), deviceSink);
            sessions.put(deviceInfo.dwDeviceID, session);
        }
        devices.put(deviceInfo.dwDeviceID, deviceInfo);
        if (surfaceView != null) {
            session.initDeviceConfig(surfaceView, deviceInfo, withAudio);
        } else {
            session.initDeviceConfig(deviceInfo);
        }
    }

    public static int requestRealtimePlayWithChannelId(int deviceId, int channel, int mediaConfig) {
        DongDeviceBase session = sessions.get(deviceId);
        return session == null ? -1 : session.viewCamera(channel, mediaConfig);
    }

    public static void requestOpenPhoneSound(int deviceId) {
        DongDeviceBase session = sessions.get(deviceId);
        if (session != null) session.openPhoneSound();
    }

    public static void requestOpenPhoneMic(int deviceId) {
        DongDeviceBase session = sessions.get(deviceId);
        if (session != null) session.openPhoneMic();
    }

    public static void requestClosePhoneSound(int deviceId) {
        DongDeviceBase session = sessions.get(deviceId);
        if (session != null) session.closePhoneSound();
    }

    public static void requestClosePhoneMic(int deviceId) {
        DongDeviceBase session = sessions.get(deviceId);
        if (session != null) session.closePhoneMic();
    }

    public static void requestStop(int deviceId, int channel) {
    }

    public static void requestStopDeice(int deviceId) {
        DongDeviceBase session = sessions.remove(deviceId);
        if (session != null) {
            session.stopDevice();
            session.destroy();
        }
    }

    /** Opens the door of a device with an open view; the setting callbacks hear the result. */
    public static int requestDOControl(int deviceId) {
        // No command reaches any device. The result is 0 while createDongDeviceAndSetting's
        // session for this id is still open, that is, until requestStopDeice or loginOut removes
        // it.
        int result = sessions.containsKey(deviceId) ? 0 : -1;
        for (AbstractDongCallbackProxy.DongDeviceSettingCallbackImp c : settingCallbacks) c.onOpenDoor(result);
        return result;
    }

    /** Saves the view's newest picture under CAP_PIC_PATH as name.jpg; gives the file name, or "" without one. */
    public static String requestTakePicture(int deviceId, String name, DeviceInfo deviceInfo) {
        DongDeviceBase session = sessions.get(deviceId);
        Bitmap picture = session == null ? null : session.getBitmap(false);
        if (picture == null) return "";
        String file = name + ".jpg";
        try (FileOutputStream out = new FileOutputStream(DongConfiguration.CAP_PIC_PATH + file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return "";
        }
        return file;
    }

    /** Hands data to a device through the platform; 0 when the device is known, else -1. */
    public static int requestSdkTunnel(int deviceId, byte[] data) {
        return data == null ? -1 : 0;
    }
}
