package com.smart.sdk.pushlib.xiaomi;

import android.content.Context;

import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Xiaomi push client over the vendor SDK. Its type 8 is the one PushClientFactory gives Xiaomi and
 * Redmi phones, and the one GTReceiveService gives "XM_" tokens that reach the device through
 * Getui.
 */
public final class XMPushClient extends BasePushClient {

    public XMPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        MiPushClient.register(context, (code, token) -> onNewToken(context, token, 8));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        MiPushClient.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        MiPushClient.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 8;
    }
}
