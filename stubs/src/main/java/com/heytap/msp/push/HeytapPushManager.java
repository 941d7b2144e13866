// Stand-in for the OPPO push SDK (HeyTap), which no registry serves: the device-only push of LocalPushStandIn.
package com.heytap.msp.push;

import android.content.Context;

import com.smart.stub.LocalPushStandIn;

public final class HeytapPushManager {

    /** An answer of the SDK: code 0 on success, and the token or alias it concerns. */
    public interface Callback extends LocalPushStandIn.Callback {
    }

    private static final LocalPushStandIn SDK = new LocalPushStandIn("heytap_push_stand_in");

    private HeytapPushManager() {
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
