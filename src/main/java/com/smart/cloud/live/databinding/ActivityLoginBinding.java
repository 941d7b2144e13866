/*
 * Declares the login screen's public views and three bindable variables: agreement state, login
 * type and wxAppInstalled. The views are edit texts, an agreement checkbox, text links, a
 * password-state image and three login-mode rows with their tab views. Setters are abstract, and
 * the getters return the stored fields, which stay null until set. The static inflate and bind
 * overloads create the binding for R.layout.activity_login, and the overloads without a component
 * use DataBindingUtil's default one.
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
 * Binding for R.layout.activity_login, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Field names follow the layout ids in camel case. btnLogin is declared as a TextView, so only
     * TextView methods are available on it.
     */
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.CheckBox cbUserAgree;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.FrameLayout flLogin;
    @NonNull
    public final android.widget.TextView ivMobileLogin;
    @NonNull
    public final android.widget.TextView ivPasswordLogin;
    /**
     * The only ImageView among the fields; the rest are text views, edit texts, a checkbox and
     * layout containers.
     */
    @NonNull
    public final android.widget.ImageView ivPasswordState;
    @NonNull
    public final android.widget.TextView ivWxLogin;
    @NonNull
    public final android.widget.LinearLayout llMobileLogin;
    @NonNull
    public final android.widget.LinearLayout llPasswordLogin;
    @NonNull
    public final android.widget.LinearLayout llWechatLogin;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvSendVerifyCode;
    @NonNull
    public final android.widget.TextView tvUserAgreeHint;
    /**
     * Boxed, so each variable stays null until its setter is called.
     */
    @Bindable
    protected java.lang.Boolean mAgreeUserAgreement;
    /**
     * An Integer rather than an enum, so the values it takes are set by the code that calls
     * setLoginType.
     */
    @Bindable
    protected java.lang.Integer mLoginType;
    @Bindable
    protected java.lang.Boolean mWxAppInstalled;

    /**
     * Callers pass the views in this parameter order, and a mismatch would put a view in the wrong
     * field or fail at the caller's cast.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , android.widget.CheckBox cbUserAgree
        , android.widget.EditText etPassword
        , android.widget.EditText etPhoneNumber
        , android.widget.EditText etVerifyCode
        , android.widget.FrameLayout flLogin
        , android.widget.TextView ivMobileLogin
        , android.widget.TextView ivPasswordLogin
        , android.widget.ImageView ivPasswordState
        , android.widget.TextView ivWxLogin
        , android.widget.LinearLayout llMobileLogin
        , android.widget.LinearLayout llPasswordLogin
        , android.widget.LinearLayout llWechatLogin
        , android.widget.TextView tvForgetPassword
        , android.widget.TextView tvRegister
        , android.widget.TextView tvSendVerifyCode
        , android.widget.TextView tvUserAgreeHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbUserAgree = cbUserAgree;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.flLogin = flLogin;
        this.ivMobileLogin = ivMobileLogin;
        this.ivPasswordLogin = ivPasswordLogin;
        this.ivPasswordState = ivPasswordState;
        this.ivWxLogin = ivWxLogin;
        this.llMobileLogin = llMobileLogin;
        this.llPasswordLogin = llPasswordLogin;
        this.llWechatLogin = llWechatLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvRegister = tvRegister;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvUserAgreeHint = tvUserAgreeHint;
    }

    /**
     * Abstract, like the other two setters, so the concrete binding decides how a new value is
     * stored and rebound.
     */
    public abstract void setAgreeUserAgreement(@Nullable java.lang.Boolean AgreeUserAgreement);

    @Nullable
    public java.lang.Boolean getAgreeUserAgreement() {
        return mAgreeUserAgreement;
    }

    public abstract void setLoginType(@Nullable java.lang.Integer LoginType);

    @Nullable
    public java.lang.Integer getLoginType() {
        // Returns the stored field as it is, with no default.
        return mLoginType;
    }

    public abstract void setWxAppInstalled(@Nullable java.lang.Boolean WxAppInstalled);

    @Nullable
    public java.lang.Boolean getWxAppInstalled() {
        return mWxAppInstalled;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding for this layout id and attaches its root to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is left unattached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
