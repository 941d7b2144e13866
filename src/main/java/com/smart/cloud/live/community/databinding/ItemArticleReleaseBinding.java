/*
 * Declares the binding for an article-release list item. It exposes eight views of
 * item_article_release as final fields and holds one bindable ArticleReleaseDTO, whose setter the
 * subclass implements. Callers get an instance from the inflate overloads, all of which end in
 * inflateInternal with this layout. They can also wrap an existing view through bind. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;

public abstract class ItemArticleReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView labelArticleStatus;

  @NonNull
  public final TextView tvArticleReleaseDesc;

  @NonNull
  public final TextView tvArticleReleaseType;

  /**
   * This is the one view the implementation fills from the variable, with the DTO's openTime. The
   * other views are only exposed for code to set directly.
   */
  @NonNull
  public final DefaultHintTextView tvPermitTime;

  @NonNull
  public final TextView tvPermitTimeHint;

  @NonNull
  public final DefaultHintTextView tvPermitType;

  @NonNull
  public final TextView tvPermitTypeHint;

  /**
   * Assign this only through setArticleRelease. Writing the field directly raises no dirty bit, so
   * the view would not be refreshed.
   */
  @Bindable
  protected ArticleReleaseDTO mArticleRelease;

  /**
   * The parameter order does not follow the slot numbers. The implementation passes slot 4 as
   * labelArticleStatus and slot 1 as tvPermitTime, so changing this order means changing the casts
   * there to match.
   */
  protected ItemArticleReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView labelArticleStatus, TextView tvArticleReleaseDesc,
      TextView tvArticleReleaseType, DefaultHintTextView tvPermitTime, TextView tvPermitTimeHint,
      DefaultHintTextView tvPermitType, TextView tvPermitTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.labelArticleStatus = labelArticleStatus;
    this.tvArticleReleaseDesc = tvArticleReleaseDesc;
    this.tvArticleReleaseType = tvArticleReleaseType;
    this.tvPermitTime = tvPermitTime;
    this.tvPermitTimeHint = tvPermitTimeHint;
    this.tvPermitType = tvPermitType;
    this.tvPermitTypeHint = tvPermitTypeHint;
  }

  public abstract void setArticleRelease(@Nullable ArticleReleaseDTO articleRelease);

  @Nullable
  public ArticleReleaseDTO getArticleRelease() {
    return mArticleRelease;
  }

  @NonNull
  public static ItemArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component as an Object, which is why this overload is marked deprecated.
    return ViewDataBinding.<ItemArticleReleaseBinding>inflateInternal(inflater, R.layout.item_article_release, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item comes back detached, and the caller must add it to a parent itself.
    return ViewDataBinding.<ItemArticleReleaseBinding>inflateInternal(inflater, R.layout.item_article_release, null, false, component);
  }

  public static ItemArticleReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_article_release layout.
    return (ItemArticleReleaseBinding)bind(component, view, R.layout.item_article_release);
  }
}
