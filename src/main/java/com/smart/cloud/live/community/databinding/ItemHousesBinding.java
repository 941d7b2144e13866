/*
 * Declares the typed view fields and three bindable variables for one house row inflated from
 * R.layout.item_houses, and leaves change handling to a subclass. The inflate and bind factories
 * go through ViewDataBinding with the default component, which builds the concrete binding for
 * that layout. Each getter returns whatever the matching setter last stored.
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

public abstract class ItemHousesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHouses;
    @NonNull
    public final android.widget.TextView labelHousesStatus;
    @NonNull
    public final android.widget.TextView tvCommunityHousesName;
    @NonNull
    public final android.widget.TextView tvMoveOutHouses;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserType;
    @NonNull
    public final android.widget.TextView tvViewMember;
    @NonNull
    public final android.widget.TextView tvViewReason;
    /**
     * Bindable variables written by the subclass setters. The getters below return them as stored,
     * including null.
     */
    @Bindable
    protected com.smart.sdk.iowner.entity.HouseDTO mHouses;
    @Bindable
    protected com.smart.sdk.iowner.consts.HouseholdType mHouseholdType;
    @Bindable
    protected com.smart.sdk.iowner.consts.AuditStatus mAuditStatus;

    /**
     * Called by the subclass with views it has already located in the inflated layout.
     * _localFieldCount is passed on as the number of observable fields the base class tracks.
     */
    protected ItemHousesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHouses
        , android.widget.TextView labelHousesStatus
        , android.widget.TextView tvCommunityHousesName
        , android.widget.TextView tvMoveOutHouses
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserType
        , android.widget.TextView tvViewMember
        , android.widget.TextView tvViewReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHouses = clHouses;
        this.labelHousesStatus = labelHousesStatus;
        this.tvCommunityHousesName = tvCommunityHousesName;
        this.tvMoveOutHouses = tvMoveOutHouses;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.tvViewMember = tvViewMember;
        this.tvViewReason = tvViewReason;
    }

    /**
     * Abstract, so each implementation decides whether a new value marks the row dirty and
     * schedules a rebind.
     */
    public abstract void setHouses(@Nullable com.smart.sdk.iowner.entity.HouseDTO Houses);

    @Nullable
    public com.smart.sdk.iowner.entity.HouseDTO getHouses() {
        return mHouses;
    }

    public abstract void setHouseholdType(@Nullable com.smart.sdk.iowner.consts.HouseholdType HouseholdType);

    @Nullable
    public com.smart.sdk.iowner.consts.HouseholdType getHouseholdType() {
        return mHouseholdType;
    }

    public abstract void setAuditStatus(@Nullable com.smart.sdk.iowner.consts.AuditStatus AuditStatus);

    @Nullable
    public com.smart.sdk.iowner.consts.AuditStatus getAuditStatus() {
        return mAuditStatus;
    }

    /**
     * Uses the default component registered with DataBindingUtil. As with LayoutInflater, the row
     * is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_houses, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no layout params are taken from a parent.
     */
    @NonNull
    public static ItemHousesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_houses, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.item_houses. The cast assumes the view belongs
     * to that layout.
     */
    public static ItemHousesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHousesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHousesBinding)bind(component, view, R.layout.item_houses);
    }
}
