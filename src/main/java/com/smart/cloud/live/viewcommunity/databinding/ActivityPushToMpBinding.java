/*
 * Declares the abstract binding type for the activity_push_to_mp layout and exposes only static
 * factories. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the layout id
 * to ViewDataBinding, which resolves it to a concrete binding instance.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;

public abstract class ActivityPushToMpBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPushToMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushToMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater semantics: root supplies layout params, and the
    // inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPushToMpBinding>inflateInternal(inflater, R.layout.activity_push_to_mp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushToMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushToMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPushToMpBinding>inflateInternal(inflater, R.layout.activity_push_to_mp, null, false, component);
  }

  public static ActivityPushToMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushToMpBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against the activity_push_to_mp layout id, and the result
    // is cast to this type.
    return (ActivityPushToMpBinding)bind(component, view, R.layout.activity_push_to_mp);
  }

  /**
   * The local field count tells ViewDataBinding how many observable field slots to reserve for the
   * subclass.
   */
  protected ActivityPushToMpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
