// Stand-in for the Dong intercom SDK's entry (a vendor SDK that no registry serves, with a native
// engine): initialising it keeps the application context for the proxy.
package com.melsatra.dongsdk;

import android.content.Context;

public class DongSDK {
    static Context context;

    public static void initDongSDK(Context context) {
        DongSDK.context = context.getApplicationContext();
    }
}
