/*
 * Abstract binding for the household audit layout. It holds a divider view, the included title
 * bar, a tab layout and a ViewPager2 as final fields, set once by the constructor. The static
 * inflate and bind helpers fix the layout resource to activity_household_audit and default to the
 * app-wide binding component. The data binding library creates the concrete instance for that
 * layout.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.MyTableLayout;

public abstract class ActivityHouseholdAuditBinding extends ViewDataBinding {
  @NonNull
  public final View cutOff;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final MyTableLayout tabLayout;

  @NonNull
  public final ViewPager2 vpIdentity;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  protected ActivityHouseholdAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cutOff, LayoutTitleBarBindingBinding layoutTitleBar, MyTableLayout tabLayout,
      ViewPager2 vpIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutOff = cutOff;
    this.layoutTitleBar = layoutTitleBar;
    this.tabLayout = tabLayout;
    this.vpIdentity = vpIdentity;
  }

  @NonNull
  public static ActivityHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_household_audit and builds its binding in one step. root and attachToRoot
    // work as they do for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHouseholdAuditBinding>inflateInternal(inflater, R.layout.activity_household_audit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityHouseholdAuditBinding>inflateInternal(inflater, R.layout.activity_household_audit, null, false, bindingComponent);
  }

  public static ActivityHouseholdAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseholdAuditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the layout id picks the binding class, so the view
    // must come from activity_household_audit.
    return (ActivityHouseholdAuditBinding)bind(bindingComponent, view, R.layout.activity_household_audit);
  }
}
