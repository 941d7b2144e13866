/*
 * Holds the binding for the vote registration layout: final references to its views, including two
 * RecyclerViews and the submit TextView, the included title bar binding, and a bindable VoteDTO.
 * The static inflate and bind factories create instances through ViewDataBinding for
 * R.layout.activity_vote_register. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVoteDTO is abstract, so a subclass decides which views
 * react to the value.
 */
package com.smart.cloud.live.viewcommunity.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteDTO;

public abstract class ActivityVoteRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A nested binding for the included title bar; its own views and variables are set through this
   * object.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final TextView tvParticipantsNumber;

  @NonNull
  public final TextView tvSingleChoice;

  @NonNull
  public final TextView tvSingleChoiceHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteRule;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final TextView tvVoteTimeHint;

  /**
   * Changed only through the subclass's setVoteDTO; getVoteDTO returns the stored value, which may
   * be null.
   */
  @Bindable
  protected VoteDTO mVoteDTO;

  /**
   * Parameter order must match the order a subclass passes views in, or fields receive the wrong
   * views.
   */
  protected ActivityVoteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clMain, LayoutTitleBarBindingBinding includeTitle,
      RecyclerView rvMultiple, RecyclerView rvSingle, TextView tvParticipantsNumber,
      TextView tvSingleChoice, TextView tvSingleChoiceHint, TextView tvTitle, TextView tvVoteRule,
      TextView tvVoteTime, TextView tvVoteTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.includeTitle = includeTitle;
    this.rvMultiple = rvMultiple;
    this.rvSingle = rvSingle;
    this.tvParticipantsNumber = tvParticipantsNumber;
    this.tvSingleChoice = tvSingleChoice;
    this.tvSingleChoiceHint = tvSingleChoiceHint;
    this.tvTitle = tvTitle;
    this.tvVoteRule = tvVoteRule;
    this.tvVoteTime = tvVoteTime;
    this.tvVoteTimeHint = tvVoteTimeHint;
  }

  /**
   * A subclass stores the value and schedules the rebind that updates the views.
   */
  public abstract void setVoteDTO(@Nullable VoteDTO voteDTO);

  @Nullable
  public VoteDTO getVoteDTO() {
    return mVoteDTO;
  }

  /**
   * With attachToRoot true the layout is added to root; a null root needs attachToRoot false.
   */
  @NonNull
  public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteRegisterBinding>inflateInternal(inflater, R.layout.activity_vote_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteRegisterBinding>inflateInternal(inflater, R.layout.activity_vote_register, null, false, component);
  }

  @NonNull
  public static ActivityVoteRegisterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.activity_vote_register; the view must
    // be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVoteRegisterBinding)bind(component, view, R.layout.activity_vote_register);
  }
}
