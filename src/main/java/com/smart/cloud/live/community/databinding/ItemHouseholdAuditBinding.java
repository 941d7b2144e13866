/*
 * Holds direct references to the views of one household audit row, mostly pairs of value and hint
 * text views, along with one bindable audit record. Only the subclass's setBean can store the
 * record and schedule a rebind. The static inflate and bind methods create or recover an instance
 * for item_household_audit. The overloads without a component pass DataBindingUtil's default
 * component on.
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
 * Binding for R.layout.item_household_audit, in the shape the data-binding compiler gives it.
 */
public abstract class ItemHouseholdAuditBinding extends ViewDataBinding {
    /**
     * A Barrier is a ConstraintLayout helper that draws nothing; it gets a field like any other
     * view with an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.ImageView labelAudit;
    @NonNull
    public final android.widget.TextView tvHousesName;
    @NonNull
    public final android.widget.TextView tvIdentity;
    @NonNull
    public final android.widget.TextView tvIdentityHint;
    @NonNull
    public final android.widget.TextView tvMemberType;
    @NonNull
    public final android.widget.TextView tvMemberTypeHint;
    /**
     * This field is typed as DefaultHintTextView rather than TextView, so callers can use that
     * class's own methods without a cast.
     */
    @NonNull
    public final com.smart.cloud.live.widget.text.DefaultHintTextView tvName;
    @NonNull
    public final android.widget.TextView tvNameHint;
    @NonNull
    public final com.smart.cloud.live.widget.text.DefaultHintTextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneHint;
    @NonNull
    public final android.widget.TextView tvResidentDeadline;
    @NonNull
    public final android.widget.TextView tvResidentDeadlineHint;
    /**
     * getBean returns whatever setBean last stored, and null until setBean is first called.
     */
    @Bindable
    protected com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO mBean;

    /**
     * The subclass passes the views in exactly this order from the array mapBindings fills.
     * Swapping two TextView arguments would still compile but would bind the wrong view.
     */
    protected ItemHouseholdAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.ImageView labelAudit
        , android.widget.TextView tvHousesName
        , android.widget.TextView tvIdentity
        , android.widget.TextView tvIdentityHint
        , android.widget.TextView tvMemberType
        , android.widget.TextView tvMemberTypeHint
        , com.smart.cloud.live.widget.text.DefaultHintTextView tvName
        , android.widget.TextView tvNameHint
        , com.smart.cloud.live.widget.text.DefaultHintTextView tvPhone
        , android.widget.TextView tvPhoneHint
        , android.widget.TextView tvResidentDeadline
        , android.widget.TextView tvResidentDeadlineHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clMain = clMain;
        this.labelAudit = labelAudit;
        this.tvHousesName = tvHousesName;
        this.tvIdentity = tvIdentity;
        this.tvIdentityHint = tvIdentityHint;
        this.tvMemberType = tvMemberType;
        this.tvMemberTypeHint = tvMemberTypeHint;
        this.tvName = tvName;
        this.tvNameHint = tvNameHint;
        this.tvPhone = tvPhone;
        this.tvPhoneHint = tvPhoneHint;
        this.tvResidentDeadline = tvResidentDeadline;
        this.tvResidentDeadlineHint = tvResidentDeadlineHint;
    }

    /**
     * Abstract so the subclass can mark the record dirty and schedule a rebind as well as storing
     * it.
     */
    public abstract void setBean(@Nullable com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO Bean);

    @Nullable
    public com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHouseholdAuditBinding>inflateInternal(inflater, R.layout.item_household_audit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHouseholdAuditBinding>inflateInternal(inflater, R.layout.item_household_audit, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_household_audit instead of inflating a new one.
     */
    public static ItemHouseholdAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHouseholdAuditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHouseholdAuditBinding)bind(component, view, R.layout.item_household_audit);
    }
}
