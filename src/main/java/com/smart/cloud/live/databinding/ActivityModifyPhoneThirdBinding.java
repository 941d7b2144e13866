/*
 * Declares the third step of the phone-change screen: a main container, three text views and the
 * project's VerifyEditText, with no bindable variables. The static inflate and bind overloads
 * create its binding for R.layout.activity_modify_phone_third. The overloads without a component
 * use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_modify_phone_third, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityModifyPhoneThirdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.TextView tvSendVerificationCode;
    @NonNull
    public final android.widget.TextView tvVerificationCodePhone;
    @NonNull
    public final android.widget.TextView tvVerificationMistake;
    /**
     * Typed as the project's own widget class, so callers reach its methods without casting.
     */
    @NonNull
    public final com.smart.cloud.live.mine.widget.VerifyEditText verifyEditText;

    /**
     * Views are passed in this fixed order and stored unchanged, and the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityModifyPhoneThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMain
        , android.widget.TextView tvSendVerificationCode
        , android.widget.TextView tvVerificationCodePhone
        , android.widget.TextView tvVerificationMistake
        , com.smart.cloud.live.mine.widget.VerifyEditText verifyEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.tvSendVerificationCode = tvSendVerificationCode;
        this.tvVerificationCodePhone = tvVerificationCodePhone;
        this.tvVerificationMistake = tvVerificationMistake;
        this.verifyEditText = verifyEditText;
    }

    @NonNull
    public static ActivityModifyPhoneThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload below, with DataBindingUtil's default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, attaching the root to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityModifyPhoneThirdBinding>inflateInternal(inflater, R.layout.activity_modify_phone_third, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPhoneThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<ActivityModifyPhoneThirdBinding>inflateInternal(inflater, R.layout.activity_modify_phone_third, null, false, component);
    }

    public static ActivityModifyPhoneThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPhoneThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // Holds only for a view inflated from this layout.
        return (ActivityModifyPhoneThirdBinding)bind(component, view, R.layout.activity_modify_phone_third);
    }
}
