/*
 * Declares the binding type for the account-clash screen. It exposes the screen's views and its
 * included title-bar binding as final fields, set once by a subclass constructor. It also offers
 * static factories that inflate the layout or bind an already inflated view. Every factory ends in
 * the data binding library with this layout's resource id and casts the result, and factories
 * without a component argument use the default component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * The binding class for the `activity_wx_bind_account_clash.xml` layout
 */
public abstract class ActivityWxBindAccountClashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.ImageView ivUserAvatar;
    /**
     * Not a view but the nested binding of the included title-bar layout; its own views are
     * reached through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.TextView tvBindWarn1;
    @NonNull
    public final android.widget.TextView tvBindWarn2;
    @NonNull
    public final android.widget.TextView tvUserNickName;

    /**
     * Called only by a subclass that supplies the views it looked up; the fields are final, so
     * they cannot be swapped after construction.
     */
    protected ActivityWxBindAccountClashBinding(@NonNull Object bindingComponent,
                                  @NonNull View root,
                                  int sourceUid,
                                  @NonNull android.widget.Button btnCancel,
                                  @NonNull android.widget.Button btnContinue,
                                  @NonNull android.widget.ImageView ivUserAvatar,
                                  @NonNull com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding,
                                  @NonNull android.widget.TextView tvBindWarn1,
                                  @NonNull android.widget.TextView tvBindWarn2,
                                  @NonNull android.widget.TextView tvUserNickName) {
        super(bindingComponent, root, sourceUid);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.tvBindWarn1 = tvBindWarn1;
        this.tvBindWarn2 = tvBindWarn2;
        this.tvUserNickName = tvUserNickName;
    }

    @NonNull
    public static ActivityWxBindAccountClashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the view is created without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindAccountClashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWxBindAccountClashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_account_clash, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWxBindAccountClashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindAccountClashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can pick the matching binding class; the cast relies
        // on that mapping.
        return (ActivityWxBindAccountClashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_account_clash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWxBindAccountClashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWxBindAccountClashBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the cast assumes that layout.
        return (ActivityWxBindAccountClashBinding)bind(bindingComponent, view, R.layout.activity_wx_bind_account_clash);
    }
}
