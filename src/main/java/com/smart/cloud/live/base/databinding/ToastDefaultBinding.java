/*
 * Wraps the default toast layout, a LinearLayout root with one message TextView. inflate inflates
 * R.layout.toast_default, adds it to a parent only when asked, and hands the root to bind, which
 * finds the message view by ID or throws a NullPointerException naming that ID.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;

public final class ToastDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToastMessage;

    private ToastDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastMessage) {
        this.rootView = rootView;
        this.tvToastMessage = tvToastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.toast_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastDefaultBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the break skips the return and the ID that was searched is reported
        // below.
        missingId: {
            id = R.id.tv_toast_message;
            TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ToastDefaultBinding((LinearLayout) rootView, tvToastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
