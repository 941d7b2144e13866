/*
 * Declares the handles for the family member item, its main view and the role TextView, and the
 * MemberBean the item shows, along with static inflate and bind entry points for
 * R.layout.item_family_member. The concrete subclass implements setMemberBean and fills the
 * avatar, name and account views that it holds privately. No member field is written to
 * tvMemberRole during a binding pass.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_family_member, in the shape the data-binding compiler gives it.
 */
public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
    /**
     * This handle is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View constMain;
    @NonNull
    public final android.widget.TextView tvMemberRole;
    @Bindable
    protected com.calverex.smart.home.sdk.bean.MemberBean mMemberBean;

    /**
     * Stores the two id-tagged handles. _localFieldCount goes straight to the ViewDataBinding
     * constructor.
     */
    protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View constMain
        , android.widget.TextView tvMemberRole
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constMain = constMain;
        this.tvMemberRole = tvMemberRole;
    }

    /**
     * The Impl's override also marks the member dirty and schedules a rebind.
     */
    public abstract void setMemberBean(@Nullable com.calverex.smart.home.sdk.bean.MemberBean MemberBean);

    @Nullable
    public com.calverex.smart.home.sdk.bean.MemberBean getMemberBean() {
        // Null until a member is set.
        return mMemberBean;
    }

    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the item and does not
        // receive it as a child.
        return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item's root gets no container layout params.
        return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
    }

    public static ItemFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_family_member layout.
        return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
    }
}
