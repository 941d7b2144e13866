/*
 * Declares a data-bound title bar with four child views and five bindable values: a title string,
 * back and more drawables, a more string and a background colour int. The getters return the
 * protected fields, and the setters are abstract, so a concrete subclass stores each value and
 * schedules the rebind. Every inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_title_bar_binding, using the
 * default binding component when none is supplied.
 */
package com.smart.cloud.live.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;

public abstract class LayoutTitleBarBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields are protected so the concrete subclass's setters can write them.
   */
  @Bindable
  protected String mTitleName;

  @Bindable
  protected Drawable mImageBack;

  @Bindable
  protected String mTvMore;

  @Bindable
  protected Drawable mImageMore;

  /**
   * As a primitive int, this stays 0 until setBgColor is called, while the other four values start
   * as null.
   */
  @Bindable
  protected int mBgColor;

  protected LayoutTitleBarBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter pairs with a getter below that returns the stored field unchanged.
   */
  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setImageBack(@Nullable Drawable ImageBack);

  @Nullable
  public Drawable getImageBack() {
    return mImageBack;
  }

  public abstract void setTvMore(@Nullable String TvMore);

  @Nullable
  public String getTvMore() {
    return mTvMore;
  }

  public abstract void setImageMore(@Nullable Drawable ImageMore);

  @Nullable
  public Drawable getImageMore() {
    return mImageMore;
  }

  public abstract void setBgColor(int BgColor);

  public int getBgColor() {
    return mBgColor;
  }

  @NonNull
  public static LayoutTitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the component registered with DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBindingBinding>inflateInternal(inflater, R.layout.layout_title_bar_binding, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<LayoutTitleBarBindingBinding>inflateInternal(inflater, R.layout.layout_title_bar_binding, null, false, component);
  }

  @NonNull
  public static LayoutTitleBarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from layout_title_bar_binding, because bind picks the
    // binding class by that layout id.
    return (LayoutTitleBarBindingBinding)bind(component, view, R.layout.layout_title_bar_binding);
  }
}
