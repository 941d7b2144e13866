package com.smart.sdk.pushlib.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;

/**
 * OPPO push client over the vendor SDK. Its type 15 is the one PushClientFactory gives OPPO and
 * realme phones, and the one GTReceiveService gives "OP_" tokens that reach the device through
 * Getui.
 */
public final class OPPushClient extends BasePushClient {

    public OPPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        HeytapPushManager.register(context, (code, token) -> onNewToken(context, token, 15));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        HeytapPushManager.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        HeytapPushManager.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 15;
    }
}
