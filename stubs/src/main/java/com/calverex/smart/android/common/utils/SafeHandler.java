// Stand-in for the platform's SafeHandler: a Handler with a callback that lets go of its activity
// once that activity is finishing.
package com.calverex.smart.android.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {
    private final WeakReference<Activity> activity;

    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        activity = null;
    }

    public SafeHandler(Handler.Callback callback) {
        this(Looper.getMainLooper(), callback);
    }

    public SafeHandler(Activity activity, Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (activity != null) {
            Activity a = activity.get();
            if (a == null || a.isFinishing()) {
                return;
            }
        }
        super.dispatchMessage(msg);
    }
}
