/*
 * Declares the typed view-binding contract for the activity_visitor_invitation layout: the views
 * an activity touches directly, plus two bindable variables (a data list and a click listener).
 * The concrete subclass fills the final view fields and implements the two abstract setters.
 * Callers obtain an instance through one of the static inflate or bind factories, then push the
 * list and listener through the setters so the layout can react to them.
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
import com.smart.cloud.live.visitor.view.VisitorInvitationActivity;
import com.smart.cloud.live.widget.TitleRadioButton;

import java.util.List;

public abstract class ActivityVisitorInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final TitleRadioButton rbVisitAll;

  @NonNull
  public final TitleRadioButton rbVisitNotPass;

  @NonNull
  public final TitleRadioButton rbVisitPass;

  @NonNull
  public final TitleRadioButton rbVisitUnderReview;

  @NonNull
  public final RadioGroup rgVisitStatus;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final SmartRefreshLayout srlVisit;

  /**
   * Backing value for the bindable list; it is raw and may be null. The abstract setter in the
   * subclass writes it and marks the binding dirty, while the getter below only returns it.
   */
  @Bindable
  protected List mMDataList;

  /**
   * Listener that receives the status filter chosen in the radio group; it is read when a click
   * happens, so it may be set before or after inflation.
   */
  @Bindable
  protected VisitorInvitationActivity.ItemClickListener mClickListener;

  /**
   * Receives views the subclass has already located, so these final fields never change for the
   * life of the binding; _localFieldCount is passed straight to the base class.
   */
  protected ActivityVisitorInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVisit, LayoutTitleBarBindingBinding includeTitle, TitleRadioButton rbVisitAll,
      TitleRadioButton rbVisitNotPass, TitleRadioButton rbVisitPass,
      TitleRadioButton rbVisitUnderReview, RadioGroup rgVisitStatus, RecyclerView rvVisit,
      SmartRefreshLayout srlVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisit = btnVisit;
    this.includeTitle = includeTitle;
    this.rbVisitAll = rbVisitAll;
    this.rbVisitNotPass = rbVisitNotPass;
    this.rbVisitPass = rbVisitPass;
    this.rbVisitUnderReview = rbVisitUnderReview;
    this.rgVisitStatus = rgVisitStatus;
    this.rvVisit = rvVisit;
    this.srlVisit = srlVisit;
  }

  public abstract void setMDataList(@Nullable List mDataList);

  @Nullable
  public List getMDataList() {
    return mMDataList;
  }

  public abstract void setClickListener(@Nullable VisitorInvitationActivity.ItemClickListener clickListener);

  @Nullable
  public VisitorInvitationActivity.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; when root is non-null its layout params are applied, and
   * the view is added to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorInvitationBinding>inflateInternal(inflater, R.layout.activity_visitor_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorInvitationBinding>inflateInternal(inflater, R.layout.activity_visitor_invitation, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_visitor_invitation layout, because
   * the base bind call is given that layout id and its result is cast to this type.
   */
  public static ActivityVisitorInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorInvitationBinding)bind(component, view, R.layout.activity_visitor_invitation);
  }
}
