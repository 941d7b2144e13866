/*
 * View binding for the reset-step-mode page: a pager of steps, a top bar, back and next texts, and
 * a confirm checkbox row. bind looks up each child by id, and a required child that is missing
 * ends the lookup with a NullPointerException naming its resource. tv_scan_enter_confirm is the
 * one optional child and may be null. The root is also exposed as rlRoot, so getRoot and rlRoot
 * return the same LinearLayout.
 */
package com.calverex.smart.activator.device.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calverex.smart.activator.device.guide.R;
import com.calverex.smart.activator.ui.kit.viewutil.ConfirmCheckBox;

import java.lang.NullPointerException;

public final class ActivatorFragmentDeviceResetStepModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmCheckBox checkbox;

  @NonNull
  public final LinearLayout llCb;

  /**
   * Not looked up by id; the constructor sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCbTip;

  @NonNull
  public final TextView tvNext;

  /**
   * Null when the inflated layout has no view with this id.
   */
  @Nullable
  public final TextView tvScanEnterConfirm;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivatorFragmentDeviceResetStepModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConfirmCheckBox checkbox, @NonNull LinearLayout llCb, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBack, @NonNull TextView tvCbTip, @NonNull TextView tvNext,
      @Nullable TextView tvScanEnterConfirm, @NonNull View viewMiddle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llCb = llCb;
    // rlRoot aliases rootView, so no child is searched for it.
    this.rlRoot = rootView;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvCbTip = tvCbTip;
    this.tvNext = tvNext;
    this.tvScanEnterConfirm = tvScanEnterConfirm;
    this.viewMiddle = viewMiddle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorFragmentDeviceResetStepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activator_fragment_device_reset_step_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentDeviceResetStepModeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup that breaks out of the block
    // leaves this id for the message below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ConfirmCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.ll_cb;
      LinearLayout llCb = ViewBindings.findChildViewById(rootView, id);
      if (llCb == null) {
        break missingId;
      }
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tv_cb_tip;
      TextView tvCbTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCbTip == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      // Optional: fetched without updating id and without a null check, so its absence does not
      // throw.
      TextView tvScanEnterConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_scan_enter_confirm);
      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivatorFragmentDeviceResetStepModeBinding((LinearLayout) rootView, checkbox,
          llCb, rlTop, tvBack, tvCbTip, tvNext, tvScanEnterConfirm, viewMiddle, viewpager);
    }
    // getResourceName gives the "package:type/name" form of the id, e.g. the entry for view_middle
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
