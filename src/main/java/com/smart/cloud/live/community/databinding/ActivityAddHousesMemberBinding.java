/*
 * Declares the binding base for the activity_add_houses_member layout. It exposes each view as a
 * public final field and keeps three nullable bindable values: household, showMoreInfo and
 * canSelectHouse. Their setters are abstract and must be supplied by an implementing class, while
 * the getters read the fields directly. Static inflate and bind factories create an instance from
 * the layout or from an existing view, using the default DataBindingComponent unless one is
 * passed.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddHousesMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddMemberComplete;
    @NonNull
    public final android.widget.EditText etMemberName;
    @NonNull
    public final android.widget.EditText etMemberPhoneNumber;
    @NonNull
    public final android.widget.EditText etMemberPhoneVerifyCode;
    @NonNull
    public final android.widget.FrameLayout flCardBack;
    @NonNull
    public final android.widget.FrameLayout flCardFront;
    @NonNull
    public final android.widget.FrameLayout flIdPhoto;
    @NonNull
    public final android.widget.ImageView ivCardBack;
    @NonNull
    public final android.widget.ImageView ivCardFront;
    @NonNull
    public final android.widget.ImageView ivDeleteCardBack;
    @NonNull
    public final android.widget.ImageView ivDeleteCardFront;
    /**
     * Holds the binding of the included title bar layout rather than a view, so callers reach its
     * own bindable values through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.LinearLayout llHouses;
    @NonNull
    public final android.widget.LinearLayout llIdPhotoHint;
    @NonNull
    public final android.widget.LinearLayout llLeaseDeadline;
    @NonNull
    public final android.widget.LinearLayout llMoreInfo;
    @NonNull
    public final android.widget.LinearLayout llRelation;
    @NonNull
    public final android.widget.RadioButton rbFamily;
    @NonNull
    public final android.widget.RadioButton rbTenant;
    @NonNull
    public final android.widget.TextView tvCardBack;
    @NonNull
    public final android.widget.TextView tvCardFront;
    @NonNull
    public final android.widget.TextView tvCommunityHousesName;
    @NonNull
    public final android.widget.TextView tvLeaseDeadline;
    @NonNull
    public final android.widget.TextView tvRelation;
    @NonNull
    public final android.widget.TextView tvSendVerifyCode;
    /**
     * These bindable fields start as null and stay null until their setters run, so callers of the
     * getters must handle null.
     */
    @Bindable
    protected java.lang.Integer mHousehold;
    @Bindable
    protected java.lang.Boolean mShowMoreInfo;
    @Bindable
    protected java.lang.Boolean mCanSelectHouse;

    /**
     * The caller supplies the local field count and the views it resolved. The arguments arrive in
     * the same order as the parameter list, and each one is stored unchanged.
     */
    protected ActivityAddHousesMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddMemberComplete
        , android.widget.EditText etMemberName
        , android.widget.EditText etMemberPhoneNumber
        , android.widget.EditText etMemberPhoneVerifyCode
        , android.widget.FrameLayout flCardBack
        , android.widget.FrameLayout flCardFront
        , android.widget.FrameLayout flIdPhoto
        , android.widget.ImageView ivCardBack
        , android.widget.ImageView ivCardFront
        , android.widget.ImageView ivDeleteCardBack
        , android.widget.ImageView ivDeleteCardFront
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.widget.LinearLayout llHouses
        , android.widget.LinearLayout llIdPhotoHint
        , android.widget.LinearLayout llLeaseDeadline
        , android.widget.LinearLayout llMoreInfo
        , android.widget.LinearLayout llRelation
        , android.widget.RadioButton rbFamily
        , android.widget.RadioButton rbTenant
        , android.widget.TextView tvCardBack
        , android.widget.TextView tvCardFront
        , android.widget.TextView tvCommunityHousesName
        , android.widget.TextView tvLeaseDeadline
        , android.widget.TextView tvRelation
        , android.widget.TextView tvSendVerifyCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMemberComplete = btnAddMemberComplete;
        this.etMemberName = etMemberName;
        this.etMemberPhoneNumber = etMemberPhoneNumber;
        this.etMemberPhoneVerifyCode = etMemberPhoneVerifyCode;
        this.flCardBack = flCardBack;
        this.flCardFront = flCardFront;
        this.flIdPhoto = flIdPhoto;
        this.ivCardBack = ivCardBack;
        this.ivCardFront = ivCardFront;
        this.ivDeleteCardBack = ivDeleteCardBack;
        this.ivDeleteCardFront = ivDeleteCardFront;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.llHouses = llHouses;
        this.llIdPhotoHint = llIdPhotoHint;
        this.llLeaseDeadline = llLeaseDeadline;
        this.llMoreInfo = llMoreInfo;
        this.llRelation = llRelation;
        this.rbFamily = rbFamily;
        this.rbTenant = rbTenant;
        this.tvCardBack = tvCardBack;
        this.tvCardFront = tvCardFront;
        this.tvCommunityHousesName = tvCommunityHousesName;
        this.tvLeaseDeadline = tvLeaseDeadline;
        this.tvRelation = tvRelation;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }
    /**
     * Abstract, so the implementing class decides how a new household is applied to the views.
     * getHousehold returns mHousehold as stored, possibly null.
     */
    public abstract void setHousehold(@Nullable java.lang.Integer Household);
    @Nullable
    public java.lang.Integer getHousehold() {
        return mHousehold;
    }
    public abstract void setShowMoreInfo(@Nullable java.lang.Boolean ShowMoreInfo);
    @Nullable
    public java.lang.Boolean getShowMoreInfo() {
        return mShowMoreInfo;
    }
    /**
     * Same pattern as the other setters: getCanSelectHouse returns the stored value, which is null
     * until the setter has run.
     */
    public abstract void setCanSelectHouse(@Nullable java.lang.Boolean CanSelectHouse);
    @Nullable
    public java.lang.Boolean getCanSelectHouse() {
        return mCanSelectHouse;
    }
    @NonNull
    public static ActivityAddHousesMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddHousesMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_houses_member and attaches the result to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityAddHousesMemberBinding>inflateInternal(inflater, com.smart.cloud.live.community.R.layout.activity_add_houses_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddHousesMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and root layout parameters are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddHousesMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddHousesMemberBinding>inflateInternal(inflater, com.smart.cloud.live.community.R.layout.activity_add_houses_member, null, false, component);
    }
    /**
     * Binds an existing view by passing the layout id, so the framework can build the matching
     * binding for that view.
     */
    public static ActivityAddHousesMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddHousesMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_houses_member.
        return (ActivityAddHousesMemberBinding)bind(component, view, com.smart.cloud.live.community.R.layout.activity_add_houses_member);
    }
}
