/*
 * Adapts the Umeng PushAgent SDK to BasePushClient. initialize registers with the SDK and forwards
 * each token it reports to onNewToken under type 16. bindAlias and unbindAlias pass the alias to
 * the SDK and report back through the optional callback.
 */
package com.smart.sdk.pushlib.umeng;

import android.content.Context;

import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng client over the vendor SDK, created by PushClientFactory.createUmeng (type 16).
 */
public final class UMPushClient extends BasePushClient {

    public UMPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        PushAgent.register(context, (code, token) -> onNewToken(context, token, 16));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        PushAgent.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                // Reports the caller's aliasId rather than the SDK's value, together with the
                // SDK's result code, so callers can match each answer to their request; a null
                // callback is skipped.
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        PushAgent.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 16;
    }
}
