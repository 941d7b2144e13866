/*
 * Declares the binding for a row of item_article_release_type. It holds the FrameLayout root and
 * one TextView as final fields and declares no bindable variables, so callers set the text on
 * tvArticleReleaseType directly. The inflate overloads go through inflateInternal with this
 * layout. bind wraps a view that is already inflated. Where no component is given,
 * DataBindingUtil's default component is used.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ItemArticleReleaseTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView tvArticleReleaseType;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because nothing
   * is observed.
   */
  protected ItemArticleReleaseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, TextView tvArticleReleaseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.tvArticleReleaseType = tvArticleReleaseType;
  }

  @NonNull
  public static ItemArticleReleaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemArticleReleaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component as an Object, which is why this overload is marked deprecated.
    return ViewDataBinding.<ItemArticleReleaseTypeBinding>inflateInternal(inflater, R.layout.item_article_release_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleReleaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemArticleReleaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row gets no layout parameters from a parent.
    return ViewDataBinding.<ItemArticleReleaseTypeBinding>inflateInternal(inflater, R.layout.item_article_release_type, null, false, component);
  }

  public static ItemArticleReleaseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleReleaseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_article_release_type layout.
    return (ItemArticleReleaseTypeBinding)bind(component, view, R.layout.item_article_release_type);
  }
}
