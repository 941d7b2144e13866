/*
 * Serves as the base type for the notice item layout. It exposes eight views (a message container,
 * a dot image, a title row with a view under it, and four text views) and holds the bound
 * NoticeDTO. Filling them from the notice is left to a subclass through setNotice. Static inflate
 * and bind methods produce bindings for R.layout.item_notice, using DataBindingUtil's default
 * component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.NoticeDTO;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBottom;

  @Bindable
  protected NoticeDTO mNotice;

  /**
   * The subclass passes the views in this order; each is kept as a public final field so callers
   * can reach it directly.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, ImageView ivDot, LinearLayout llTitle, TextView tvMessage,
      TextView tvMessage1, TextView tvTimeTitle, TextView tvTitle, View viewTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivDot = ivDot;
    this.llTitle = llTitle;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.viewTitleBottom = viewTitleBottom;
  }

  /**
   * Implementations are expected to store the notice in mNotice and refresh the views.
   */
  public abstract void setNotice(@Nullable NoticeDTO notice);

  @Nullable
  public NoticeDTO getNotice() {
    // Returns whatever was last stored in mNotice, or null if nothing has been stored.
    return mNotice;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_notice view instead of creating a new one.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
