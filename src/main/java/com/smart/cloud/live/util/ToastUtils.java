/*
 * Shows short or long toasts with custom layouts, either plain text or text with an icon, and
 * keeps only the latest toast on screen. Every public method, including those named Bottom, passes
 * Gravity.CENTER, and the int overloads look up their text through AppHolder.getString first. show
 * and showContainImage each cancel the toast held in mToast before building and storing a new one.
 */
package com.smart.cloud.live.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;

/**
 * toast工具类
 */
public class ToastUtils {
    /**
     * One shared reference: replacing it on each call keeps toasts from queueing behind one
     * another. Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    private static Toast mToast;

    public static void showBottomShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showBottomLong(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showBottomShort(int strRes) {
        String content = AppHolder.getString(strRes);
        show(content, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showBottomLong(int strRes) {
        String content = AppHolder.getString(strRes);
        show(content, Toast.LENGTH_LONG, Gravity.CENTER);
    }


    public static void showCenterShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCenterLong(int strRes) {
        String content = AppHolder.getString(strRes);
        show(content, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    private static void show(String msg, int duration, int gravity) {
        cancelToast();
        // The empty text only creates the toast with its duration; the visible text comes from the
        // custom view set below.
        mToast = Toast.makeText(AppHolder.getContext(), "", duration);
        // Gravity.CENTER is 17, so every current caller passes this check; a gravity of 0 would
        // leave the system default position.
        if (gravity > 0) {
            mToast.setGravity(gravity, 0, 0);
        }
        View view = LayoutInflater.from(AppHolder.getContext()).inflate(R.layout.toast_default, null);
        TextView tip = view.findViewById(R.id.tv_toast_message);
        tip.setText(msg);
        mToast.setView(view);
        mToast.show();
    }

    public static void showImageHintShort(String msg, int pic) {
        showContainImage(msg, Toast.LENGTH_SHORT, Gravity.CENTER, pic);
    }

    public static void showImageHintShort(int strRes, int pic) {
        String content = AppHolder.getString(strRes);
        showContainImage(content, Toast.LENGTH_SHORT, Gravity.CENTER, pic);
    }

    public static void showSuccessHintShort(String msg) {
        showContainImage(msg, Toast.LENGTH_SHORT, Gravity.CENTER, R.drawable.icon_toast_success);
    }

    public static void showFailHintShort(String msg) {
        showContainImage(msg, Toast.LENGTH_SHORT, Gravity.CENTER, R.drawable.icon_toast_fail);
    }

    private static void showContainImage(String msg, int duration, int gravity, int pic) {
        cancelToast();
        mToast = Toast.makeText(AppHolder.getContext(), "", duration);
        if (gravity > 0) {
            mToast.setGravity(gravity, 0, 0);
        }
        View view = LayoutInflater.from(AppHolder.getContext()).inflate(R.layout.toast_contain_image, null);
        TextView tip = view.findViewById(R.id.tv_toast_message);
        ImageView hint = view.findViewById(R.id.iv_toast_hint);
        tip.setText(msg);
        // A pic of 0 means no drawable was given, so the success icon is shown instead.
        if (pic != 0) {
            hint.setImageResource(pic);
        } else {
            hint.setImageResource(R.drawable.icon_toast_success);
        }
        mToast.setView(view);
        mToast.show();
    }

    private static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
