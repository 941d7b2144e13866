// Stand-in for the platform's ProgressUtil: a modal loading dialog with a message.
package com.calverex.smart.utils;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressUtil {
    private static ProgressDialog dialog;

    private ProgressUtil() {
    }

    public static void showLoading(Context context, int messageRes) {
        hideLoading();
        dialog = ProgressDialog.show(context, null, context.getString(messageRes), true, false);
    }

    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
