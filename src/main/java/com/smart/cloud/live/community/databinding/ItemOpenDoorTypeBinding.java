/*
 * Declares the binding for the item_open_door_type layout: it holds the option's icon, container,
 * label and selection-marker views as public fields, plus one bindable OpenDoorTypeBean whose
 * setter an implementing subclass provides. The static inflate and bind factories create or attach
 * the binding through DataBindingUtil's default component, and the overloads taking an explicit
 * component are marked deprecated.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean;

public abstract class ItemOpenDoorTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOpenDoorType;
    @NonNull
    public final ConstraintLayout llOpenDoorType;
    @NonNull
    public final TextView tvOpenDoorType;
    @NonNull
    public final View viewSelect;
    @Bindable
    protected OpenDoorTypeBean mOpenDoor;
    protected ItemOpenDoorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenDoorType, ConstraintLayout llOpenDoorType, TextView tvOpenDoorType, View viewSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenDoorType = ivOpenDoorType;
        this.llOpenDoorType = llOpenDoorType;
        this.tvOpenDoorType = tvOpenDoorType;
        this.viewSelect = viewSelect;
    }
    public abstract void setOpenDoor(@Nullable OpenDoorTypeBean openDoor);
    @Nullable
    public OpenDoorTypeBean getOpenDoor() {
        return mOpenDoor;
    }
    @NonNull
    public static ItemOpenDoorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenDoorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOpenDoorTypeBinding>inflateInternal(inflater, R.layout.item_open_door_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOpenDoorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenDoorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is attached nowhere.
        return ViewDataBinding.<ItemOpenDoorTypeBinding>inflateInternal(inflater, R.layout.item_open_door_type, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_open_door_type instead of inflating a new one.
     */
    public static ItemOpenDoorTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpenDoorTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOpenDoorTypeBinding)bind(component, view, R.layout.item_open_door_type);
    }
}
