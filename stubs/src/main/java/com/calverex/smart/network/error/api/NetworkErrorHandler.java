// Stand-in for the platform's network error presenter: a toast of the error, or of its code when
// it has no message.
package com.calverex.smart.network.error.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class NetworkErrorHandler {
    private NetworkErrorHandler() {
    }

    public static void showErrorTip(Context context, String errorCode, String errorMessage) {
        Toast.makeText(context, TextUtils.isEmpty(errorMessage) ? errorCode : errorMessage, Toast.LENGTH_SHORT).show();
    }
}
