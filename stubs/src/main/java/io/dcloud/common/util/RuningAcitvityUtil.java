// Stand-in for the DCloud uni-app mini-program SDK's process helper (see DCUniMPSDK): the name of
// the process this app runs in.
package io.dcloud.common.util;

import android.app.Application;
import android.content.Context;

public class RuningAcitvityUtil {
    public static String getAppName(Context context) {
        return Application.getProcessName();
    }
}
