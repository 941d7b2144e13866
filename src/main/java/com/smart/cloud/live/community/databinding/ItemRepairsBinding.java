/*
 * Exposes the repair-record item layout as typed view fields plus one bindable variable, the
 * repair record, which the concrete subclass stores and turns into view state. The static inflate
 * and bind overloads without a component look up DataBindingUtil's default and forward, so each
 * factory reaches ViewDataBinding with this layout's id. getRepairBean simply returns whatever the
 * last setRepairBean call stored.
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
 * Binding for R.layout.item_repairs, in the shape the data-binding compiler gives it.
 */
public abstract class ItemRepairsBinding extends ViewDataBinding {
    /**
     * Each view field is final and is filled once by the constructor; tvGrade is the one view that
     * the layout also drives from the repair record.
     */
    @NonNull
    public final android.widget.TextView labelRepairs;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvRepairsContent;
    @NonNull
    public final android.widget.TextView tvRoomLocation;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.smart.sdk.iowner.entity.RepairRecordDTO mRepairBean;

    protected ItemRepairsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelRepairs
        , android.widget.TextView tvDetail
        , android.widget.TextView tvGrade
        , android.widget.TextView tvRepairsContent
        , android.widget.TextView tvRoomLocation
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelRepairs = labelRepairs;
        this.tvDetail = tvDetail;
        this.tvGrade = tvGrade;
        this.tvRepairsContent = tvRepairsContent;
        this.tvRoomLocation = tvRoomLocation;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the record, mark it dirty and ask for a rebind, so the views change on
     * the next binding pass rather than during this call.
     */
    public abstract void setRepairBean(@Nullable com.smart.sdk.iowner.entity.RepairRecordDTO RepairBean);

    @Nullable
    public com.smart.sdk.iowner.entity.RepairRecordDTO getRepairBean() {
        return mRepairBean;
    }

    @NonNull
    public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which creates the concrete binding
        // that matches this layout id.
        return ViewDataBinding.<ItemRepairsBinding>inflateInternal(inflater, R.layout.item_repairs, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRepairsBinding>inflateInternal(inflater, R.layout.item_repairs, null, false, component);
    }

    public static ItemRepairsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepairsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_repairs layout for the cast to hold.
        return (ItemRepairsBinding)bind(component, view, R.layout.item_repairs);
    }
}
