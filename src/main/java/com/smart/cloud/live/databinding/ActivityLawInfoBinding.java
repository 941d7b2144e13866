/*
 * Declares the legal-info screen's three public views, a revoke button and two frame containers,
 * with no variables. It also provides the static inflate and bind entry points that create the
 * concrete binding. The overloads without a component use DataBindingUtil's default component, and
 * all of them resolve R.layout.activity_law_info.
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
 * Binding for R.layout.activity_law_info, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityLawInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRevokeAuth;
    @NonNull
    public final android.widget.FrameLayout flPrivacyPolicy;
    @NonNull
    public final android.widget.FrameLayout flUserAgreement;

    /**
     * The views arrive already found and cast by the concrete constructor; this class only keeps
     * them in final fields.
     */
    protected ActivityLawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRevokeAuth
        , android.widget.FrameLayout flPrivacyPolicy
        , android.widget.FrameLayout flUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRevokeAuth = btnRevokeAuth;
        this.flPrivacyPolicy = flPrivacyPolicy;
        this.flUserAgreement = flUserAgreement;
    }

    @NonNull
    public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLawInfoBinding>inflateInternal(inflater, R.layout.activity_law_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so a container's layout parameters are not applied and the caller
        // attaches the root itself.
        return ViewDataBinding.<ActivityLawInfoBinding>inflateInternal(inflater, R.layout.activity_law_info, null, false, component);
    }

    public static ActivityLawInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLawInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout, since the result of ViewDataBinding's generic
        // bind is cast to this type.
        return (ActivityLawInfoBinding)bind(component, view, R.layout.activity_law_info);
    }
}
