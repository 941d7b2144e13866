/*
 * Gives typed access to the personal_activity_nodisturb_device layout: a RelativeLayout root with
 * an action bar, an ImageView and a LinearLayout. inflate inflates the layout and passes the root
 * to bind. bind looks up the three children in order and builds the binding only when all are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalActivityNodisturbDeviceBinding implements ViewBinding {
    /**
     * Filled from the root after bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Only bind creates instances, and it does so after all three lookups succeed.
     */
    private PersonalActivityNodisturbDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull View actionBarLayout, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmpty) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityNodisturbDeviceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityNodisturbDeviceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the return value is the layout root, which is what bind
        // expects. parent is used only for the root's layout params.
        View root = inflater.inflate(R.layout.personal_activity_nodisturb_device, parent, false);
        // If this is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityNodisturbDeviceBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // Lookups go action_bar_layout, iv_empty, ll_empty. If iv_empty is missing, id still holds
        // iv_empty at the break, ll_empty is not searched, and iv_empty is the id reported.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even though every
            // child was found.
            return new PersonalActivityNodisturbDeviceBinding((RelativeLayout) rootView,
                    actionBarLayout, ivEmpty, llEmpty);
        }
        // The numeric id is turned into its resource name only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
