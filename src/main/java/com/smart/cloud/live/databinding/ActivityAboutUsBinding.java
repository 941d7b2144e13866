/*
 * Exposes typed references to the views of the activity_about_us layout, plus the binding of its
 * included title bar, and static factories that create or attach such a binding. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us,
 * so the object returned is one set up for that layout. The protected constructor only stores the
 * views it receives; the subclass decides which mapped view goes to each parameter.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAboutUs;

  /**
   * A nested binding rather than a plain view, so the title bar's own variables, such as its back
   * image and title name, are set through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llRecordNumber;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final TextView tvNewVersionHint;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionHint;

  @NonNull
  public final View viewTitleBottom;

  @NonNull
  public final View viewUpdateBottom;

  /**
   * Parameters arrive in the order the subclass passes them. _localFieldCount is the number of
   * observed local fields; the subclass passes 1, for the included title bar.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutUs, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llRecordNumber, LinearLayout llVersionUpdate, TextView tvNewVersionHint,
      TextView tvRecordNumber, TextView tvVersion, TextView tvVersionHint, View viewTitleBottom,
      View viewUpdateBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutUs = ivAboutUs;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llRecordNumber = llRecordNumber;
    this.llVersionUpdate = llVersionUpdate;
    this.tvNewVersionHint = tvNewVersionHint;
    this.tvRecordNumber = tvRecordNumber;
    this.tvVersion = tvVersion;
    this.tvVersionHint = tvVersionHint;
    this.viewTitleBottom = viewTitleBottom;
    this.viewUpdateBottom = viewUpdateBottom;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that lets a caller supply its own binding component instead of the
    // default.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about_us rather than inflating a new one.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so the binding matching activity_about_us is built, then
    // the result is cast to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
