/*
 * Declares typed handles for the verify-code screen: two check buttons, the phone and code fields,
 * two back icons, the locked phone label and the send-code label. It also declares two Boolean
 * variables, editPhone and isRegister, that the layout reads. Callers get an instance through
 * inflate or bind and then set the variables. The concrete subclass's setters store each value,
 * mark it dirty and schedule a rebind, which switches the views' visibility.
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
 * Binding for R.layout.activity_check_verify_code, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityCheckVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCheck1;
    @NonNull
    public final android.widget.Button btnCheck2;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBack1;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvSendVerifyCode;
    /**
     * Holds the value last passed to setEditPhone. It is null until set, and null is read as false
     * when binding, so the phone field is hidden and the label is shown.
     */
    @Bindable
    protected java.lang.Boolean mEditPhone;
    /**
     * Like mEditPhone, null counts as false here, which shows btnCheck2 and ivBack and hides
     * btnCheck1 and ivBack1.
     */
    @Bindable
    protected java.lang.Boolean mIsRegister;

    protected ActivityCheckVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCheck1
        , android.widget.Button btnCheck2
        , android.widget.EditText etPhoneNumber
        , android.widget.EditText etVerifyCode
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBack1
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvSendVerifyCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck1 = btnCheck1;
        this.btnCheck2 = btnCheck2;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivBack = ivBack;
        this.ivBack1 = ivBack1;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    /**
     * The concrete class also calls notifyPropertyChanged and requestRebind here, so callers
     * change visibility through this method rather than by writing the field.
     */
    public abstract void setEditPhone(@Nullable java.lang.Boolean EditPhone);

    @Nullable
    public java.lang.Boolean getEditPhone() {
        return mEditPhone;
    }

    public abstract void setIsRegister(@Nullable java.lang.Boolean IsRegister);

    @Nullable
    public java.lang.Boolean getIsRegister() {
        return mIsRegister;
    }

    @NonNull
    public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_check_verify_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add binding.getRoot() to a container itself.
        return ViewDataBinding.<ActivityCheckVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_check_verify_code, null, false, component);
    }

    public static ActivityCheckVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_check_verify_code, since the
        // library picks the binding class by the layout id.
        return (ActivityCheckVerifyCodeBinding)bind(component, view, R.layout.activity_check_verify_code);
    }
}
