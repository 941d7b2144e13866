/*
 * Binds the panel_recycle_switch_item layout, a RelativeLayout holding a SimpleDraweeView icon and
 * three text views. bind checks the icon first, then the device name and the two switch name
 * views, and throws naming the first ID it cannot find. The root layout is also exposed as
 * rlPanelDeviceSwitch, so both fields refer to one view. The inflate overloads create the layout
 * and pass it to bind.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.control.R;

public final class PanelRecycleSwitchItemBinding implements ViewBinding {

    @NonNull
    public final SimpleDraweeView ivIcon;

    /**
     * Set from the root view itself rather than from a findViewById lookup, so it is always the
     * same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlPanelDeviceSwitch;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPanelDeviceName;

    @NonNull
    public final TextView tvPanelSwitchName;

    @NonNull
    public final TextView tvPanelSwitchName1;

    private PanelRecycleSwitchItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull SimpleDraweeView simpleDraweeView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.ivIcon = simpleDraweeView;
        this.rlPanelDeviceSwitch = relativeLayout2;
        this.tvPanelDeviceName = textView;
        this.tvPanelSwitchName = textView2;
        this.tvPanelSwitchName1 = textView3;
    }

    @NonNull
    public static PanelRecycleSwitchItemBinding bind(@NonNull View view) {
        int id = R.id.iv_icon;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(id);
        if (simpleDraweeView != null) {
            // The root is cast after the icon is found but before the text views, so a wrong root
            // type surfaces as a ClassCastException even when a text view is also missing.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.tv_panel_device_name;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_panel_switch_name;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.tv_panel_switch_name1;
                    TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        // relativeLayout is passed twice, filling both rootView and
                        // rlPanelDeviceSwitch.
                        return new PanelRecycleSwitchItemBinding(relativeLayout, simpleDraweeView, relativeLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        // id names the first failed lookup; for example, with the icon and device name present but
        // tv_panel_switch_name absent, the message names tv_panel_switch_name and
        // tv_panel_switch_name1 is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelRecycleSwitchItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelRecycleSwitchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from the parent when one is given, and adding the view to it happens
        // only on request.
        View inflate = layoutInflater.inflate(R.layout.panel_recycle_switch_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
