/*
 * Binds the panel_link_setting_item layout, a CardView holding a link icon, two LinkSwitch
 * controls and an AdaptiveItemView label. bind resolves the four children in order, icon, link
 * switch, main switch, label, and throws on the first one missing. The inflate overloads create
 * the card from the layout and hand it to bind, so callers get the same checks whether they
 * inflate here or pass an existing view.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;
import com.calverex.smart.control.view.LinkSwitch;
import com.calverex.smart.uispecs.component.AdaptiveItemView;

public final class PanelLinkSettingItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivLinkIcon;

    /**
     * Bound from ls_link_dev; lsMainDev comes from the separate ls_main_dev ID, so the two
     * switches are never the same view even though they share a type.
     */
    @NonNull
    public final LinkSwitch lsLinkDev;

    @NonNull
    public final LinkSwitch lsMainDev;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AdaptiveItemView tvDpName;

    private PanelLinkSettingItemBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull LinkSwitch linkSwitch, @NonNull LinkSwitch linkSwitch2, @NonNull AdaptiveItemView adaptiveItemView) {
        this.rootView = cardView;
        this.ivLinkIcon = imageView;
        this.lsLinkDev = linkSwitch;
        this.lsMainDev = linkSwitch2;
        this.tvDpName = adaptiveItemView;
    }

    @NonNull
    public static PanelLinkSettingItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names the child that failed; if
        // only tv_dpName is missing, the first three lookups succeed and the message names
        // tv_dpName.
        int id = R.id.iv_link_icon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.ls_link_dev;
            LinkSwitch linkSwitch = (LinkSwitch) view.findViewById(id);
            if (linkSwitch != null) {
                id = R.id.ls_main_dev;
                LinkSwitch linkSwitch2 = (LinkSwitch) view.findViewById(id);
                if (linkSwitch2 != null) {
                    id = R.id.tv_dpName;
                    AdaptiveItemView adaptiveItemView = (AdaptiveItemView) view.findViewById(id);
                    if (adaptiveItemView != null) {
                        // The root is cast to CardView last, only once every child has been found.
                        return new PanelLinkSettingItemBinding((CardView) view, imageView, linkSwitch, linkSwitch2, adaptiveItemView);
                    }
                }
            }
        }
        // Reached only through a failed lookup, since every successful chain returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelLinkSettingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelLinkSettingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; adding it to the parent is done separately
        // and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.panel_link_setting_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
