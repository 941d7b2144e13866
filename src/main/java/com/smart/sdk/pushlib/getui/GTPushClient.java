/*
 * Wraps the Getui PushManager singleton as the push client of type 4. Initialization starts the
 * SDK and reports its current client id. Alias bind and unbind requests are forwarded to the SDK,
 * and the caller's callback is held until the matching result hook runs.
 */
package com.smart.sdk.pushlib.getui;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.smart.sdk.pushlib.BasePushClient;
import com.smart.sdk.pushlib.IResultCallback;

public final class GTPushClient extends BasePushClient {

    private IResultCallback<String> bindAliasCallback;
    private IResultCallback<String> unbindAliasCallback;

    public GTPushClient(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        PushManager.getInstance().initialize(context);
        // The id read right after initialize is reported as it is.
        // GTReceiveService.onReceiveClientId reports the id again through
        // BasePushClient.sendPushToken when the SDK delivers it.
        onNewToken(context, PushManager.getInstance().getClientid(context), 4);
    }

    @Override
    public void bindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        // Only one bind may be pending. While a callback is stored, further calls return at once
        // and their callbacks are never called, until onBindAlias clears the field.
        if (bindAliasCallback != null) {
            return;
        }
        bindAliasCallback = callback;
        PushManager.getInstance().bindAlias(mContext, alias, aliasId);
    }

    @Override
    public void unbindAlias(String alias, String aliasId, IResultCallback<String> callback) {
        // Follows the same single-pending rule as bindAlias but uses its own field, so a bind and
        // an unbind can be outstanding at the same time.
        if (unbindAliasCallback != null) {
            return;
        }
        unbindAliasCallback = callback;
        PushManager.getInstance().unBindAlias(mContext, alias, true, aliasId);
    }

    @Override
    protected void onBindAlias(Context context, int code, String aliasId) {
        super.onBindAlias(context, code, aliasId);
        // Calls the stored callback once and then clears it, so the next bindAlias can go ahead. A
        // result that arrives with no stored callback still reaches the superclass.
        if (bindAliasCallback != null) {
            bindAliasCallback.onResult(this, code, aliasId);
            bindAliasCallback = null;
        }
    }

    @Override
    protected void onUnbindAlias(Context context, int code, String aliasId) {
        super.onUnbindAlias(context, code, aliasId);
        if (unbindAliasCallback != null) {
            unbindAliasCallback.onResult(this, code, aliasId);
            unbindAliasCallback = null;
        }
    }

    @Override
    public int getType() {
        return 4;
    }
}
