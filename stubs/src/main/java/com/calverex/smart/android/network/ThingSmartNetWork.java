// Stand-in for the platform network SDK's settings: whether the cloud limits pairing to the
// frequencies a device supports on mixed 2.4/5 GHz routers; this app's cloud does not.
package com.calverex.smart.android.network;

public final class ThingSmartNetWork {
    private ThingSmartNetWork() {
    }

    public static boolean isSupportMixFreqLimit() {
        return false;
    }
}
