// Stand-in for the platform network SDK's settings: the user's region, and whether the cloud limits pairing to the
// frequencies a device supports on mixed 2.4/5 GHz routers; this app's cloud does not.
package com.calverex.smart.android.network;

public final class ThingSmartNetWork {
    private ThingSmartNetWork() {
    }

    /** The cloud region of the signed-in user's account. */
    public static String getRegion() {
        com.calverex.smart.android.user.bean.User user = com.calverex.smart.android.user.ThingUserManager.get().getUser();
        return user == null ? null : user.getDomain().getRegionCode();
    }

    public static boolean isSupportMixFreqLimit() {
        return false;
    }
}
