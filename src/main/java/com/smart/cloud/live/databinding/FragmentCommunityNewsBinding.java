/*
 * Holds typed references to the views of the fragment_community_news layout plus one nullable
 * Boolean, hasNews, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its component-taking twin, which hands the
 * layout id to ViewDataBinding. The subclass supplies setHasNews and turns the flag into view
 * visibility, while getHasNews only reads back the last value stored.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.R;

public abstract class FragmentCommunityNewsBinding extends ViewDataBinding {
  /**
   * Last value passed to setHasNews, and null until one is set; the subclass treats null as false
   * when binding.
   */
  @Bindable
  protected Boolean mHasNews;

  public final FrameLayout flSwiper;

  public final ImageView ivDefaultBg;

  public final ImageView ivEmpty;

  public final RecyclerView rvCommunityNews;

  public final SmartRefreshLayout srlCommunityNews;

  /**
   * The subclass passes the views it found in the inflated hierarchy; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected FragmentCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSwiper, ImageView ivDefaultBg, ImageView ivEmpty, RecyclerView rvCommunityNews,
      SmartRefreshLayout srlCommunityNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwiper = flSwiper;
    this.ivDefaultBg = ivDefaultBg;
    this.ivEmpty = ivEmpty;
    this.rvCommunityNews = rvCommunityNews;
    this.srlCommunityNews = srlCommunityNews;
  }

  public abstract void setHasNews(@Nullable Boolean hasNews);

  @Nullable
  public Boolean getHasNews() {
    return mHasNews;
  }

  @NonNull
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityNewsBinding>inflateInternal(inflater, R.layout.fragment_community_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityNewsBinding>inflateInternal(inflater, R.layout.fragment_community_news, null, false, component);
  }

  public static FragmentCommunityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_community_news hierarchy.
    return (FragmentCommunityNewsBinding)bind(component, view, R.layout.fragment_community_news);
  }
}
