/*
 * Gives typed access to the views of the personal_activity_nodisturb layout, including a
 * SwitchButton from the uispecs component package. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up seven child ids in order and returns the binding only when
 * all seven are found. If one is missing, the later lookups are skipped and a NullPointerException
 * names the missing id. getRoot returns the RelativeLayout root.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.SwitchButton;

public final class PersonalActivityNodisturbBinding implements ViewBinding {
    /**
     * Set from the root once bind has cast it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final RecyclerView recyclerNoDisturbList;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlMessageCheck;

    /**
     * The type comes from com.calverex.smart.uispecs.component, so bind needs the view with id
     * sb_message_check to be that class.
     */
    @NonNull
    public final SwitchButton sbMessageCheck;

    @NonNull
    public final TextView tvAddNoDisturb;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, with bind as its only caller. Every argument has already passed its null check.
     */
    private PersonalActivityNodisturbBinding(@NonNull RelativeLayout rootView,
            @NonNull View actionBarLayout, @NonNull RecyclerView recyclerNoDisturbList,
            @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlMessageCheck,
            @NonNull SwitchButton sbMessageCheck, @NonNull TextView tvAddNoDisturb,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.recyclerNoDisturbList = recyclerNoDisturbList;
        this.rlAdd = rlAdd;
        this.rlMessageCheck = rlMessageCheck;
        this.sbMessageCheck = sbMessageCheck;
        this.tvAddNoDisturb = tvAddNoDisturb;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityNodisturbBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned on its own, without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityNodisturbBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back, not parent. parent, if given, only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.personal_activity_nodisturb, parent, false);
        // Setting the flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityNodisturbBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // The lookup order fixes which id is reported. Each step overwrites id before searching,
        // so if rl_add and tv_title are both missing, the block breaks at rl_add and the message
        // names rl_add.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.recycler_no_disturb_list;
            RecyclerView recyclerNoDisturbList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNoDisturbList == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_message_check;
            RelativeLayout rlMessageCheck = ViewBindings.findChildViewById(rootView, id);
            if (rlMessageCheck == null) {
                break missingId;
            }

            id = R.id.sb_message_check;
            // findChildViewById is generic, so if the view with this id is not a SwitchButton, the
            // assignment throws ClassCastException rather than returning null.
            SwitchButton sbMessageCheck = ViewBindings.findChildViewById(rootView, id);
            if (sbMessageCheck == null) {
                break missingId;
            }

            id = R.id.tv_add_no_disturb;
            TextView tvAddNoDisturb = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNoDisturb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException for any other root
            // type.
            return new PersonalActivityNodisturbBinding((RelativeLayout) rootView, actionBarLayout,
                    recyclerNoDisturbList, rlAdd, rlMessageCheck, sbMessageCheck, tvAddNoDisturb,
                    tvTitle);
        }
        // Runs only after a break and turns id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
