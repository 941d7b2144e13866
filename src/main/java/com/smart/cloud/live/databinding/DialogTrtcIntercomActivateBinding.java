/*
 * Holds typed references to the countdown and confirm text views of the
 * dialog_trtc_intercom_activate layout, with no bindable variable. The static inflate and bind
 * factories create instances. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_trtc_intercom_activate. Callers set the text and listeners on these fields
 * directly, since nothing here binds data to them.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class  DialogTrtcIntercomActivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOk;

  /**
   * Both references are fixed at construction; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected  DialogTrtcIntercomActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCountdown, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogTrtcIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogTrtcIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogTrtcIntercomActivateBinding>inflateInternal(inflater, R.layout.dialog_trtc_intercom_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrtcIntercomActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogTrtcIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view and its layout
    // parameters come from that container.
    return ViewDataBinding.<DialogTrtcIntercomActivateBinding>inflateInternal(inflater, R.layout.dialog_trtc_intercom_activate, null, false, component);
  }

  public static DialogTrtcIntercomActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogTrtcIntercomActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from dialog_trtc_intercom_activate; the library result is
    // cast to this type.
    return (DialogTrtcIntercomActivateBinding)bind(component, view, R.layout.dialog_trtc_intercom_activate);
  }
}
