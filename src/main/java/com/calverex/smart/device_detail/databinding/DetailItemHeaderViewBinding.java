/*
 * Gives typed access to the header row: a Fresco SimpleDraweeView for the device image and
 * TextViews for its name and location, all under a LinearLayout root. bind looks them up in that
 * order and throws on the first one that is missing, so an instance always holds all three.
 */
package com.calverex.smart.device_detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.device_detail.R;

/** Binding of a device detail row: its views by id. */
public final class DetailItemHeaderViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView panelDeviceImgSv;

    @NonNull
    public final TextView tvPanelDeviceNameTv;

    @NonNull
    public final TextView tvPanelDeviceLocationDev;

    private DetailItemHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView panelDeviceImgSv, @NonNull TextView tvPanelDeviceNameTv, @NonNull TextView tvPanelDeviceLocationDev) {
        this.rootView = rootView;
        this.panelDeviceImgSv = panelDeviceImgSv;
        this.tvPanelDeviceNameTv = tvPanelDeviceNameTv;
        this.tvPanelDeviceLocationDev = tvPanelDeviceLocationDev;
    }

    @NonNull
    public static DetailItemHeaderViewBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that the error message names whichever view was
        // not found.
        int id;
        id = R.id.panel_device_img_sv;
        SimpleDraweeView panelDeviceImgSv = view.findViewById(id);
        // A missing image view stops binding before the name and location are looked up.
        if (panelDeviceImgSv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_panel_device_name_tv;
        TextView tvPanelDeviceNameTv = view.findViewById(id);
        if (tvPanelDeviceNameTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_panel_device_location_dev;
        TextView tvPanelDeviceLocationDev = view.findViewById(id);
        if (tvPanelDeviceLocationDev == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException.
        return new DetailItemHeaderViewBinding((LinearLayout) view, panelDeviceImgSv, tvPanelDeviceNameTv, tvPanelDeviceLocationDev);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }
}
