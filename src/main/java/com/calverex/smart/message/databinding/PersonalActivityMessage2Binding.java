/*
 * Gives typed access to the views of the personal_activity_message2 layout: an action bar, a
 * FrameLayout, a RecyclerView and three TextViews. Both inflate overloads end in bind, which can
 * also be called on a tree that already exists. bind checks six child ids in turn and builds the
 * binding only when all six are present. If any is missing, it throws with the name of the first
 * one. The root is a RelativeLayout, and getRoot returns it.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalActivityMessage2Binding implements ViewBinding {
    /**
     * Holds the root after bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final FrameLayout flOperation;

    @NonNull
    public final TextView ivMessageNone;

    @NonNull
    public final RecyclerView listMessage;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Private; bind is the only caller, and it supplies each view only after a non-null check.
     */
    private PersonalActivityMessage2Binding(@NonNull RelativeLayout rootView,
            @NonNull View actionBarLayout, @NonNull FrameLayout flOperation,
            @NonNull TextView ivMessageNone, @NonNull RecyclerView listMessage,
            @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.flOperation = flOperation;
        this.ivMessageNone = ivMessageNone;
        this.listMessage = listMessage;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityMessage2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so it gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityMessage2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the root receives layout params suited to that parent. Because
        // attachToRoot is false, the returned view is the root itself.
        View root = inflater.inflate(R.layout.personal_activity_message2, parent, false);
        // Adding the root is left to this branch. When the flag is true, parent cannot be null, or
        // addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityMessage2Binding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // id is written just before each lookup, so a break leaves the first absent id in it. For
        // example, if the first three views exist but list_message does not, the message names
        // list_message, and tv_delete and tv_select_all are never searched.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.fl_operation;
            FrameLayout flOperation = ViewBindings.findChildViewById(rootView, id);
            if (flOperation == null) {
                break missingId;
            }

            id = R.id.iv_message_none;
            TextView ivMessageNone = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageNone == null) {
                break missingId;
            }

            id = R.id.list_message;
            RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
            if (listMessage == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException after
            // all lookups have succeeded.
            return new PersonalActivityMessage2Binding((RelativeLayout) rootView,
                    actionBarLayout, flOperation, ivMessageNone, listMessage, tvDelete,
                    tvSelectAll);
        }
        // Reached only after a break. The numeric id becomes its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
