/*
 * Holds the binding for the finished-vote layout: final references to its views, the included
 * title bar binding, and a bindable VoteDTO. The static inflate and bind factories build instances
 * through ViewDataBinding for R.layout.activity_vote_finished. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then call
 * setVoteDTO, and the concrete subclass turns that value into text and visibility on these views.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteDTO;

public abstract class ActivityVoteFinishedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guide;

  /**
   * A nested binding for the included title bar, so its inner views and variables are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final TextView optionHint;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvStatisticalTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVillageResident;

  @NonNull
  public final TextView tvVillageResidentHint;

  @NonNull
  public final TextView tvVoteOption;

  @NonNull
  public final TextView tvVoteRule;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final TextView tvVoteTimeHint;

  @NonNull
  public final TextView tvVoterTurnout;

  @NonNull
  public final TextView tvVoterTurnoutHint;

  @NonNull
  public final View viewCutOff;

  @NonNull
  public final TextView votingRate;

  @NonNull
  public final TextView votingRateHint;

  /**
   * Written by the subclass's setVoteDTO; null is allowed, and getVoteDTO returns whatever was
   * stored last.
   */
  @Bindable
  protected VoteDTO mVoteDTO;

  /**
   * The subclass passes views in exactly this parameter order, so adding or reordering a parameter
   * must be matched there or the wrong view lands in a field. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityVoteFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline guide, LayoutTitleBarBindingBinding includeTitle,
      TextView optionHint, RecyclerView rvVote, TextView tvStatisticalTime, TextView tvTitle,
      TextView tvVillageResident, TextView tvVillageResidentHint, TextView tvVoteOption,
      TextView tvVoteRule, TextView tvVoteTime, TextView tvVoteTimeHint, TextView tvVoterTurnout,
      TextView tvVoterTurnoutHint, View viewCutOff, TextView votingRate, TextView votingRateHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guide = guide;
    this.includeTitle = includeTitle;
    this.optionHint = optionHint;
    this.rvVote = rvVote;
    this.tvStatisticalTime = tvStatisticalTime;
    this.tvTitle = tvTitle;
    this.tvVillageResident = tvVillageResident;
    this.tvVillageResidentHint = tvVillageResidentHint;
    this.tvVoteOption = tvVoteOption;
    this.tvVoteRule = tvVoteRule;
    this.tvVoteTime = tvVoteTime;
    this.tvVoteTimeHint = tvVoteTimeHint;
    this.tvVoterTurnout = tvVoterTurnout;
    this.tvVoterTurnoutHint = tvVoterTurnoutHint;
    this.viewCutOff = viewCutOff;
    this.votingRate = votingRate;
    this.votingRateHint = votingRateHint;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and schedule a rebind along with storing the
   * value.
   */
  public abstract void setVoteDTO(@Nullable VoteDTO voteDTO);

  @Nullable
  public VoteDTO getVoteDTO() {
    return mVoteDTO;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only with
   * attachToRoot false.
   */
  @NonNull
  public static ActivityVoteFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<ActivityVoteFinishedBinding>inflateInternal(inflater, R.layout.activity_vote_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteFinishedBinding>inflateInternal(inflater, R.layout.activity_vote_finished, null, false, component);
  }

  @NonNull
  public static ActivityVoteFinishedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.activity_vote_finished; the layout id is
    // passed so the matching binding class is chosen.
    return (ActivityVoteFinishedBinding)bind(component, view, R.layout.activity_vote_finished);
  }
}
