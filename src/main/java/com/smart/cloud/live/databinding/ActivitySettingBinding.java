/*
 * Declares a layout binding with fourteen view references, one of them the binding of an included
 * title bar, all filled in once by the constructor. It also holds a nullable existPwd value that a
 * subclass applies through setExistPwd. The static inflate and bind methods reach the layout only
 * through ViewDataBinding.inflateInternal and bind, each with the same layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Binding for R.layout.activity_setting, in the shape the data-binding compiler gives it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivElder;
    /**
     * Holds an object of a binding type rather than a view, so the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.LinearLayout llAboutUs;
    /**
     * Typed as a ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llElderManage;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llLawInfo;
    @NonNull
    public final android.widget.LinearLayout llNotPwd;
    @NonNull
    public final android.widget.LinearLayout llPermissionSetting;
    @NonNull
    public final android.widget.LinearLayout llPwdManage;
    @NonNull
    public final android.widget.Switch switchElder;
    @NonNull
    public final android.widget.TextView tvElderHint;
    @NonNull
    public final android.widget.TextView tvLogout;
    /**
     * Plain View references with no widget-specific type.
     */
    @NonNull
    public final android.view.View viewFeedbackBottom;
    @NonNull
    public final android.view.View viewFlPermissionSettingBottom;
    /**
     * Null until a value is set; the getter below returns it as stored, with no unboxing.
     */
    @Bindable
    protected java.lang.Boolean mExistPwd;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivElder
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.widget.LinearLayout llAboutUs
        , androidx.constraintlayout.widget.ConstraintLayout llElderManage
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llLawInfo
        , android.widget.LinearLayout llNotPwd
        , android.widget.LinearLayout llPermissionSetting
        , android.widget.LinearLayout llPwdManage
        , android.widget.Switch switchElder
        , android.widget.TextView tvElderHint
        , android.widget.TextView tvLogout
        , android.view.View viewFeedbackBottom
        , android.view.View viewFlPermissionSettingBottom
    ) {
        // Each reference is assigned once here and can't be reassigned, since every field is
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivElder = ivElder;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.llAboutUs = llAboutUs;
        this.llElderManage = llElderManage;
        this.llFeedback = llFeedback;
        this.llLawInfo = llLawInfo;
        this.llNotPwd = llNotPwd;
        this.llPermissionSetting = llPermissionSetting;
        this.llPwdManage = llPwdManage;
        this.switchElder = switchElder;
        this.tvElderHint = tvElderHint;
        this.tvLogout = tvLogout;
        this.viewFeedbackBottom = viewFeedbackBottom;
        this.viewFlPermissionSettingBottom = viewFlPermissionSettingBottom;
    }

    /**
     * Abstract here; the concrete binding decides how the value reaches the views.
     */
    public abstract void setExistPwd(@Nullable java.lang.Boolean ExistPwd);

    @Nullable
    public java.lang.Boolean getExistPwd() {
        return mExistPwd;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Looks the layout up by id and returns its binding; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent, so the result is not attached to any view group.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
