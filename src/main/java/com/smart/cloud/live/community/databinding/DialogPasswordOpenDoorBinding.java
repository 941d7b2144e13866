/*
 * Holds the view binding for R.layout.dialog_password_open_door: the root LinearLayout plus six
 * child views looked up by id. Both inflate overloads inflate the layout and pass the resulting
 * root to bind. bind finds each required child in a fixed order and builds the instance through
 * the private constructor. If any child is absent, bind stops at the first missing one and throws
 * a NullPointerException naming that view's resource. No dirty state or rebind is involved.
 */
package com.smart.cloud.live.community.databinding;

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

import com.smart.cloud.live.community.R;

/**
 * View binding for dialog_password_open_door: title, password, validity time, hint, the WeChat
 * share button and the close icon.
 */
public final class DialogPasswordOpenDoorBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers receive the LinearLayout type rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llShareWx;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private DialogPasswordOpenDoorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llShareWx, @NonNull TextView tvContent, @NonNull TextView tvHint,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llShareWx = llShareWx;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, while the parent may still supply layout
        // parameters. Attaching is done by hand below so that bind receives the inflated root
        // itself, rather than the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.dialog_password_open_door, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordOpenDoorBinding bind(@NonNull View rootView) {
        // The variable id always holds the last id looked up, so after a break it names the view
        // that was not found.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path. The only
        // normal exit from the block is the return taken once all six views are found.
        missingId: {
            id = R.id.iv_close;
            // findChildViewById searches the children of rootView, so the root itself cannot stand
            // in for any of these views.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_share_wx;
            LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
            if (llShareWx == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogPasswordOpenDoorBinding((LinearLayout) rootView, ivClose, llShareWx,
                    tvContent, tvHint, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a missing close icon is reported under the name of R.id.iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
