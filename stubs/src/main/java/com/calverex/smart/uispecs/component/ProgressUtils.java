// Stand-in for the platform UI kit's loading indicators: one full-page progress dialog, and one
// spinner laid over an activity's content.
package com.calverex.smart.uispecs.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class ProgressUtils {
    private static Dialog sFullPage;
    private static View sInPage;

    private ProgressUtils() {
    }

    public static void showLoadingViewFullPage(Context context) {
        hideLoadingViewFullPage();
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
        sFullPage = dialog;
    }

    public static void hideLoadingViewFullPage() {
        if (sFullPage != null) {
            if (sFullPage.isShowing()) {
                sFullPage.dismiss();
            }
            sFullPage = null;
        }
    }

    public static void showLoadViewInPage(Activity activity) {
        hideLoadingViewInPage();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ProgressBar spinner = new ProgressBar(activity);
        content.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        sInPage = spinner;
    }

    public static void hideLoadingViewInPage() {
        if (sInPage != null) {
            ViewGroup parent = (ViewGroup) sInPage.getParent();
            if (parent != null) {
                parent.removeView(sInPage);
            }
            sInPage = null;
        }
    }
}
