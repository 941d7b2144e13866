/*
 * Declares the typed view fields and four bindable variables for one member row inflated from
 * R.layout.item_houses_member, and leaves setting and redrawing to a subclass. Callers create it
 * through the inflate or bind factories, then set the resident, audit status, household type and
 * expiry flag. Each getter returns the stored value unchanged.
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

public abstract class ItemHousesMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMemberPhoto;
    @NonNull
    public final android.widget.TextView labelHousesStatus;
    @NonNull
    public final android.widget.LinearLayout llHousesMemberOption;
    @NonNull
    public final android.widget.TextView tvFaceManager;
    @NonNull
    public final android.widget.TextView tvMemberName;
    @NonNull
    public final android.widget.TextView tvMoveOutHouses;
    @NonNull
    public final android.widget.TextView tvRemove;
    @NonNull
    public final android.widget.TextView tvUserType;
    @NonNull
    public final android.widget.TextView tvViewReason;
    /**
     * Values last stored by the subclass setters. Each may be null, and the getters return them as
     * stored.
     */
    @Bindable
    protected com.smart.sdk.iowner.entity.HouseResidentDTO mHouseResident;
    @Bindable
    protected com.smart.sdk.iowner.consts.AuditStatus mAuditStatus;
    @Bindable
    protected com.smart.sdk.iowner.consts.HouseholdType mHouseholdType;
    /**
     * A boxed Boolean, so null is a third state distinct from true and false. Callers that unbox
     * getIsExpired() must handle null to avoid a NullPointerException.
     */
    @Bindable
    protected Boolean mIsExpired;

    /**
     * Receives views the subclass has already located in the inflated layout and keeps them as
     * final fields. _localFieldCount goes to the base class.
     */
    protected ItemHousesMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMemberPhoto
        , android.widget.TextView labelHousesStatus
        , android.widget.LinearLayout llHousesMemberOption
        , android.widget.TextView tvFaceManager
        , android.widget.TextView tvMemberName
        , android.widget.TextView tvMoveOutHouses
        , android.widget.TextView tvRemove
        , android.widget.TextView tvUserType
        , android.widget.TextView tvViewReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMemberPhoto = ivMemberPhoto;
        this.labelHousesStatus = labelHousesStatus;
        this.llHousesMemberOption = llHousesMemberOption;
        this.tvFaceManager = tvFaceManager;
        this.tvMemberName = tvMemberName;
        this.tvMoveOutHouses = tvMoveOutHouses;
        this.tvRemove = tvRemove;
        this.tvUserType = tvUserType;
        this.tvViewReason = tvViewReason;
    }

    /**
     * Each implementation decides whether setting a resident marks the row dirty and schedules a
     * rebind.
     */
    public abstract void setHouseResident(@Nullable com.smart.sdk.iowner.entity.HouseResidentDTO HouseResident);

    @Nullable
    public com.smart.sdk.iowner.entity.HouseResidentDTO getHouseResident() {
        return mHouseResident;
    }

    public abstract void setAuditStatus(@Nullable com.smart.sdk.iowner.consts.AuditStatus AuditStatus);

    @Nullable
    public com.smart.sdk.iowner.consts.AuditStatus getAuditStatus() {
        return mAuditStatus;
    }

    public abstract void setHouseholdType(@Nullable com.smart.sdk.iowner.consts.HouseholdType HouseholdType);

    @Nullable
    public com.smart.sdk.iowner.consts.HouseholdType getHouseholdType() {
        return mHouseholdType;
    }

    public abstract void setIsExpired(@Nullable Boolean isExpired);

    @Nullable
    public Boolean getIsExpired() {
        return mIsExpired;
    }

    /**
     * Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
     * row is added to root.
     */
    @NonNull
    public static ItemHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_houses_member, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHousesMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the row is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ItemHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_houses_member, null, false, component);
    }

    /**
     * Binds a view already inflated from R.layout.item_houses_member. The returned binding is cast
     * to this type, which assumes the view came from that layout.
     */
    public static ItemHousesMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHousesMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHousesMemberBinding)bind(component, view, R.layout.item_houses_member);
    }
}
