// Stand-in for the platform's family configuration: whether the app manages homes, read from the
// app's bool resource is_support_home_manager.
package com.calverex.smart.commonbiz.api.family;

import com.calverex.smart.api.MicroContext;

public final class FamilyConfigUtil {
    private FamilyConfigUtil() {
    }

    public static boolean isSupportHomeManager() {
        return MicroContext.getApplication().getResources().getBoolean(R.bool.is_support_home_manager);
    }
}
