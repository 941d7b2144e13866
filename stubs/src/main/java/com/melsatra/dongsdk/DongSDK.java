// Stand-in for the intercom vendor's SDK entry (not served by any registry): keeps the application
// context that the SDK is started with.
package com.melsatra.dongsdk;

import android.content.Context;

public class DongSDK {
    static Context context;

    public static void initDongSDK(Context context) {
        DongSDK.context = context.getApplicationContext();
    }
}
