/*
 * Tracks app state in static fields shared by every instance: a weak reference to the activity
 * last created or resumed, and a count of starts minus stops. It also keeps a flag that is set
 * when the count falls to zero outside a configuration change. When the count next rises to one
 * while the flag is set and a top activity is still alive, the flag is cleared and true is posted
 * once.
 */
package com.smart.cloud.live;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.livedata.LiveDataConst;

import java.lang.ref.WeakReference;

/**
 * Registered by App: tracks the activity on top and whether the app is in the background, and posts
 * APP_IN_BACKGROUND_TO_FOREGROUND when the app comes back to the front.
 */
public class ActivityLifecycleCallbackWrapper implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so tracking never keeps a finished activity from being collected; get() returns null
     * once it has gone.
     */
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);
    private static int sStartedCount;
    private static boolean sWentToBackground;

    public static Activity getTopActivity() {
        return sTopActivity.get();
    }

    public static boolean isBackground() {
        return sStartedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStartedCount++;
        // Only the first start after a real move to the background posts. A rotation also drops
        // the count to zero and back, but never sets the flag.
        if (sStartedCount == 1 && sWentToBackground && sTopActivity.get() != null) {
            sWentToBackground = false;
            LiveDataBus.getInstance().with(LiveDataConst.APP_IN_BACKGROUND_TO_FOREGROUND, Boolean.class).postValue(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStartedCount--;
        // isChangingConfigurations skips the moment during a rotation when the count briefly hits
        // zero before the recreated activity starts.
        if (sStartedCount == 0 && !activity.isChangingConfigurations()) {
            sWentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only if the destroyed activity is still the tracked one, so a newer
        // activity that has since resumed stays tracked.
        if (sTopActivity.get() == activity) {
            sTopActivity = new WeakReference<>(null);
        }
    }
}
