/*
 * Exposes typed references to the views of the activity_app_share layout: a QR code image, its
 * hint and link texts, three share rows and the included title bar binding. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with R.layout.activity_app_share,
 * returning an instance prepared for that layout. The protected constructor only stores what the
 * subclass maps into each parameter, and all of those fields are final, so a binding keeps the
 * same views for its lifetime.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityAppShareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivQrCodeLine;

  /**
   * Held as a nested binding so its back image and title name can be set as variables rather than
   * through views directly.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvQrCodeHint;

  @NonNull
  public final TextView tvQrCodeLink;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final View viewTitleBottom;

  /**
   * The subclass supplies the views in this parameter order. _localFieldCount counts observed
   * local fields, and the subclass passes 1, for the title bar.
   */
  protected ActivityAppShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCodeLine, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llShareFriends, LinearLayout llShareLink, LinearLayout llShareWechat,
      TextView tvQrCodeHint, TextView tvQrCodeLink, TextView tvShareTo, View viewTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCodeLine = ivQrCodeLine;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llShareFriends = llShareFriends;
    this.llShareLink = llShareLink;
    this.llShareWechat = llShareWechat;
    this.tvQrCodeHint = tvQrCodeHint;
    this.tvQrCodeLink = tvQrCodeLink;
    this.tvShareTo = tvShareTo;
    this.viewTitleBottom = viewTitleBottom;
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. A false attachToRoot leaves the new view
    // outside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that accepts an explicit component. It inflates R.layout.activity_app_share
    // into the binding.
    return ViewDataBinding.<ActivityAppShareBinding>inflateInternal(inflater, R.layout.activity_app_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<ActivityAppShareBinding>inflateInternal(inflater, R.layout.activity_app_share, null, false, component);
  }

  /**
   * Binds an existing view from activity_app_share instead of inflating a new one.
   */
  public static ActivityAppShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for activity_app_share is built, then casts the result
    // to this type.
    return (ActivityAppShareBinding)bind(component, view, R.layout.activity_app_share);
  }
}
