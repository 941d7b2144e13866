package com.smart.sdk.pushlib.meizu;

import android.content.Context;

import com.meizu.cloud.pushsdk.PushManager;
import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;

/**
 * Meizu push client over the vendor SDK. Its type 10 is the one PushClientFactory gives Meizu
 * phones, and the one GTReceiveService gives "MZ_" tokens that reach the device through Getui.
 */
public final class MZPushClient extends BasePushClient {

    public MZPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        PushManager.register(context, (code, token) -> onNewToken(context, token, 10));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        PushManager.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        PushManager.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 10;
    }
}
