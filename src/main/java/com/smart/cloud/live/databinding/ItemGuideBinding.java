/*
 * Gives typed access to the button, the carousel frame and the image of the item_guide layout,
 * which has no bound variables. Instances come only from the inflate and bind overloads, all of
 * which use the item_guide resource. The shorter overloads fill in the default binding component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInto;

  /**
   * The root of item_guide, since the subclass takes it from slot 0.
   */
  @NonNull
  public final FrameLayout flCarousel;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Stores the views resolved by the subclass; the base class keeps the root and the component.
   */
  protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInto, FrameLayout flCarousel, ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInto = btnInto;
    this.flCarousel = flCarousel;
    this.ivGuide = ivGuide;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component registered as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_guide layout, because the lookup uses that layout id.
    return (ItemGuideBinding)bind(component, view, R.layout.item_guide);
  }
}
