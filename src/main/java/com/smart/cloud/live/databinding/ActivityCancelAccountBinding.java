/*
 * Abstract binding for the account cancellation screen, exposing the continue button, six text
 * views and the included title bar binding as final fields. It declares no bindable variables. The
 * inflate and bind factories load or attach activity_cancel_account through ViewDataBinding and
 * return the concrete subclass, which fills the title bar.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueCancel;

  /**
   * Binding of the included title bar layout rather than a view; the subclass assigns its back
   * icon and title.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  /**
   * The four hint text views get no values from this binding and are only exposed as references.
   */
  @NonNull
  public final TextView tvCancelAccountHint1;

  @NonNull
  public final TextView tvCancelAccountHint2;

  @NonNull
  public final TextView tvCancelAccountHint3;

  @NonNull
  public final TextView tvCancelAccountHint4;

  /**
   * The time and cancellation text views are likewise only exposed; nothing here writes them.
   */
  @NonNull
  public final TextView tvCancelAccountTime;

  @NonNull
  public final TextView tvCancellation;

  /**
   * Receives views that the subclass has already located in its bindings array, in this parameter
   * order.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinueCancel,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, TextView tvCancelAccountHint1,
      TextView tvCancelAccountHint2, TextView tvCancelAccountHint3, TextView tvCancelAccountHint4,
      TextView tvCancelAccountTime, TextView tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueCancel = btnContinueCancel;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.tvCancelAccountHint1 = tvCancelAccountHint1;
    this.tvCancelAccountHint2 = tvCancelAccountHint2;
    this.tvCancelAccountHint3 = tvCancelAccountHint3;
    this.tvCancelAccountHint4 = tvCancelAccountHint4;
    this.tvCancelAccountTime = tvCancelAccountTime;
    this.tvCancellation = tvCancellation;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated detached.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cancel_account layout for the cast to the returned
    // binding to hold.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
