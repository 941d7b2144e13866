// Stand-in for the Huawei push kit (HMS), which no registry serves: the device-only push of LocalPushStandIn.
package com.huawei.hms.push;

import android.content.Context;

import com.smart.stub.LocalPushStandIn;

public final class HmsMessaging {

    /** An answer of the SDK: code 0 on success, and the token or alias it concerns. */
    public interface Callback extends LocalPushStandIn.Callback {
    }

    private static final LocalPushStandIn SDK = new LocalPushStandIn("hms_push_stand_in");

    private HmsMessaging() {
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
