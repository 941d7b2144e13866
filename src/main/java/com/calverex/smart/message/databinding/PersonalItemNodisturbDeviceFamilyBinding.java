/*
 * Wraps the personal_item_nodisturb_device_family layout so callers get its ImageView,
 * CheckBoxWithAnim and TextView as typed fields beside the RelativeLayout root. Both inflate forms
 * end in bind, which looks the three children up in order. The binding is built only when all
 * three exist; otherwise bind throws with the first missing ID.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemNodisturbDeviceFamilyBinding implements ViewBinding {
    public final ImageView ivFamilyPushPullIcon;
    /**
     * Uses the project's CheckBoxWithAnim class, so the view with ID iv_nodisturb_family_check
     * must be that class or a subclass for the cast in bind to pass.
     */
    public final CheckBoxWithAnim ivNodisturbFamilyCheck;
    private final RelativeLayout rootView;
    public final TextView tvDeviceFamilyName;

    private PersonalItemNodisturbDeviceFamilyBinding(RelativeLayout relativeLayout, ImageView imageView, CheckBoxWithAnim checkBoxWithAnim, TextView textView) {
        this.rootView = relativeLayout;
        this.ivFamilyPushPullIcon = imageView;
        this.ivNodisturbFamilyCheck = checkBoxWithAnim;
        this.tvDeviceFamilyName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Detached inflation with no parent, so the root gets no layout params from a container.
     */
    public static PersonalItemNodisturbDeviceFamilyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemNodisturbDeviceFamilyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied afterwards with addView rather than by the inflater, so a true
        // flag needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.personal_item_nodisturb_device_family, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * For example, if iv_family_push_pull_icon exists but iv_nodisturb_family_check does not, id
     * already holds R.id.iv_nodisturb_family_check when the lookup returns null. The message then
     * names that ID, and tv_device_family_name is never searched.
     */
    public static PersonalItemNodisturbDeviceFamilyBinding bind(View view) {
        int id = R.id.iv_family_push_pull_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_nodisturb_family_check;
            CheckBoxWithAnim checkBoxWithAnim = (CheckBoxWithAnim) ViewBindings.findChildViewById(view, id);
            if (checkBoxWithAnim != null) {
                id = R.id.tv_device_family_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast to RelativeLayout only after all three children are found,
                    // so a root of another type fails here with ClassCastException.
                    return new PersonalItemNodisturbDeviceFamilyBinding((RelativeLayout) view, imageView, checkBoxWithAnim, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
