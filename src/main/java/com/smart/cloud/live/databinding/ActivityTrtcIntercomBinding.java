/*
 * Holds the activity_trtc_intercom layout with a single FrameLayout container field and no
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. bind casts the result of ViewDataBinding.bind for the same layout. Overloads that take
 * no component use DataBindingUtil's default.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class ActivityTrtcIntercomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Stores the container view looked up by a subclass. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ActivityTrtcIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityTrtcIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrtcIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrtcIntercomBinding>inflateInternal(inflater, R.layout.activity_trtc_intercom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrtcIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrtcIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityTrtcIntercomBinding>inflateInternal(inflater, R.layout.activity_trtc_intercom, null, false, component);
  }

  /**
   * The view must be the root of activity_trtc_intercom, because the result is cast to this type.
   */
  public static ActivityTrtcIntercomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrtcIntercomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrtcIntercomBinding)bind(component, view, R.layout.activity_trtc_intercom);
  }
}
