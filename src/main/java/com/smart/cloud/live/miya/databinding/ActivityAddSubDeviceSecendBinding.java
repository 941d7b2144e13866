/*
 * Declares typed handles for the second add-sub-device screen and the static ways to create it.
 * Its handles are an image, the included title bar, a RecyclerView, two TextViews and a divider.
 * The inflate overloads inflate activity_add_sub_device_secend, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityAddSubDeviceSecendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image1;
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final RecyclerView rvAddSubDevice;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View viewDivider;
    /**
     * A subclass passes the views it found in the layout, and _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected ActivityAddSubDeviceSecendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView image1, LayoutTitleBarBindingBinding includeTitle,
        RecyclerView rvAddSubDevice, TextView textView1, TextView tvConfirm, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.includeTitle = includeTitle;
        this.rvAddSubDevice = rvAddSubDevice;
        this.textView1 = textView1;
        this.tvConfirm = tvConfirm;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static ActivityAddSubDeviceSecendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSubDeviceSecendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns that layout's binding. attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ActivityAddSubDeviceSecendBinding>inflateInternal(inflater, R.layout.activity_add_sub_device_secend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddSubDeviceSecendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSubDeviceSecendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a view tree.
        return ViewDataBinding.<ActivityAddSubDeviceSecendBinding>inflateInternal(inflater, R.layout.activity_add_sub_device_secend, null, false, component);
    }
    public static ActivityAddSubDeviceSecendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSubDeviceSecendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_add_sub_device_secend.
        return (ActivityAddSubDeviceSecendBinding)bind(component, view, R.layout.activity_add_sub_device_secend);
    }
}
