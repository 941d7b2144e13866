/*
 * Holds direct references to the views of the member-management layout and offers static factories
 * that inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and bind attaches to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies the binding
 * logic and passes each view, plus the included title bar binding, through the protected
 * constructor.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMemberName;

  @NonNull
  public final ConstraintLayout const2;

  @NonNull
  public final ConstraintLayout const3;

  @NonNull
  public final ImageView imgHomeRole;

  @NonNull
  public final ImageView imgMemberAccount;

  @NonNull
  public final ImageView imgMemberName;

  /**
   * This is the binding of the included title bar, not a view. The subclass sets its back icon and
   * title text.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHomeRole;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRemoveMember;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The views must be
   * passed in the declared parameter order, since each is stored by position.
   */
  protected ActivityMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMemberName, ConstraintLayout const2, ConstraintLayout const3,
      ImageView imgHomeRole, ImageView imgMemberAccount, ImageView imgMemberName,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, TextView textView1, TextView textView2,
      TextView textView4, TextView tvAccount, TextView tvHomeRole, TextView tvMemberName,
      TextView tvRemoveMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMemberName = clMemberName;
    this.const2 = const2;
    this.const3 = const3;
    this.imgHomeRole = imgHomeRole;
    this.imgMemberAccount = imgMemberAccount;
    this.imgMemberName = imgMemberName;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAccount = tvAccount;
    this.tvHomeRole = tvHomeRole;
    this.tvMemberName = tvMemberName;
    this.tvRemoveMember = tvRemoveMember;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * for the new view.
   */
  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached and without parent layout
    // parameters.
    return (ActivityMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberManageBinding)bind(component, view, R.layout.activity_member_manage);
  }
}
