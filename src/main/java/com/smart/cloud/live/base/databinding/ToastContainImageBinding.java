/*
 * Wraps a toast layout whose LinearLayout root holds an icon ImageView and a message TextView. The
 * inflate overloads inflate R.layout.toast_contain_image, add it to a parent only when asked, and
 * pass the root to bind, which looks up both children by ID and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;

public final class ToastContainImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToastHint;

    @NonNull
    public final TextView tvToastMessage;

    private ToastContainImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastHint,
            @NonNull TextView tvToastMessage) {
        this.rootView = rootView;
        this.ivToastHint = ivToastHint;
        this.tvToastMessage = tvToastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastContainImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastContainImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so addView below does the attach; attachToParent true with a
        // null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.toast_contain_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastContainImageBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the ID that failed, which the code after this block turns
        // into a resource name for the error message.
        missingId: {
            id = R.id.iv_toast_hint;
            ImageView ivToastHint = ViewBindings.findChildViewById(rootView, id);
            if (ivToastHint == null) {
                break missingId;
            }

            id = R.id.tv_toast_message;
            TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ToastContainImageBinding((LinearLayout) rootView, ivToastHint,
                    tvToastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
