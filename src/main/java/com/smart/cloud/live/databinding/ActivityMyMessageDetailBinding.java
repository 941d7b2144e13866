/*
 * Binds the message-detail layout to a MessageDTO. It exposes the title bar's included binding,
 * the time and title text views, a divider view and a web view as final fields, and keeps the
 * bound message in a field that a subclass fills through setMessage. The static inflate and bind
 * methods build an instance from the activity_my_message_detail layout, either by inflating it or
 * by wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.sdk.iowner.entity.MessageDTO;

public abstract class ActivityMyMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBottom;

  @NonNull
  public final WebView wvContent;

  /**
   * Written by the subclass's setMessage and returned unchanged by getMessage; it stays null until
   * a message is set.
   */
  @Bindable
  protected MessageDTO mMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * view arguments must arrive in the same order as the fields they fill.
   */
  protected ActivityMyMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, TextView tvTime, TextView tvTitle,
      View viewTitleBottom, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTitleBottom = viewTitleBottom;
    this.wvContent = wvContent;
  }

  public abstract void setMessage(@Nullable MessageDTO message);

  @Nullable
  public MessageDTO getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityMyMessageDetailBinding>inflateInternal(inflater, R.layout.activity_my_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached, so the caller must
    // place binding.getRoot() itself.
    return ViewDataBinding.<ActivityMyMessageDetailBinding>inflateInternal(inflater, R.layout.activity_my_message_detail, null, false, component);
  }

  @NonNull
  public static ActivityMyMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the view's layout, so it is cast here; the
    // view must have been inflated from activity_my_message_detail.
    return (ActivityMyMessageDetailBinding)bind(component, view, R.layout.activity_my_message_detail);
  }
}
