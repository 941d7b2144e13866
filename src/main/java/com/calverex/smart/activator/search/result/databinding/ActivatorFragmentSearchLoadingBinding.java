/*
 * Holds typed references to the views of the search-loading page, from
 * activator_fragment_search_loading, with the included tip card wrapped in its own binding.
 * inflate inflates detached, attaches by hand when asked, and passes the root to bind. bind looks
 * the views up by id in a fixed order and throws, naming the first one missing. clRoot is not
 * looked up: it is the root itself.
 */
package com.calverex.smart.activator.search.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.search.result.R;
import com.calverex.smart.activator.search.result.ui.view.ProgressImageView;
import com.calverex.smart.activator.search.result.ui.view.SearchMarqueeView;
import com.calverex.smart.activator.search.result.ui.view.StepGroup;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

import java.lang.NullPointerException;

public final class ActivatorFragmentSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included tip card, bound as a whole so its own views are reached through it.
   */
  @NonNull
  public final ActivatorLayoutBlueFindTipBinding cardBlueFindTip;

  /**
   * Same object as getRoot(); bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SearchMarqueeView marquee;

  @NonNull
  public final ProgressImageView progress;

  @NonNull
  public final StepGroup stepGroup;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ActivatorFragmentSearchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivatorLayoutBlueFindTipBinding cardBlueFindTip,
      @NonNull ConstraintLayout clRoot,
      @NonNull SearchMarqueeView marquee,
      @NonNull ProgressImageView progress,
      @NonNull StepGroup stepGroup,
      @NonNull ThingCommonToolbar toolbar,
      @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBlueFindTip = cardBlueFindTip;
    this.clRoot = clRoot;
    this.marquee = marquee;
    this.progress = progress;
    this.stepGroup = stepGroup;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorFragmentSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activator_fragment_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentSearchLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.card_blue_find_tip;
      // Looked up as a plain View because its children are bound separately below.
      View cardBlueFindTip = ViewBindings.findChildViewById(rootView, id);
      if (cardBlueFindTip == null) {
        break missingId;
      }
      // That bind throws on its own if the card lacks one of its views, before any later view here
      // is checked.
      ActivatorLayoutBlueFindTipBinding binding_cardBlueFindTip = ActivatorLayoutBlueFindTipBinding.bind(cardBlueFindTip);

      // The root is cast here and again below, so it must be a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.marquee;
      SearchMarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step_group;
      StepGroup stepGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThingCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivatorFragmentSearchLoadingBinding((ConstraintLayout) rootView, binding_cardBlueFindTip, clRoot, marquee, progress, stepGroup, toolbar, tvProgress, tvTitle);
    }
    // Turns the failing id into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
