// Stand-in for the platform home page's analytics helper: page-open events go to the log.
package com.calverex.smart.homepage.utils;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.sdk.bean.DeviceBean;

public final class StatUtil {
    private StatUtil() {
    }

    public static void setStatOpenPageEvent(String page) {
        L.i("StatUtil", "open page " + page);
    }

    public static void setStatOpenPageEvent(String page, DeviceBean bean) {
        L.i("StatUtil", "open page " + page + (bean == null ? "" : " " + bean.devId));
    }
}
