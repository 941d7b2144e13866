/*
 * Holds the typed view references and the CarDTO variable for the item_car layout, along with the
 * static ways to create a binding for it. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_car and differ only in parent, attach flag
 * and binding component. bind adopts a view that was already inflated from that layout. The
 * concrete subclass passes the views in through the constructor and implements setCarDTO, which
 * stores the DTO in mCarDTO for getCarDTO to return.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_car, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDelay;
    @NonNull
    public final android.widget.TextView labelCarStatus;
    @NonNull
    public final android.widget.TextView tvCarCancel;
    @NonNull
    public final android.widget.TextView tvCarDelete;
    @NonNull
    public final android.widget.TextView tvCarRevoke;
    @NonNull
    public final android.widget.TextView tvParkPlaceName;
    @NonNull
    public final android.widget.TextView tvValidityTime;
    @NonNull
    public final android.widget.TextView tvViewReason;
    @Bindable
    protected com.smart.sdk.iowner.entity.CarDTO mCarDTO;

    /**
     * The view parameters arrive in a different order from the field declarations, but each field
     * is assigned by name, so the order does not matter. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelCarStatus
        , android.widget.TextView tvCarCancel
        , android.widget.TextView tvCarDelete
        , android.widget.TextView tvCarRevoke
        , android.widget.TextView tvParkPlaceName
        , android.widget.TextView tvValidityTime
        , android.widget.TextView tvViewReason
        , android.widget.TextView tvDelay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelay = tvDelay;
        this.labelCarStatus = labelCarStatus;
        this.tvCarCancel = tvCarCancel;
        this.tvCarDelete = tvCarDelete;
        this.tvCarRevoke = tvCarRevoke;
        this.tvParkPlaceName = tvParkPlaceName;
        this.tvValidityTime = tvValidityTime;
        this.tvViewReason = tvViewReason;
    }

    /**
     * Abstract because the subclass must also mark the binding dirty and schedule a rebind, not
     * only store the value.
     */
    public abstract void setCarDTO(@Nullable com.smart.sdk.iowner.entity.CarDTO CarDTO);

    @Nullable
    public com.smart.sdk.iowner.entity.CarDTO getCarDTO() {
        return mCarDTO;
    }

    /**
     * Uses the app-wide default component. With attachToRoot false, the parent only supplies
     * layout params and the view is not added to it.
     */
    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root view gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
    }

    /**
     * Binds a view already inflated from item_car. The cast assumes the view came from that
     * layout.
     */
    public static ItemCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarBinding)bind(component, view, R.layout.item_car);
    }
}
