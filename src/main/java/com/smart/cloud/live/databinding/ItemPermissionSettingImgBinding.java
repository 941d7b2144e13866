/*
 * Declares the three views of the permission-setting image item, an icon, its parent LinearLayout
 * and a description, kept in public final fields. The layout has no bindable variables. The
 * inflate overloads route to inflateInternal with this layout id, using DataBindingUtil's default
 * component unless one is passed. The bind overloads attach a binding to an already inflated view
 * of this layout.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Binding for R.layout.item_permission_setting_img, in the shape the data-binding compiler gives it.
 */
public abstract class ItemPermissionSettingImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDesc;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.TextView tvDesc;

    protected ItemPermissionSettingImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDesc
        , android.widget.LinearLayout llParent
        , android.widget.TextView tvDesc
    ) {
        // The superclass takes the component, root and observed-field count; the views are then
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDesc = ivDesc;
        this.llParent = llParent;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemPermissionSettingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPermissionSettingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is not added to root, though root may still provide
        // layout params.
        return ViewDataBinding.<ItemPermissionSettingImgBinding>inflateInternal(inflater, R.layout.item_permission_setting_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPermissionSettingImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPermissionSettingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is left detached and without parent layout params.
        return ViewDataBinding.<ItemPermissionSettingImgBinding>inflateInternal(inflater, R.layout.item_permission_setting_img, null, false, component);
    }

    public static ItemPermissionSettingImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPermissionSettingImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_permission_setting_img, since the binding is made for
        // that layout id.
        return (ItemPermissionSettingImgBinding)bind(component, view, R.layout.item_permission_setting_img);
    }
}
