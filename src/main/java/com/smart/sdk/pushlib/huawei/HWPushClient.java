package com.smart.sdk.pushlib.huawei;

import android.content.Context;

import com.huawei.hms.push.HmsMessaging;
import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;

/**
 * Huawei push client over the vendor SDK. Its type 9 is the one PushClientFactory gives Huawei,
 * Honor and Tianyi phones, and the one GTReceiveService gives "HW_" tokens that reach the device
 * through Getui.
 */
public final class HWPushClient extends BasePushClient {

    public HWPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        HmsMessaging.register(context, (code, token) -> onNewToken(context, token, 9));
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        HmsMessaging.setAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        HmsMessaging.unsetAlias(mContext, alias, (code, value) -> {
            if (callback != null) {
                callback.onResult(this, code, aliasId);
            }
        });
    }

    @Override
    public int getType() {
        return 9;
    }
}
