/*
 * Gives typed access to a row whose root is a LinearLayout holding the title TextView; instances
 * come only from bind, which checks that the view exists.
 */
package com.calverex.smart.device_detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.device_detail.R;

/** Binding of a device detail row: its views by id. */
public final class DetailItemDeviceInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuListTitle;

    private DetailItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView menuListTitle) {
        this.rootView = rootView;
        this.menuListTitle = menuListTitle;
    }

    @NonNull
    public static DetailItemDeviceInfoBinding bind(@NonNull View view) {
        int id;
        id = R.id.menu_list_title;
        // findViewById searches the whole tree under view, and a missing title throws at once with
        // the resource's name instead of failing later on first use.
        TextView menuListTitle = view.findViewById(id);
        if (menuListTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        return new DetailItemDeviceInfoBinding((LinearLayout) view, menuListTitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
