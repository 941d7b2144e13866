/*
 * Holds typed references to the six views of the dialog_check_update layout and a bindable
 * AppVersionDTO, and supplies static factories that create instances of this type. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which call ViewDataBinding.inflateInternal with R.layout.dialog_check_update. The bind
 * overloads take the same route through ViewDataBinding.bind. Storing mAppVersion and refreshing
 * views is left to the subclass through setAppVersion, so getAppVersion returns null until a value
 * is set.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.AppVersionDTO;

public abstract class  DialogCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForceUpdateHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this at rebind time; keeping it here lets getAppVersion return it without
   * an override.
   */
  @Bindable
  protected AppVersionDTO mAppVersion;

  protected  DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvForceUpdateHint, TextView tvHint,
      TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvForceUpdateHint = tvForceUpdateHint;
    this.tvHint = tvHint;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and is treated as
   * forceUpdate being false.
   */
  public abstract void setAppVersion(@Nullable AppVersionDTO appVersion);

  @Nullable
  public AppVersionDTO getAppVersion() {
    return mAppVersion;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
  }

  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from dialog_check_update; the library result is cast to
    // this type.
    return (DialogCheckUpdateBinding)bind(component, view, R.layout.dialog_check_update);
  }
}
