/*
 * Gives typed access to a row with a title, a subtitle, a ProgressBar and a right-hand ImageView
 * under a LinearLayout root. bind looks up the four in the order title, subtitle, progress, image
 * and throws NullPointerException naming the first one missing, so no partly bound instance can
 * exist.
 */
package com.calverex.smart.device_detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.device_detail.R;

/** Binding of a device detail row: its views by id. */
public final class DetailItemVerticalLoadingSubtitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuListTitle;

    @NonNull
    public final TextView menuListSubTitle;

    /**
     * Typed as ProgressBar, so its progress and visibility can be set directly.
     */
    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final ImageView ivRight;

    private DetailItemVerticalLoadingSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView menuListTitle, @NonNull TextView menuListSubTitle, @NonNull ProgressBar pbProgress, @NonNull ImageView ivRight) {
        this.rootView = rootView;
        this.menuListTitle = menuListTitle;
        this.menuListSubTitle = menuListSubTitle;
        this.pbProgress = pbProgress;
        this.ivRight = ivRight;
    }

    @NonNull
    public static DetailItemVerticalLoadingSubtitleBinding bind(@NonNull View view) {
        // One id variable is reused so that each failure message names the id that failed.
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
        id = R.id.pb_progress;
        ProgressBar pbProgress = view.findViewById(id);
        // A layout without pb_progress fails here even when both text views were found.
        if (pbProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_right;
        ImageView ivRight = view.findViewById(id);
        if (ivRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Casting the root requires a LinearLayout; any other root type throws ClassCastException.
        return new DetailItemVerticalLoadingSubtitleBinding((LinearLayout) view, menuListTitle, menuListSubTitle, pbProgress, ivRight);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same root view that was given to bind.
        return rootView;
    }
}
