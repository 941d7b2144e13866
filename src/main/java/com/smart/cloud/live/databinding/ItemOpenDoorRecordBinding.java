/*
 * Declares the bound view fields and the bindable mBean for the open-door record item. Concrete
 * work happens in a subclass, which implements setBean. The inflate overloads all end in
 * inflateInternal with this layout id, and the ones without a component argument pass
 * DataBindingUtil's default component. The bind overloads attach a binding to a view that is
 * already inflated. getBean returns whatever was last stored in mBean.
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
 * Binding for R.layout.item_open_door_record, in the shape the data-binding compiler gives it.
 */
public abstract class ItemOpenDoorRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.smart.sdk.iowner.entity.OpenDoorRecordDTO mBean;

    protected ItemOpenDoorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvTime
    ) {
        // The superclass takes the component, root and the number of observed fields; the two
        // views are then kept in public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
        this.tvTime = tvTime;
    }

    /**
     * The implementation stores the record and schedules a rebind.
     */
    public abstract void setBean(@Nullable com.smart.sdk.iowner.entity.OpenDoorRecordDTO Bean);

    @Nullable
    public com.smart.sdk.iowner.entity.OpenDoorRecordDTO getBean() {
        return mBean;
    }

    @NonNull
    public static ItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root, though root can still
        // supply its layout params.
        return ViewDataBinding.<ItemOpenDoorRecordBinding>inflateInternal(inflater, R.layout.item_open_door_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemOpenDoorRecordBinding>inflateInternal(inflater, R.layout.item_open_door_record, null, false, component);
    }

    public static ItemOpenDoorRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpenDoorRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_open_door_record, or the binding cannot be created for
        // this layout id.
        return (ItemOpenDoorRecordBinding)bind(component, view, R.layout.item_open_door_record);
    }
}
