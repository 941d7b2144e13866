/*
 * Declares the views and bindable values of the complaint screen layout: a radio group with four
 * status options, a refreshable complaint list, a complain text view and an included title bar. A
 * concrete subclass supplies setComplainList and setClickListener. The getters return whatever was
 * last stored in the protected fields. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_complain, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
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
import com.smart.cloud.live.complain.view.ComplainActivity;
import com.smart.cloud.live.widget.TitleRadioButton;

import java.util.List;

public abstract class ActivityComplainBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnComplain;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final TitleRadioButton rbComplainAccept;

  @NonNull
  public final TitleRadioButton rbComplainAll;

  @NonNull
  public final TitleRadioButton rbComplainComplete;

  @NonNull
  public final TitleRadioButton rbComplainProcess;

  @NonNull
  public final RadioGroup rgComplainStatus;

  @NonNull
  public final RecyclerView rvComplain;

  @NonNull
  public final SmartRefreshLayout srlComplain;

  /**
   * A raw List with no element type; getComplainList returns whatever was stored, which may be
   * null.
   */
  @Bindable
  protected List mComplainList;

  @Bindable
  protected ComplainActivity.ItemClickListener mClickListener;

  /**
   * Stores each view reference once in a final public field, so callers reach views without
   * findViewById. _localFieldCount passes through to ViewDataBinding as the number of observed
   * local fields.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplain, LayoutTitleBarBindingBinding includeTitle,
      TitleRadioButton rbComplainAccept, TitleRadioButton rbComplainAll,
      TitleRadioButton rbComplainComplete, TitleRadioButton rbComplainProcess,
      RadioGroup rgComplainStatus, RecyclerView rvComplain, SmartRefreshLayout srlComplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplain = btnComplain;
    this.includeTitle = includeTitle;
    this.rbComplainAccept = rbComplainAccept;
    this.rbComplainAll = rbComplainAll;
    this.rbComplainComplete = rbComplainComplete;
    this.rbComplainProcess = rbComplainProcess;
    this.rgComplainStatus = rgComplainStatus;
    this.rvComplain = rvComplain;
    this.srlComplain = srlComplain;
  }

  public abstract void setComplainList(@Nullable List complainList);

  @Nullable
  public List getComplainList() {
    return mComplainList;
  }

  public abstract void setClickListener(@Nullable ComplainActivity.ItemClickListener clickListener);

  @Nullable
  public ComplainActivity.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root may be null; with attachToRoot false it serves only for the inflated root's layout
   * parameters, and with true the tree is added to it.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place getRoot() into a
   * view tree itself.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_complain instead of inflating a
   * new tree.
   */
  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
