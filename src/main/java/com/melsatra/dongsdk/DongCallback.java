package com.melsatra.dongsdk;

/** Callbacks of the intercom SDK, delivered on the main thread. */
public class DongCallback {

    public interface DongDeviceCallback {
        int onConnect(int nType);

        int onAuthenticate(int nType);

        int onTrafficStatistics(float upload, float download);

        int onPlayError(int error, String errorText);

        int onViewError(int error);

        int onVideoSuccess();
    }
}
