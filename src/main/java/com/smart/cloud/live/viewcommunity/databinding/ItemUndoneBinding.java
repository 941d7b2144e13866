/*
 * Base type for a to-do list item. It holds the item's views as public fields and two bindable
 * values, the to-do record and the hideContent switch, with getters that return what was last set.
 * The setters are abstract, so setting a value goes through the concrete subclass, which records
 * the change and schedules a binding pass. inflate and bind obtain that subclass from the data
 * binding library for R.layout.item_undone.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;

/**
 * Binding for R.layout.item_undone, in the shape the data-binding compiler gives it.
 */
public abstract class ItemUndoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvIgnore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.ImageView ivItemType;
    @NonNull
    public final android.widget.TextView tvCarNo;
    @NonNull
    public final android.widget.TextView tvCarPark;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvHint;
    /**
     * The to-do shown by this item; it is null until setData is called.
     */
    @Bindable
    protected com.smart.sdk.iowner.entity.UndoneDTO mData;
    /**
     * Boxed, so it can be null; the subclass reads null as false.
     */
    @Bindable
    protected java.lang.Boolean mHideContent;

    /**
     * The parameter order differs from the field order. The subclass passes each view by its array
     * slot, so the arguments must stay in this order.
     */
    protected ItemUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemType
        , android.widget.TextView tvCarNo
        , android.widget.TextView tvCarPark
        , android.widget.TextView tvContent
        , android.widget.TextView tvHint
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.TextView tvIgnore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIgnore = tvIgnore;
        this.clParent = clParent;
        this.ivItemType = ivItemType;
        this.tvCarNo = tvCarNo;
        this.tvCarPark = tvCarPark;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the views change on the
     * next pass, not in this call.
     */
    public abstract void setData(@Nullable com.smart.sdk.iowner.entity.UndoneDTO Data);

    @Nullable
    public com.smart.sdk.iowner.entity.UndoneDTO getData() {
        return mData;
    }

    public abstract void setHideContent(@Nullable java.lang.Boolean HideContent);

    @Nullable
    public java.lang.Boolean getHideContent() {
        return mHideContent;
    }

    @NonNull
    public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true suits a plain container; for a RecyclerView item, pass false and let
        // the adapter attach the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUndoneBinding>inflateInternal(inflater, R.layout.item_undone, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUndoneBinding>inflateInternal(inflater, R.layout.item_undone, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as an item view being reused.
     */
    public static ItemUndoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUndoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUndoneBinding)bind(component, view, R.layout.item_undone);
    }
}
