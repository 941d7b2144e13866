/*
 * Exposes the carousel item views and the imgLoadFail flag of the item_carousel layout. The
 * constructor stores views that were already located, and the subclass's setter writes
 * mImgLoadFail. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_carousel.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.smart.cloud.live.R;

public abstract class ItemCarouselBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCarousel;

  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * Primitive boolean, so it starts as false and cannot be null.
   */
  @Bindable
  protected boolean mImgLoadFail;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is watched.
   */
  protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCarousel, ShapeableImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCarousel = flCarousel;
    this.ivBanner = ivBanner;
  }

  public abstract void setImgLoadFail(boolean imgLoadFail);

  public boolean getImgLoadFail() {
    return mImgLoadFail;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_carousel instead of inflating a new one.
   */
  public static ItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarouselBinding)bind(component, view, R.layout.item_carousel);
  }
}
