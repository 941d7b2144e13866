/*
 * Declares the view fields and the hasData variable for the payment-record layout, and leaves
 * setHasData to a subclass. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_cost_record. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers therefore receive
 * whatever concrete subclass is registered for that layout.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityPayCostRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvPayCostRecord;

  @NonNull
  public final SmartRefreshLayout srlPayCostRecord;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Holds the last value passed to setHasData; it is false until the first call.
   */
  @Bindable
  protected boolean mHasData;

  /**
   * _localFieldCount is the number of observed fields; the views arrive already located by the
   * subclass constructor.
   */
  protected ActivityPayCostRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBindingBinding layoutTitleBar, RecyclerView rvPayCostRecord,
      SmartRefreshLayout srlPayCostRecord, TextView tvPaymentType, TextView tvReset,
      TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.rvPayCostRecord = rvPayCostRecord;
    this.srlPayCostRecord = srlPayCostRecord;
    this.tvPaymentType = tvPaymentType;
    this.tvReset = tvReset;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * In the document's implementation, this stores the value, marks it dirty and requests a rebind,
   * which toggles the visibility of the list and the no-data view.
   */
  public abstract void setHasData(boolean hasData);

  /**
   * Returns the stored field directly, without forcing pending bindings to run.
   */
  public boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActivityPayCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityPayCostRecordBinding>inflateInternal(inflater, R.layout.activity_pay_cost_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCostRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ActivityPayCostRecordBinding>inflateInternal(inflater, R.layout.activity_pay_cost_record, null, false, component);
  }

  public static ActivityPayCostRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCostRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pay_cost_record layout for the cast to
    // hold.
    return (ActivityPayCostRecordBinding)bind(component, view, R.layout.activity_pay_cost_record);
  }
}
