/*
 * View binding for the reset-step page: inflate builds the layout detached, and bind looks up each
 * child by id and keeps it in a final field. The required children are checked in turn, and the
 * first one missing stops the lookup; its resource name goes into the thrown NullPointerException.
 * The image/video container is optional and stays null when the layout lacks it. bind casts the
 * root to LinearLayout.
 */
package com.calverex.smart.activator.device.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.device.guide.R;
import com.calverex.smart.activator.ui.kit.viewutil.GifPlayView;
import com.calverex.smart.activator.ui.kit.viewutil.StepIndicatorView;

import java.lang.NullPointerException;

public final class ActivatorFragmentDeviceResetStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifPlayView gifPlayView;

  @NonNull
  public final StepIndicatorView indicatorStep;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before using it.
   */
  @Nullable
  public final View layoutImgVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivatorFragmentDeviceResetStepBinding(@NonNull LinearLayout rootView,
      @NonNull GifPlayView gifPlayView, @NonNull StepIndicatorView indicatorStep,
      @Nullable View layoutImgVideo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gifPlayView = gifPlayView;
    this.indicatorStep = indicatorStep;
    this.layoutImgVideo = layoutImgVideo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorFragmentDeviceResetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the parent's layout params are applied to root
    // without adding it; adding is then done by hand.
    View root = inflater.inflate(R.layout.activator_fragment_device_reset_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentDeviceResetStepBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.gif_play_view;
      GifPlayView gifPlayView = ViewBindings.findChildViewById(rootView, id);
      if (gifPlayView == null) {
        break missingId;
      }
      id = R.id.indicator_step;
      StepIndicatorView indicatorStep = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStep == null) {
        break missingId;
      }
      // Optional view: id is not updated and there is no null check, so a missing one never leads
      // to the exception.
      View layoutImgVideo = ViewBindings.findChildViewById(rootView, R.id.layout_img_video);
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivatorFragmentDeviceResetStepBinding((LinearLayout) rootView, gifPlayView,
          indicatorStep, layoutImgVideo, tvContent, tvTitle);
    }
    // Turns the numeric id into its "package:type/name" form, so a missing tv_title is reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
