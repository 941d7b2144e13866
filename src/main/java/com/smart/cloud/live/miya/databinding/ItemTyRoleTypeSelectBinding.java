/*
 * Declares the four view handles of the item_ty_role_type_select row and the static factories that
 * inflate the layout or bind an existing view. The layout declares no bindable variables, so
 * callers fill the headings and the icon directly through the public fields after inflating.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

public abstract class ItemTyRoleTypeSelectBinding extends ViewDataBinding {

    public final ConstraintLayout clParent;

    public final ImageView imgSelectIcon;

    public final TextView tvMainHeading;

    public final TextView tvSubHeading;

    /**
     * Receives views already found by the subclass; localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected ItemTyRoleTypeSelectBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clParent, ImageView imgSelectIcon, TextView tvMainHeading, TextView tvSubHeading) {
        super(bindingComponent, root, localFieldCount);
        this.clParent = clParent;
        this.imgSelectIcon = imgSelectIcon;
        this.tvMainHeading = tvMainHeading;
        this.tvSubHeading = tvSubHeading;
    }

    /**
     * Uses the app's default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static ItemTyRoleTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyRoleTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTyRoleTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_role_type_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * resolved against a parent.
     */
    public static ItemTyRoleTypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyRoleTypeSelectBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTyRoleTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_role_type_select, null, false, component);
    }

    /**
     * The view must be the root of an item_ty_role_type_select layout inflated with data binding.
     */
    public static ItemTyRoleTypeSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyRoleTypeSelectBinding bind(View view, Object component) {
        return (ItemTyRoleTypeSelectBinding) bind(component, view, R.layout.item_ty_role_type_select);
    }
}
