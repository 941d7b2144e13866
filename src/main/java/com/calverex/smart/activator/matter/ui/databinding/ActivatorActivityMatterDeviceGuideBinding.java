/*
 * Binds the Matter device guide layout to typed fields: a back icon, a failure image, a Lottie
 * animation, a recycler list and two search texts. inflate loads the layout and passes its root to
 * bind, which finds the six views by id in field order. The first view that is absent stops the
 * search and is named in the thrown exception. Every field is final and set once in the private
 * constructor, so a binding only comes from inflate or bind.
 */
package com.calverex.smart.activator.matter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.matter.ui.R;

import java.lang.NullPointerException;

public final class ActivatorActivityMatterDeviceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFailure;

  /**
   * If the view under lottie_animator is of another type, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimator;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchInfo;

  private ActivatorActivityMatterDeviceGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFailure, @NonNull LottieAnimationView lottieAnimator, @NonNull RecyclerView rvInfo, @NonNull TextView tvSearchContent, @NonNull TextView tvSearchInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFailure = ivFailure;
    this.lottieAnimator = lottieAnimator;
    this.rvInfo = rvInfo;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchInfo = tvSearchInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorActivityMatterDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by hand when asked, so the layout's own root
    // is returned. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activator_activity_matter_device_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorActivityMatterDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivatorActivityMatterDeviceGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. A missing rv_info after the
    // first three are found yields an exception naming rv_info.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }
      id = R.id.lottie_animator;
      LottieAnimationView lottieAnimator = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimator == null) {
        break missingId;
      }
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }
      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }
      id = R.id.tv_search_info;
      TextView tvSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInfo == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout.
      return new ActivatorActivityMatterDeviceGuideBinding((LinearLayout) rootView, ivBack, ivFailure, lottieAnimator, rvInfo, tvSearchContent, tvSearchInfo);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
