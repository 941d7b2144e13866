/*
 * Binds the panel_multi_switch_item layout, a LinearLayout holding one ImageView and one TextView.
 * bind finds the image first and the text second, and the first one missing stops the lookup with
 * a NullPointerException naming its ID. Both inflate overloads build the view from the layout and
 * end in bind.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;

public final class PanelMultiSwitchItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPanelMultiSwitchIv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPanelMultiSwitchTv;

    private PanelMultiSwitchItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivPanelMultiSwitchIv = imageView;
        this.tvPanelMultiSwitchTv = textView;
    }

    @NonNull
    public static PanelMultiSwitchItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; if the image is missing the text view is never
        // searched for, and the message names iv_panel_multi_switch_iv.
        int id = R.id.iv_panel_multi_switch_iv;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_panel_multi_switch_tv;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // Both children were found by this point, so the remaining failure is a root that
                // is not a LinearLayout, which raises a ClassCastException here.
                return new PanelMultiSwitchItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelMultiSwitchItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelMultiSwitchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params; a true attachToParent with
        // a null parent throws at addView.
        View inflate = layoutInflater.inflate(R.layout.panel_multi_switch_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
