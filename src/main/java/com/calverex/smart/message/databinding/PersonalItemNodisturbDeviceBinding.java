/*
 * Binds the personal_item_nodisturb_device layout: a SimpleDraweeView, a CheckBoxWithAnim and a
 * TextView found by ID, plus the RelativeLayout root, which also fills rlNodisturbDevice. inflate
 * produces the view tree and defers to bind. bind checks the children in order and, before any
 * binding is built, throws an exception naming the first absent ID.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemNodisturbDeviceBinding implements ViewBinding {
    public final SimpleDraweeView ivDeviceIcon;
    public final CheckBoxWithAnim ivNodisturbDeviceCheck;
    /**
     * Always the same object as rootView, because bind passes the root for both parameters.
     */
    public final RelativeLayout rlNodisturbDevice;
    private final RelativeLayout rootView;
    public final TextView tvDeviceName;

    private PersonalItemNodisturbDeviceBinding(RelativeLayout relativeLayout, SimpleDraweeView simpleDraweeView, CheckBoxWithAnim checkBoxWithAnim, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.ivDeviceIcon = simpleDraweeView;
        this.ivNodisturbDeviceCheck = checkBoxWithAnim;
        this.rlNodisturbDevice = relativeLayout2;
        this.tvDeviceName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PersonalItemNodisturbDeviceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemNodisturbDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent adds the root with addView, so
        // viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.personal_item_nodisturb_device, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PersonalItemNodisturbDeviceBinding bind(View view) {
        int id = R.id.iv_device_icon;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (simpleDraweeView != null) {
            id = R.id.iv_nodisturb_device_check;
            CheckBoxWithAnim checkBoxWithAnim = (CheckBoxWithAnim) ViewBindings.findChildViewById(view, id);
            if (checkBoxWithAnim != null) {
                // The root view itself is bound as "rlNodisturbDevice".
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // The root cast above runs only after the two earlier lookups succeed, so a
                // non-RelativeLayout root with both views present gives ClassCastException, not
                // the missing-view message.
                id = R.id.tv_device_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // relativeLayout is passed twice, so the constructor's first and fourth
                    // parameters receive the same view.
                    return new PersonalItemNodisturbDeviceBinding(relativeLayout, simpleDraweeView, checkBoxWithAnim, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
