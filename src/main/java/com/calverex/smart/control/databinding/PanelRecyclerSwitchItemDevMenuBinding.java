/*
 * Binds the panel_recycler_switch_item_dev_menu layout, a ConstraintLayout row with an arrow
 * image, an info text and a title text. bind resolves them in that order and throws on the first
 * missing ID, naming it by resource name. Both inflate overloads build the row from the layout,
 * optionally add it to a parent, and finish in bind, so a returned binding always has all three
 * children set.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;

public final class PanelRecyclerSwitchItemDevMenuBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPanelMenuArrow;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPanelMenuListInfo;

    @NonNull
    public final TextView tvPanelMenuListTitle;

    private PanelRecyclerSwitchItemDevMenuBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.ivPanelMenuArrow = imageView;
        this.tvPanelMenuListInfo = textView;
        this.tvPanelMenuListTitle = textView2;
    }

    @NonNull
    public static PanelRecyclerSwitchItemDevMenuBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception names the failing child; if the arrow
        // exists but tv_panel_menu_list_info does not, the message names that info view and the
        // title is never looked up.
        int id = R.id.iv_panel_menu_arrow;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_panel_menu_list_info;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_panel_menu_list_title;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    // The constructor takes the info view before the title view, the same order in
                    // which they were looked up.
                    return new PanelRecyclerSwitchItemDevMenuBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Only reached when a lookup returns null; a found but mistyped child fails earlier at its
        // own cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelRecyclerSwitchItemDevMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelRecyclerSwitchItemDevMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent shape layout params without adding the
        // view; that add happens only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.panel_recycler_switch_item_dev_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
