/*
 * Base type for the create-group device row (layout item_create_group), holding three bindable
 * variables and seven views. The variables are a device, a home and a group-device entry; the
 * views run from a constraint barrier to the offline label. The static inflate and bind methods
 * create an instance for that layout through the ViewDataBinding helpers. In
 * ItemCreateGroupBindingImpl, a setter call is what brings new values into the views, and the
 * getters just return the stored field.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ItemCreateGroupBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected DeviceBean mDeviceBean;
    @Nullable
    @Bindable
    protected HomeBean mHomeBean;
    @Nullable
    @Bindable
    protected TyGroupDeviceBean mGroupDeviceBean;

    // UI elements
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final ImageView ivSelectIcon;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceRoom;
    @NonNull
    public final TextView tvOffline;


    /**
     * _localFieldCount is 0 in ItemCreateGroupBindingImpl, where none of the three variables is
     * observed for its own changes.
     */
    protected ItemCreateGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , Barrier barrier, ImageView ivDevice, ImageView ivSelectIcon, ConstraintLayout llContent, TextView tvDeviceName, TextView tvDeviceRoom, TextView tvOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivDevice = ivDevice;
        this.ivSelectIcon = ivSelectIcon;
        this.llContent = llContent;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceRoom = tvDeviceRoom;
        this.tvOffline = tvOffline;
    }
    //getters

    public abstract void setDeviceBean(@Nullable DeviceBean bean);
    @Nullable
    public DeviceBean getDeviceBean() {
        return mDeviceBean;
    }

    public abstract void setHomeBean(@Nullable HomeBean bean);
    @Nullable
    public HomeBean getHomeBean() {
        return mHomeBean;
    }

    public abstract void setGroupDeviceBean(@Nullable TyGroupDeviceBean bean);
    @Nullable
    public TyGroupDeviceBean getGroupDeviceBean() {
        return mGroupDeviceBean;
    }

    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return androidx.databinding.ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, null, false, component);
    }
    public static ItemCreateGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base helper which binding class to create for the view.
        return (ItemCreateGroupBinding)bind(component, view, R.layout.item_create_group);
    }
}
