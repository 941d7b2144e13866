package com.smart.sdk.pushlib.vivo;

import android.content.Context;

import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;
import com.vivo.push.VivoPushClient;

/**
 * vivo push client over the vendor SDK. Its type 14 is the one PushClientFactory gives vivo
 * phones, and the one GTReceiveService gives "VV_" tokens that reach the device through Getui.
 */
public final class VOPushClient extends BasePushClient {

    public VOPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        VivoPushClient.register(context, (code, token) -> onNewToken(context, token, 14));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        VivoPushClient.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        VivoPushClient.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 14;
    }
}
