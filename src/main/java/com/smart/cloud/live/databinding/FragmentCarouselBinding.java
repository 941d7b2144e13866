/*
 * Holds references to a banner container, its ViewPager2 and a DotsView for the fragment_carousel
 * layout; with no bindable variables, it serves only as typed view lookup. Instances come from an
 * inflate overload or from bind on an existing view, and each path routes through ViewDataBinding
 * with R.layout.fragment_carousel.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.R;
import com.smart.cloud.live.widget.DotsView;

public abstract class FragmentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dotsview;

  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final LinearLayout flBanner;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Takes views already resolved from the inflated tree; the subclass passes zero for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsView dotsview, LinearLayout flBanner, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsview = dotsview;
    this.flBanner = flBanner;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params, and attachToRoot decides
    // whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, which leaves placement to the caller.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  public static FragmentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of fragment_carousel.
    return (FragmentCarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
