/*
 * Declares the typed view handles and the vote-item variable for the single-choice vote row
 * layout, plus the static factories that create them. Every inflate overload ends in
 * inflateInternal with R.layout.item_vote_single. bind casts the result of binding an existing
 * view to that layout. The overloads without a component pass DataBindingUtil's default component.
 * A subclass supplies setVoteItemDTO and turns the stored mVoteItemDTO into view content.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteItemDTO;

public abstract class ItemVoteSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoll;

  /**
   * Holds the item last passed to setVoteItemDTO, and may be null; the subclass reads it when
   * bindings execute.
   */
  @Bindable
  protected VoteItemDTO mVoteItemDTO;

  protected ItemVoteSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivSingle, TextView tvContent, TextView tvPoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSingle = ivSingle;
    this.tvContent = tvContent;
    this.tvPoll = tvPoll;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; they don't write the views
   * directly.
   */
  public abstract void setVoteItemDTO(@Nullable VoteItemDTO voteItemDTO);

  @Nullable
  public VoteItemDTO getVoteItemDTO() {
    return mVoteItemDTO;
  }

  @NonNull
  public static ItemVoteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteSingleBinding>inflateInternal(inflater, R.layout.item_vote_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoteSingleBinding>inflateInternal(inflater, R.layout.item_vote_single, null, false, component);
  }

  @NonNull
  public static ItemVoteSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for this layout id.
    return (ItemVoteSingleBinding)bind(component, view, R.layout.item_vote_single);
  }
}
