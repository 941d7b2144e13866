/*
 * Declares the binding for a guide page item: a FrameLayout root holding two ImageViews. It has no
 * bindable variables, so callers only use the inflate or bind factories and then reach the views
 * through the fields.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * 引导页
 */
public abstract class ItemMainGuideBinding extends ViewDataBinding {
  /**
   * Root view of the layout.
   */
  @NonNull
  public final FrameLayout flCarousel;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Stores the three located views; the subclass passes zero local fields because nothing is
   * observed.
   */
  protected ItemMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCarousel, ImageView ivBottom, ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCarousel = flCarousel;
    this.ivBottom = ivBottom;
    this.ivGuide = ivGuide;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_main_guide through ViewDataBinding with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainGuideBinding>inflateInternal(inflater, R.layout.item_main_guide, root, attachToRoot, component);
  }

  /**
   * Inflates item_main_guide with no parent and no attachment.
   */
  @NonNull
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainGuideBinding>inflateInternal(inflater, R.layout.item_main_guide, null, false, component);
  }

  /**
   * Binds a view already inflated from item_main_guide, using the default component.
   */
  public static ItemMainGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainGuideBinding)bind(component, view, R.layout.item_main_guide);
  }
}
