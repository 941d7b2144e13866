/*
 * Plain view binding for the item_add_sub_device_first layout, holding its LinearLayout root, a
 * device image and a device name text. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws if either one is absent.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.miya.R;

public final class ItemAddSubDeviceFirstBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Both child fields are resolved once in bind and stay final for the life of the binding.
     */
    public final ImageView imgDevice;

    public final TextView tvDeviceName;

    private ItemAddSubDeviceFirstBinding(LinearLayout rootView, ImageView imgDevice, TextView tvDeviceName) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. Layout params from the root tag are not
     * resolved against any container.
     */
    public static ItemAddSubDeviceFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddSubDeviceFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and then added by hand, so the returned binding
        // wraps the inflated root rather than the parent. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_add_sub_device_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddSubDeviceFirstBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path. id always holds
        // the id of the view that was being looked up.
        missingId: {
            id = R.id.img_device;
            ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
            if (imgDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_Name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException.
            return new ItemAddSubDeviceFirstBinding((LinearLayout) rootView, imgDevice, tvDeviceName);
        }
        // The resource name of the last attempted id goes into the message, naming exactly which
        // child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
