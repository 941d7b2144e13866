/*
 * Resolves an invitation's short-link code through the SDK's device-share instance and posts the
 * outcome as a Message to the Handler it was given.
 */
package com.calverex.smart.sharedevice.model;

import android.content.Context;
import android.os.Handler;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

/** Resolves invitation links: message 18 with the share id, or 19 with the reason. */
public class DeviceInvitationModel implements IDeviceInvitationModel {

    /**
     * These are the what values the handler's receiver must check. The Message's obj holds the
     * share id on success and the error message on failure.
     */
    private static final int SHORT_LINK_LOAD_SUCCESS = 18;
    private static final int SHORT_LINK_LOAD_FAILURE = 19;

    private final Handler handler;

    /**
     * The context is not kept.
     */
    public DeviceInvitationModel(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void resolveShortLinkInfo(String code) {
        ThingHomeSdk.getDeviceShareInstance().resolveShortLink(code, new IThingResultCallback<String>() {
            @Override
            public void onSuccess(String shareId) {
                // sendMessage delivers on the Handler's own thread, so the receiver runs there
                // whichever thread the SDK calls back on.
                handler.sendMessage(handler.obtainMessage(SHORT_LINK_LOAD_SUCCESS, shareId));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                handler.sendMessage(handler.obtainMessage(SHORT_LINK_LOAD_FAILURE, errorMessage));
            }
        });
    }
}
