/*
 * Typed handle for the article release list layout. It holds the included title bar binding, a
 * TabLayout, a ViewPager2 and a TextView for the add action, and declares no bindable variable.
 * The inflate and bind overloads resolve the activity_article_release_list layout through
 * ViewDataBinding, and the concrete subclass supplies the rebind logic and the title bar
 * forwarding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityArticleReleaseListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final TabLayout tlArticleStatus;

  @NonNull
  public final TextView tvAddArticleRelease;

  @NonNull
  public final ViewPager2 vpArticle;

  /**
   * The views arrive by position, so the subclass must pass them in exactly this order;
   * _localFieldCount is 1 there, for the title bar.
   */
  protected ActivityArticleReleaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBar, TabLayout tlArticleStatus,
      TextView tvAddArticleRelease, ViewPager2 vpArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.tlArticleStatus = tlArticleStatus;
    this.tvAddArticleRelease = tvAddArticleRelease;
    this.vpArticle = vpArticle;
  }

  @NonNull
  public static ActivityArticleReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityArticleReleaseListBinding>inflateInternal(inflater, R.layout.activity_article_release_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes wait until the view is attached.
    return ViewDataBinding.<ActivityArticleReleaseListBinding>inflateInternal(inflater, R.layout.activity_article_release_list, null, false, component);
  }

  public static ActivityArticleReleaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleReleaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_article_release_list.
    return (ActivityArticleReleaseListBinding)bind(component, view, R.layout.activity_article_release_list);
  }
}
