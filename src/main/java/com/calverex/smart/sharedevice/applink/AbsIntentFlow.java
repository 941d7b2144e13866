package com.calverex.smart.sharedevice.applink;

import android.app.Activity;
import android.content.Intent;

/** One way of handling an app-link intent: it says whether the intent is its, then handles it. */
public abstract class AbsIntentFlow {

    protected final Intent mIntent;
    protected final Activity mActivity;

    public AbsIntentFlow(Intent intent, Activity activity) {
        mIntent = intent;
        mActivity = activity;
    }

    public abstract boolean isConsume();

    public abstract void handle(Intent intent);
}
