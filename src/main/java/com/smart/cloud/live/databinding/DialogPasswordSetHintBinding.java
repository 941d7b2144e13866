/*
 * Holds typed references to the four text views of the dialog_password_set_hint layout and a
 * bindable AppVersionDTO. Static factories create instances: the inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_password_set_hint. The subclass stores the AppVersionDTO through setAppVersion
 * and uses it to show or hide tvNegative.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.AppVersionDTO;

public abstract class  DialogPasswordSetHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass and read at rebind time; getAppVersion returns null until something is
   * set.
   */
  @Bindable
  protected AppVersionDTO mAppVersion;

  protected  DialogPasswordSetHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, TextView tvNegative, TextView tvPositive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; null behaves like forceUpdate false.
   */
  public abstract void setAppVersion(@Nullable AppVersionDTO appVersion);

  @Nullable
  public AppVersionDTO getAppVersion() {
    return mAppVersion;
  }

  @NonNull
  public static DialogPasswordSetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogPasswordSetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogPasswordSetHintBinding>inflateInternal(inflater, R.layout.dialog_password_set_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordSetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogPasswordSetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<DialogPasswordSetHintBinding>inflateInternal(inflater, R.layout.dialog_password_set_hint, null, false, component);
  }

  public static DialogPasswordSetHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogPasswordSetHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from dialog_password_set_hint; the library result is cast
    // to this type.
    return (DialogPasswordSetHintBinding)bind(component, view, R.layout.dialog_password_set_hint);
  }
}
