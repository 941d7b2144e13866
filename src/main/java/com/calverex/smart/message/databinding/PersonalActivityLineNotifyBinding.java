/*
 * Gives typed access to the views of the personal_activity_line_notify layout, so callers do not
 * have to look them up again. Either inflate overload inflates the layout and passes its root to
 * bind. Callers can also call bind directly on a tree that is already inflated. bind looks up five
 * child ids in a fixed order and builds the binding only when all five are found; otherwise it
 * throws, naming the first id that was not found. getRoot returns the ConstraintLayout root that
 * bind cast and stored.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;

public final class PersonalActivityLineNotifyBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class. It is kept private and
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final SimpleDraweeView ivLineIcon;

    @NonNull
    public final RecyclerView rvLineSwitch;

    @NonNull
    public final TextView tvLineTips;

    @NonNull
    public final TextView tvLineTipsDesc;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private PersonalActivityLineNotifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull View actionBarLayout, @NonNull SimpleDraweeView ivLineIcon,
            @NonNull RecyclerView rvLineSwitch, @NonNull TextView tvLineTips,
            @NonNull TextView tvLineTipsDesc) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.ivLineIcon = ivLineIcon;
        this.rvLineSwitch = rvLineSwitch;
        this.tvLineTips = tvLineTips;
        this.tvLineTipsDesc = tvLineTipsDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityLineNotifyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityLineNotifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without adding it. It also makes inflate return the new root rather
        // than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.personal_activity_line_notify, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityLineNotifyBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // Each step stores its id before searching, so after a break, id holds the first id that
        // was missing. For example, if action_bar_layout is found but iv_line_icon is not, the
        // later lookups are skipped and the exception names iv_line_icon.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_line_icon;
            SimpleDraweeView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLineIcon == null) {
                break missingId;
            }

            id = R.id.rv_line_switch;
            RecyclerView rvLineSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rvLineSwitch == null) {
                break missingId;
            }

            id = R.id.tv_line_tips;
            TextView tvLineTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLineTips == null) {
                break missingId;
            }

            id = R.id.tv_line_tips_desc;
            TextView tvLineTipsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLineTipsDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
            // children were found.
            return new PersonalActivityLineNotifyBinding((ConstraintLayout) rootView,
                    actionBarLayout, ivLineIcon, rvLineSwitch, tvLineTips, tvLineTipsDesc);
        }
        // Runs only on the failure path and turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
