/*
 * Finds the current process name by matching this process id against the ActivityManager's list of
 * running app processes.
 */
package com.smart.sdk.pushlib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * 进程相关工具
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * 当前进程名，找不到时为null
     */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service and a null process list both fall through to the null return.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                // Stops at the first entry whose pid matches.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
