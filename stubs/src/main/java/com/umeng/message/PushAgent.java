// Stand-in for the Umeng push SDK, which no registry serves: the device-only push of LocalPushStandIn.
package com.umeng.message;

import android.content.Context;

import com.smart.stub.LocalPushStandIn;

public final class PushAgent {

    /** An answer of the SDK: code 0 on success, and the token or alias it concerns. */
    public interface Callback extends LocalPushStandIn.Callback {
    }

    private static final LocalPushStandIn SDK = new LocalPushStandIn("umeng_push_stand_in");

    private PushAgent() {
    }

    public static void register(Context context, Callback callback) {
        SDK.register(context, callback);
    }

    public static void setAlias(Context context, String alias, Callback callback) {
        SDK.setAlias(context, alias, callback);
    }

    public static void unsetAlias(Context context, String alias, Callback callback) {
        SDK.unsetAlias(context, alias, callback);
    }
}
