/*
 * Base for push clients of one provider type: the constructor registers an inner broadcast
 * receiver and then calls initialize, and provider code reports events through the static send
 * methods, whose intents that receiver turns into callbacks. Token broadcasts of every type are
 * stored through PushSP, while message and alias broadcasts are handled only when their type
 * equals getType(). Message listeners sit in two lists, newest first, and dispatch stops at the
 * first listener that returns true. The token for this client's own type is cached in mToken and
 * reloaded from PushSP when empty.
 */
package com.smart.sdk.pushlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.smart.sdk.pushlib.entity.PushToken;
import com.smart.sdk.pushlib.util.BroadcastUtils;
import com.smart.sdk.pushlib.util.ProcessUtils;
import com.smart.sdk.pushlib.util.PushSP;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BasePushClient implements PushClient {
    /**
     * These action and extra names are the contract between the static send methods and
     * PushReceiver; changing one side alone stops delivery.
     */
    public static final String ACTION_TRANSMIT_MSG = "action_transmit_msg";
    public static final String ACTION_NOTIFICATION_MSG = "action_notification_msg";
    public static final String ACTION_PUSH_TOKEN = "action_push_token";
    public static final String ACTION_BIND_ALIAS = "action_bind_alias";
    public static final String ACTION_UNBIND_ALIAS = "action_unbind_alias";
    public static final String EXTRA_MSG = "extra_msg";
    public static final String EXTRA_PUSH_TYPE = "extra_push_type";
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_RESULT_CODE = "extra_result_code";
    public static final String EXTRA_ALIAS_ID = "extra_alias_id";
    /**
     * Application context taken in the constructor, used for the receiver and for PushSP access.
     */
    protected Context mContext;
    private final PushReceiver mPushReceiver;
    /**
     * In-memory token for getType() only; tokens of other types are kept only in PushSP.
     */
    private String mToken;
    private IResultCallback<String> mTokenListener;
    private IResultCallback<PushToken> mTokenListenerV2;
    /**
     * Listeners are stored newest first, and the same listener added twice is called twice.
     */
    private final List<PushMsgListener> mTransmitListener = new ArrayList<>();
    private final List<PushMsgListener> mNotificationListener = new ArrayList<>();

    public BasePushClient(Context context) {
        mContext = context.getApplicationContext();
        mPushReceiver = new PushReceiver(mContext);
        // The receiver is registered before initialize runs, so it is in place before provider
        // setup starts.
        mPushReceiver.registerReceiver();
        // initialize is called from this constructor, so subclass field initializers have not yet
        // run when it executes.
        initialize(mContext);
    }

    protected abstract void initialize(Context context);

    /**
     * 注册透传消息监听器，不要重复注册，不用时需要及时移除，否则可能发生内存泄漏
     *
     * @param listener 监听器
     */
    @Override
    public final void registerTransmitReceiver(PushMsgListener listener) {
        if (mContext == null) {
            return;
        }
        // Listeners are added only in the process whose name equals the package name; in any other
        // process the call does nothing.
        if (mContext.getPackageName().equals(ProcessUtils.getCurProcessName(mContext))) {
            mTransmitListener.add(0, listener);
        }
    }

    @Override
    public final void unregisterTransmitReceiver(PushMsgListener listener) {
        // Removes one occurrence, so a listener registered twice needs two calls.
        mTransmitListener.remove(listener);
    }

    @Override
    public void registerNotificationReceiver(PushMsgListener listener) {
        if (mContext == null) {
            return;
        }
        if (mContext.getPackageName().equals(ProcessUtils.getCurProcessName(mContext))) {
            mNotificationListener.add(0, listener);
        }
    }

    @Override
    public void unregisterNotificationReceiver(PushMsgListener listener) {
        mNotificationListener.remove(listener);
    }

    private void onReceiveTransmitMessage(Context context, String msg) {
        // With no listeners the message is dropped and no PushMsg is built.
        if (mTransmitListener.size() == 0) {
            return;
        }
        PushMsg pushMsg = PushMsg.newBuilder()
                .setContext(context)
                .setMsg(msg)
                .build();
        // Walks from newest to oldest; a true return consumes the message, so older listeners
        // never see it.
        for (PushMsgListener listener : mTransmitListener) {
            if (listener.onReceiverMessage(pushMsg)) {
                return;
            }
        }
    }

    private void onReceiveNotificationMessage(Context context, String msg) {
        if (mNotificationListener.size() == 0) {
            return;
        }
        PushMsg pushMsg = PushMsg.newBuilder()
                .setContext(context)
                .setMsg(msg)
                .build();
        for (PushMsgListener listener : mNotificationListener) {
            if (listener.onReceiverMessage(pushMsg)) {
                return;
            }
        }
    }

    @Override
    public final String getToken() {
        // Falls back to PushSP when nothing is cached; the result can still be null or empty if no
        // token was ever stored.
        if (mToken == null || mToken.length() == 0) {
            // 从缓存中获取
            if (mContext != null) {
                mToken = PushSP.getToken(mContext, getType());
            }
        }
        return mToken;
    }

    @Override
    public String getToken(int type) {
        // Reads storage on each call and ignores mToken, so the token of any provider type can be
        // queried.
        return PushSP.getToken(mContext, type);
    }

    @SuppressWarnings("unused")
    @Override
    public final void setTokenListener(IResultCallback<String> listener) {
        mTokenListener = listener;
    }

    @Override
    public void setTokenListenerV2(IResultCallback<PushToken> listener) {
        mTokenListenerV2 = listener;
    }

    /**
     * Called for tokens of any type, from PushReceiver or from a subclass.
     */
    protected final void onNewToken(Context context, String token, int type) {
        if (token == null || token.length() == 0) {
            return;
        }
        // The check compares against this client's cached token even when the type differs, so a
        // repeat of the current token is neither stored nor reported again.
        if (Objects.equals(mToken, token)) {
            return;
        }
        // Stored before the type check, so tokens of other types are persisted too.
        PushSP.putToken(context, type, token);
        // Only a token of this client's own type updates mToken and the plain String listener.
        if (this.getType() == type) {
            mToken = token;
            if (mTokenListener != null) {
                mTokenListener.onResult(this, 0, token);
            }
        }
        // The V2 listener hears every type, with the type carried in PushToken; both listeners get
        // result code 0.
        if (mTokenListenerV2 != null) {
            PushToken pushToken = new PushToken(type, token);
            mTokenListenerV2.onResult(this, 0, pushToken);
        }
    }

    @Override
    public void destroy() {
        // After this call no broadcasts reach the client, and both listener lists are empty.
        mPushReceiver.unregisterReceiver();
        mTransmitListener.clear();
        mNotificationListener.clear();
        mTokenListener = null;
    }

    /**
     * Inner, non-static receiver so it can call the client's dispatch methods and getType().
     */
    private class PushReceiver extends BroadcastReceiver {
        private final Context context;

        public PushReceiver(Context context) {
            this.context = context;
        }

        public void registerReceiver() {
            var filter = new IntentFilter();
            filter.addAction(ACTION_TRANSMIT_MSG);
            filter.addAction(ACTION_NOTIFICATION_MSG);
            filter.addAction(ACTION_PUSH_TOKEN);
            filter.addAction(ACTION_BIND_ALIAS);
            filter.addAction(ACTION_UNBIND_ALIAS);
            BroadcastUtils.registerReceiver(context, this, filter);
        }

        public void unregisterReceiver() {
            BroadcastUtils.unregisterReceiver(context, this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // A missing type extra reads as -1.
            int type = intent.getIntExtra(EXTRA_PUSH_TYPE, -1);
            // Token broadcasts are handled before the type filter, so the token of every type is
            // saved.
            if (ACTION_PUSH_TOKEN.equals(action)) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                onNewToken(context, token, type);
            }
            // Messages and alias results of other types stop here.
            if (type != getType()) {
                return;
            }
            if (ACTION_TRANSMIT_MSG.equals(action)) {
                String msg = intent.getStringExtra(EXTRA_MSG);
                onReceiveTransmitMessage(context, msg);
            } else if (ACTION_NOTIFICATION_MSG.equals(action)) {
                String msg = intent.getStringExtra(EXTRA_MSG);
                onReceiveNotificationMessage(context, msg);
            } else if (ACTION_BIND_ALIAS.equals(action)) {
                // A missing result code reads as 0.
                int resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, 0);
                String aliasId = intent.getStringExtra(EXTRA_ALIAS_ID);
                onBindAlias(context, resultCode, aliasId);
            } else if (ACTION_UNBIND_ALIAS.equals(action)) {
                int resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, 0);
                String aliasId = intent.getStringExtra(EXTRA_ALIAS_ID);
                onUnbindAlias(context, resultCode, aliasId);
            }
        }

    }

    /**
     * Hook for subclasses, called only for results of this client's type; the default ignores
     * them.
     */
    protected void onBindAlias(Context context, int resultCode, String aliasID) {
        // ignored
    }

    protected void onUnbindAlias(Context context, int resultCode, String aliasID) {
        // ignored
    }


    /**
     * Each send method packs its arguments into the extras PushReceiver reads, and pushType
     * decides which clients act on messages and alias results.
     */
    public static void sendTransmitMessage(Context context, String msg, int pushType) {
        Intent intent = new Intent(ACTION_TRANSMIT_MSG);
        intent.putExtra(EXTRA_MSG, msg);
        intent.putExtra(EXTRA_PUSH_TYPE, pushType);
        BroadcastUtils.sendBroadcast(context, intent);
    }

    public static void sendNotificationMessage(Context context, String msg, int pushType) {
        Intent intent = new Intent(ACTION_NOTIFICATION_MSG);
        intent.putExtra(EXTRA_MSG, msg);
        intent.putExtra(EXTRA_PUSH_TYPE, pushType);
        BroadcastUtils.sendBroadcast(context, intent);
    }

    public static void sendPushToken(Context context, String token, int pushType) {
        Intent intent = new Intent(ACTION_PUSH_TOKEN);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_PUSH_TYPE, pushType);
        BroadcastUtils.sendBroadcast(context, intent);
    }

    public static void sendBindAliasResult(Context context, int resultCode, String aliasId, int pushType) {
        var intent = new Intent(ACTION_BIND_ALIAS);
        intent.putExtra(EXTRA_RESULT_CODE, resultCode);
        intent.putExtra(EXTRA_ALIAS_ID, aliasId);
        intent.putExtra(EXTRA_PUSH_TYPE, pushType);
        BroadcastUtils.sendBroadcast(context, intent);
    }

    public static void sendUnbindAliasResult(Context context, int resultCode, String aliasId, int pushType) {
        var intent = new Intent(ACTION_UNBIND_ALIAS);
        intent.putExtra(EXTRA_RESULT_CODE, resultCode);
        intent.putExtra(EXTRA_ALIAS_ID, aliasId);
        intent.putExtra(EXTRA_PUSH_TYPE, pushType);
        BroadcastUtils.sendBroadcast(context, intent);
    }
}
