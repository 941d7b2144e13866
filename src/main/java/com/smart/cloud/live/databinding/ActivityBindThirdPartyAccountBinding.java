/*
 * Abstract data-binding class for the third-party account binding screen. It holds typed
 * references to the layout's WeChat icon and switch, the included title bar binding, and one
 * bindable Boolean. Its static inflate and bind factories pass the
 * activity_bind_third_party_account layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. That returns the concrete subclass, which implements setBindWeChat and
 * pushes values into the views.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityBindThirdPartyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWechat;

  /**
   * Binding of the included title bar layout rather than a view; the subclass sets its back icon
   * and title during binding.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final Switch switchBindWechat;

  /**
   * Backing field for the bindable variable; only the subclass setter writes it, and null is
   * allowed.
   */
  @Bindable
  protected Boolean mBindWeChat;

  protected ActivityBindThirdPartyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWechat, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      Switch switchBindWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWechat = ivWechat;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.switchBindWechat = switchBindWechat;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setBindWeChat(@Nullable Boolean bindWeChat);

  @Nullable
  public Boolean getBindWeChat() {
    return mBindWeChat;
  }

  @NonNull
  public static ActivityBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindThirdPartyAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_party_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityBindThirdPartyAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_party_account, null, false, component);
  }

  public static ActivityBindThirdPartyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdPartyAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_bind_third_party_account layout for the cast to the
    // returned binding to hold.
    return (ActivityBindThirdPartyAccountBinding)bind(component, view, R.layout.activity_bind_third_party_account);
  }
}
