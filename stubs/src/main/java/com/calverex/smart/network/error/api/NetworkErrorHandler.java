// Stand-in for the platform's network error handler: shows the error as a toast.
package com.calverex.smart.network.error.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class NetworkErrorHandler {
    private NetworkErrorHandler() {
    }

    public static void showErrorTip(Context context, String errorCode, String error) {
        Toast.makeText(context, TextUtils.isEmpty(error) ? String.valueOf(errorCode) : error, Toast.LENGTH_SHORT).show();
    }
}
