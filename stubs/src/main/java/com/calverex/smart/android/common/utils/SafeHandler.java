// Stands in for the platform's SafeHandler: a Handler that takes a callback.
package com.calverex.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
