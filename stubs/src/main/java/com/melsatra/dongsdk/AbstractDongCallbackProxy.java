// Stand-in for the intercom vendor's SDK (not served by any registry): the callback bases that the
// app extends; each event is ignored unless overridden.
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;

public class AbstractDongCallbackProxy {

    public static class DongAccountCallbackImp {
        public int onAuthenticate(InfoUser infoUser) {
            return 0;
        }

        public int onUserError(int error) {
            return 0;
        }

        public int onLoginOtherPlace(String domainName) {
            return 0;
        }

        public int onCall(ArrayList<DeviceInfo> devices) {
            return 0;
        }

        public int onSdkTunnel(int flags, byte[] msg) {
            return 0;
        }

        public int onNewListInfo() {
            return 0;
        }
    }

    public static class DongRegisterCallbackImp {
        public int onRegisterError(int error) {
            return 0;
        }

        public int onSetSecret(int result) {
            return 0;
        }
    }

    public static class DongDeviceCallbackImp implements DongCallback.DongDeviceCallback {
        public int onConnect(int nType) {
            return 0;
        }

        public int onAuthenticate(int nType) {
            return 0;
        }

        public int onTrafficStatistics(float upload, float download) {
            return 0;
        }

        public int onPlayError(int error, String errorText) {
            return 0;
        }

        public int onViewError(int error) {
            return 0;
        }

        public int onVideoSuccess() {
            return 0;
        }
    }

    public static class DongDeviceSettingCallbackImp {
        public int onOpenDoor(int result) {
            return 0;
        }
    }
}
