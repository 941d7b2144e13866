/*
 * Gives typed access to a row with a title, a subtitle and a red dot under a LinearLayout root.
 * bind finds the three by id in that order and throws NullPointerException naming the first one
 * missing.
 */
package com.calverex.smart.device_detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.device_detail.R;

/** Binding of a device detail row: its views by id. */
public final class DetailItemRightSubtitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuListTitle;

    @NonNull
    public final TextView menuListSubTitle;

    /**
     * Typed only as View, so any view class under iv_red_dot binds, and callers get only what View
     * offers, such as visibility.
     */
    @NonNull
    public final View ivRedDot;

    private DetailItemRightSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView menuListTitle, @NonNull TextView menuListSubTitle, @NonNull View ivRedDot) {
        this.rootView = rootView;
        this.menuListTitle = menuListTitle;
        this.menuListSubTitle = menuListSubTitle;
        this.ivRedDot = ivRedDot;
    }

    @NonNull
    public static DetailItemRightSubtitleBinding bind(@NonNull View view) {
        // id holds the current lookup so that the exception names the right resource.
        int id;
        id = R.id.menu_list_title;
        TextView menuListTitle = view.findViewById(id);
        if (menuListTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.menu_list_sub_title;
        TextView menuListSubTitle = view.findViewById(id);
        if (menuListSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_red_dot;
        View ivRedDot = view.findViewById(id);
        if (ivRedDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        return new DetailItemRightSubtitleBinding((LinearLayout) view, menuListTitle, menuListSubTitle, ivRedDot);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout that was passed to bind.
        return rootView;
    }
}
