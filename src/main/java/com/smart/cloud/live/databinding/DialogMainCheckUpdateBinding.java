/*
 * Holds typed references to the eight views of the dialog_main_check_update layout, including
 * tvNegative and the plain View viewBg, plus a bindable AppVersionDTO. Static inflate and bind
 * factories create instances. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_main_check_update.
 * The subclass implements setAppVersion and drives view visibility from the stored value.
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

public abstract class  DialogMainCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForceUpdateHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * The subclass reads this at rebind time; getAppVersion returns it and gives null until
   * something is set.
   */
  @Bindable
  protected AppVersionDTO mAppVersion;

  protected  DialogMainCheckUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvForceUpdateHint,
      TextView tvHint, TextView tvNegative, TextView tvPositive, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvForceUpdateHint = tvForceUpdateHint;
    this.tvHint = tvHint;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the value and schedule a rebind; null acts like forceUpdate false.
   */
  public abstract void setAppVersion(@Nullable AppVersionDTO appVersion);

  @Nullable
  public AppVersionDTO getAppVersion() {
    return mAppVersion;
  }

  @NonNull
  public static DialogMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the root view is not added to
    // it.
    return ViewDataBinding.<DialogMainCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_main_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogMainCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_main_check_update, null, false, component);
  }

  public static DialogMainCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogMainCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from dialog_main_check_update; the library result is cast
    // to this type.
    return (DialogMainCheckUpdateBinding)bind(component, view, R.layout.dialog_main_check_update);
  }
}
