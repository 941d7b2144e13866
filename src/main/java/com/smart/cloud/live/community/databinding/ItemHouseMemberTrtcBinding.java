/*
 * Holds direct references to the status icon and the check button of one house-member row, along
 * with two bindable values: the member record and the editing flag. A subclass supplies the
 * setters and the pass that copies these values into views. The static inflate and bind methods
 * create or recover an instance for item_house_member_trtc. The overloads without a component pass
 * DataBindingUtil's default component on.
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
 * Binding for R.layout.item_house_member_trtc, in the shape the data-binding compiler gives it.
 */
public abstract class ItemHouseMemberTrtcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTrtcStatus;
    @NonNull
    public final android.widget.RadioButton rbCheckMember;
    /**
     * Only the subclass setter should write this field, because that setter also marks the binding
     * dirty and requests a rebind.
     */
    @Bindable
    protected com.smart.sdk.iowner.entity.HouseTrtcPersonDTO mHouseTrtcPerson;
    /**
     * This is a nullable Boolean, and the subclass treats null as false when deciding whether the
     * check button shows.
     */
    @Bindable
    protected java.lang.Boolean mIdEdit;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected ItemHouseMemberTrtcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTrtcStatus
        , android.widget.RadioButton rbCheckMember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTrtcStatus = ivTrtcStatus;
        this.rbCheckMember = rbCheckMember;
    }

    public abstract void setHouseTrtcPerson(@Nullable com.smart.sdk.iowner.entity.HouseTrtcPersonDTO HouseTrtcPerson);

    @Nullable
    public com.smart.sdk.iowner.entity.HouseTrtcPersonDTO getHouseTrtcPerson() {
        return mHouseTrtcPerson;
    }

    public abstract void setIdEdit(@Nullable java.lang.Boolean IdEdit);

    @Nullable
    public java.lang.Boolean getIdEdit() {
        return mIdEdit;
    }

    @NonNull
    public static ItemHouseMemberTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseMemberTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHouseMemberTrtcBinding>inflateInternal(inflater, R.layout.item_house_member_trtc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHouseMemberTrtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseMemberTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHouseMemberTrtcBinding>inflateInternal(inflater, R.layout.item_house_member_trtc, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_house_member_trtc instead of inflating a new one.
     */
    public static ItemHouseMemberTrtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHouseMemberTrtcBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHouseMemberTrtcBinding)bind(component, view, R.layout.item_house_member_trtc);
    }
}
