/*
 * Holds the views of the article release list layout (a recycler view, a refresh layout and a hint
 * label) plus three bindable values: a has-data flag, a show-hint flag and a view model. Callers
 * create it through inflate or bind and then set the values. The subclass maps the two flags to
 * view visibility, and the getters return the last values stored.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseListViewModel;
import com.smart.cloud.live.community.R;

public abstract class FragmentArticleReleaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResident;

  @NonNull
  public final SmartRefreshLayout srlArticle;

  @NonNull
  public final TextView tvReleaseHint;

  /**
   * The boxed flags may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mHasData;

  @Bindable
  protected Boolean mShowHint;

  /**
   * Kept for getArticleReleaseVm; the implementation neither marks this value dirty nor uses it in
   * any binding expression.
   */
  @Bindable
  protected ArticleReleaseListViewModel mArticleReleaseVm;

  protected FragmentArticleReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvResident, SmartRefreshLayout srlArticle, TextView tvReleaseHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResident = rvResident;
    this.srlArticle = srlArticle;
    this.tvReleaseHint = tvReleaseHint;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  public abstract void setShowHint(@Nullable Boolean showHint);

  public abstract void setArticleReleaseVm(@Nullable ArticleReleaseListViewModel articleReleaseVm);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @Nullable
  public Boolean getShowHint() {
    return mShowHint;
  }

  @Nullable
  public ArticleReleaseListViewModel getArticleReleaseVm() {
    return mArticleReleaseVm;
  }

  /**
   * Uses the default component and R.layout.fragment_article_release; passing attachToRoot as true
   * adds the inflated root to root.
   */
  @NonNull
  public static FragmentArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleReleaseBinding>inflateInternal(inflater, R.layout.fragment_article_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent for layout params and does not attach the result.
   */
  @NonNull
  public static FragmentArticleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleReleaseBinding>inflateInternal(inflater, R.layout.fragment_article_release, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static FragmentArticleReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleReleaseBinding)bind(component, view, R.layout.fragment_article_release);
  }
}
