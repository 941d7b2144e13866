/*
 * Exposes the seven views of the item_community_news layout and one nullable NewsDTO variable,
 * whose title, content and creation time fill the text views. An instance comes from inflate or
 * bind with the item_community_news resource. Data then goes in through setCommunityNews, which
 * the concrete subclass implements so that it also marks the binding dirty and schedules the text
 * update. getCommunityNews returns whatever was last stored.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.NewsDTO;

public abstract class ItemCommunityNewsBinding extends ViewDataBinding {
  /**
   * A constraint Barrier positioned by the layout; no code here reads or changes it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewImgLeft;

  /**
   * Null is accepted, and it leads to all three text views being given null text.
   */
  @Bindable
  protected NewsDTO mCommunityNews;

  /**
   * Stores the views the subclass resolved from the inflated layout, after the base class has
   * taken the component and root.
   */
  protected ItemCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clNews, ImageView ivNews, TextView tvContent,
      TextView tvTime, TextView tvTitle, View viewImgLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clNews = clNews;
    this.ivNews = ivNews;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewImgLeft = viewImgLeft;
  }

  /**
   * Implemented by the subclass so that a new value triggers a rebind; setting the field alone
   * would leave the views stale.
   */
  public abstract void setCommunityNews(@Nullable NewsDTO communityNews);

  @Nullable
  public NewsDTO getCommunityNews() {
    // Null until setCommunityNews is first called.
    return mCommunityNews;
  }

  @NonNull
  public static ItemCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityNewsBinding>inflateInternal(inflater, R.layout.item_community_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemCommunityNewsBinding>inflateInternal(inflater, R.layout.item_community_news, null, false, component);
  }

  public static ItemCommunityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_community_news layout, because the lookup is keyed by
    // that layout id.
    return (ItemCommunityNewsBinding)bind(component, view, R.layout.item_community_news);
  }
}
