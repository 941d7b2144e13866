/*
 * Declares the binding for the visitor audit screen. It exposes an included title bar, a radio
 * group with five filter buttons, a RecyclerView and a SmartRefreshLayout, plus two bindable
 * variables: the audit list and a click listener. The concrete binding implements the abstract
 * setters, which store the value, mark it dirty and reschedule bindings, while the getters here
 * return the stored fields. Views reach the final fields through the protected constructor. The
 * static inflate and bind overloads pass the default component through to the ViewDataBinding base
 * with R.layout.activity_visitor_audit.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.visitor.view.VisitorAuditActivity;
import com.smart.cloud.live.widget.TitleRadioButton;

import java.util.List;

public abstract class ActivityVisitorAuditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final TitleRadioButton rbAuditAll;

  @NonNull
  public final TitleRadioButton rbAuditNotPass;

  @NonNull
  public final TitleRadioButton rbAuditPass;

  @NonNull
  public final TitleRadioButton rbAuditUncensored;

  @NonNull
  public final TitleRadioButton rbPropertyReview;

  @NonNull
  public final RadioGroup rgAuditStatus;

  @NonNull
  public final RecyclerView rvAudit;

  @NonNull
  public final SmartRefreshLayout srlAudit;

  @Bindable
  protected List mAuditList;

  /**
   * The concrete binding reads it when a filter button is clicked, so a new listener takes effect
   * on the next click without a rebind.
   */
  @Bindable
  protected VisitorAuditActivity.ItemClickListener mClickListener;

  /**
   * localFieldCount sizes the observed-child slots; the concrete binding passes 1, and slot 0 is
   * the title bar include.
   */
  protected ActivityVisitorAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding includeTitle,
      TitleRadioButton rbAuditAll, TitleRadioButton rbAuditNotPass, TitleRadioButton rbAuditPass,
      TitleRadioButton rbAuditUncensored, TitleRadioButton rbPropertyReview,
      RadioGroup rgAuditStatus, RecyclerView rvAudit, SmartRefreshLayout srlAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rbAuditAll = rbAuditAll;
    this.rbAuditNotPass = rbAuditNotPass;
    this.rbAuditPass = rbAuditPass;
    this.rbAuditUncensored = rbAuditUncensored;
    this.rbPropertyReview = rbPropertyReview;
    this.rgAuditStatus = rgAuditStatus;
    this.rvAudit = rvAudit;
    this.srlAudit = srlAudit;
  }

  /**
   * The implementation stores the list, marks it dirty and schedules a rebind; null is allowed and
   * counts as empty.
   */
  public abstract void setAuditList(@Nullable List auditList);

  @Nullable
  public List getAuditList() {
    // Returns the last value set, or null before any set.
    return mAuditList;
  }

  /**
   * Stored for the filter button callbacks; while it is null their clicks do nothing.
   */
  public abstract void setClickListener(@Nullable VisitorAuditActivity.ItemClickListener clickListener);

  @Nullable
  public VisitorAuditActivity.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot true adds the inflated view to root, while
    // false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_visitor_audit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorAuditBinding>inflateInternal(inflater, R.layout.activity_visitor_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_visitor_audit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorAuditBinding>inflateInternal(inflater, R.layout.activity_visitor_audit, null, false, component);
  }

  public static ActivityVisitorAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVisitorAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding for this layout id, hence the cast.
    return (ActivityVisitorAuditBinding)bind(component, view, R.layout.activity_visitor_audit);
  }
}
