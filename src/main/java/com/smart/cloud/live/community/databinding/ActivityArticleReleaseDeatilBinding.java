/*
 * Declares the typed view handle for the article release detail layout. Each public final field
 * holds one view from that layout, or the binding of the included title bar, and the one bindable
 * variable is the ArticleReleaseDTO whose values fill them. Callers get an instance through
 * inflate or bind, both of which resolve the activity_article_release_deatil layout through
 * ViewDataBinding, and then push data with setArticleReleaseDTO. The concrete subclass implements
 * that setter and performs the view updates. Every field is assigned once in the constructor, so
 * the view references stay fixed for the life of the binding.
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

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.ScrollTextView;
import com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;

/**
 * Abstract because the setter and the rebind logic live in the subclass, while this class only
 * exposes the views and the factory methods.
 */
public abstract class ActivityArticleReleaseDeatilBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArticleReleaseInfo;

  @NonNull
  public final ConstraintLayout clReleaseDesc;

  @NonNull
  public final TextView labelArticleStatus;

  /**
   * A nested binding for an included layout rather than a plain view, so its invalidation,
   * lifecycle owner and pending work have to be forwarded to it by the subclass.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final ShowPhotoRecyclerView rlArticleDesc;

  @NonNull
  public final ScrollTextView tvArticleReleaseDesc;

  @NonNull
  public final TextView tvArticleReleaseDescHint;

  @NonNull
  public final DefaultHintTextView tvArticleReleaseType;

  @NonNull
  public final TextView tvArticleReleaseTypeHint;

  @NonNull
  public final DefaultHintTextView tvHouseInfo;

  @NonNull
  public final TextView tvHouseInfoHint;

  @NonNull
  public final DefaultHintTextView tvPermitTime;

  @NonNull
  public final TextView tvPermitTimeHint;

  @NonNull
  public final DefaultHintTextView tvPermitType;

  @NonNull
  public final TextView tvPermitTypeHint;

  @NonNull
  public final DefaultHintTextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberHint;

  @NonNull
  public final DefaultHintTextView tvProposer;

  @NonNull
  public final TextView tvProposerHint;

  @NonNull
  public final DefaultHintTextView tvRefuseReason;

  @NonNull
  public final TextView tvRefuseReasonHint;

  @NonNull
  public final DefaultHintTextView tvReviewer;

  @NonNull
  public final TextView tvReviewerHint;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Written by the subclass setter and read at the start of each binding pass; it stays null until
   * a DTO is supplied.
   */
  @Bindable
  protected ArticleReleaseDTO mArticleReleaseDTO;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks, and the subclass
   * passes 1 for the title bar. The arguments are matched by position, and many of them share the
   * TextView type, so a wrong order would compile and silently wire the wrong view to a field.
   */
  protected ActivityArticleReleaseDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArticleReleaseInfo, ConstraintLayout clReleaseDesc, TextView labelArticleStatus,
      LayoutTitleBarBindingBinding layoutTitleBar, ShowPhotoRecyclerView rlArticleDesc,
      ScrollTextView tvArticleReleaseDesc, TextView tvArticleReleaseDescHint,
      DefaultHintTextView tvArticleReleaseType, TextView tvArticleReleaseTypeHint,
      DefaultHintTextView tvHouseInfo, TextView tvHouseInfoHint, DefaultHintTextView tvPermitTime,
      TextView tvPermitTimeHint, DefaultHintTextView tvPermitType, TextView tvPermitTypeHint,
      DefaultHintTextView tvPlateNumber, TextView tvPlateNumberHint, DefaultHintTextView tvProposer,
      TextView tvProposerHint, DefaultHintTextView tvRefuseReason, TextView tvRefuseReasonHint,
      DefaultHintTextView tvReviewer, TextView tvReviewerHint, TextView tvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArticleReleaseInfo = clArticleReleaseInfo;
    this.clReleaseDesc = clReleaseDesc;
    this.labelArticleStatus = labelArticleStatus;
    this.layoutTitleBar = layoutTitleBar;
    this.rlArticleDesc = rlArticleDesc;
    this.tvArticleReleaseDesc = tvArticleReleaseDesc;
    this.tvArticleReleaseDescHint = tvArticleReleaseDescHint;
    this.tvArticleReleaseType = tvArticleReleaseType;
    this.tvArticleReleaseTypeHint = tvArticleReleaseTypeHint;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseInfoHint = tvHouseInfoHint;
    this.tvPermitTime = tvPermitTime;
    this.tvPermitTimeHint = tvPermitTimeHint;
    this.tvPermitType = tvPermitType;
    this.tvPermitTypeHint = tvPermitTypeHint;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberHint = tvPlateNumberHint;
    this.tvProposer = tvProposer;
    this.tvProposerHint = tvProposerHint;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseReasonHint = tvRefuseReasonHint;
    this.tvReviewer = tvReviewer;
    this.tvReviewerHint = tvReviewerHint;
    this.tvRevoke = tvRevoke;
  }

  /**
   * Accepts null, in which case the subclass clears the bound texts and hides the reviewer and
   * refusal rows on the next pass.
   */
  public abstract void setArticleReleaseDTO(@Nullable ArticleReleaseDTO articleReleaseDTO);

  @Nullable
  public ArticleReleaseDTO getArticleReleaseDTO() {
    // Returns the last value given to the setter, or null if none has been set yet.
    return mArticleReleaseDTO;
  }

  @NonNull
  public static ActivityArticleReleaseDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so this overload behaves like the
    // deprecated one called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleReleaseDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding over it; root and attachToRoot
    // have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityArticleReleaseDeatilBinding>inflateInternal(inflater, R.layout.activity_article_release_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleReleaseDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleReleaseDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout_ attributes on the root view are not
    // resolved against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityArticleReleaseDeatilBinding>inflateInternal(inflater, R.layout.activity_article_release_deatil, null, false, component);
  }

  public static ActivityArticleReleaseDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleReleaseDeatilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // activity_article_release_deatil, and any other layout would not yield this type.
    return (ActivityArticleReleaseDeatilBinding)bind(component, view, R.layout.activity_article_release_deatil);
  }
}
