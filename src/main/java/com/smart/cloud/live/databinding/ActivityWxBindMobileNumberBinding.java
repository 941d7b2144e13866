/*
 * Declares the binding type for the phone-number screen. It exposes the screen's views and
 * included title-bar binding as final fields and holds two nullable Boolean layout variables. It
 * also offers static factories that inflate the layout or attach to an inflated view. The variable
 * setters are abstract, and the implementing class in this package stores the value, marks a dirty
 * bit and schedules a rebind. The getters only read the stored fields.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * The binding class for the `activity_wx_bind_mobile_number.xml` layout
 */
public abstract class ActivityWxBindMobileNumberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.TextView tvSendVerifyCode;

    // variables
    @Bindable
    protected Boolean mCodeInputComplete;
    @Bindable
    protected Boolean mMobileInputComplete;

    /**
     * The subclass passes views in parameter order; the two variables are not touched here and
     * start as null.
     */
    protected ActivityWxBindMobileNumberBinding(@NonNull Object bindingComponent,
                                  @NonNull View root,
                                  int sourceUid,
                                  @NonNull android.widget.Button btnLogin,
                                  @NonNull android.widget.EditText etPhoneNumber,
                                  @NonNull android.widget.EditText etVerifyCode,
                                  @NonNull com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding,
                                  @NonNull android.widget.TextView tvSendVerifyCode) {
        super(bindingComponent, root, sourceUid);
        this.btnLogin = btnLogin;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    // variable setters
    public abstract void setMobileInputComplete(@Nullable Boolean mobileInputComplete);
    public Boolean getMobileInputComplete() {
        return mMobileInputComplete;
    }

    /**
     * Same contract as setMobileInputComplete, for the code-input flag.
     */
    public abstract void setCodeInputComplete(@Nullable Boolean codeInputComplete);
    public Boolean getCodeInputComplete() {
        return mCodeInputComplete;
    }

    @NonNull
    public static ActivityWxBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the caller attaches the returned
        // root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWxBindMobileNumberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_mobile_number, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWxBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the matching binding class; the cast relies on
        // that mapping.
        return (ActivityWxBindMobileNumberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_mobile_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWxBindMobileNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindMobileNumberBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the cast assumes that layout.
        return (ActivityWxBindMobileNumberBinding)bind(bindingComponent, view, R.layout.activity_wx_bind_mobile_number);
    }
}
