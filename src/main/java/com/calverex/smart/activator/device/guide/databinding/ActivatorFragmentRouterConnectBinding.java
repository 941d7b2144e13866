/*
 * View binding for the router-connect page: a toolbar, two tip texts, a reconnect text and a next
 * button under a LinearLayout root. Both inflate overloads build the views and pass the root to
 * bind, which looks up each of the five children by id. All five are required. The first one not
 * found stops the lookup, and a NullPointerException with its resource name is thrown instead of
 * returning a partial binding.
 */
package com.calverex.smart.activator.device.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.device.guide.R;

import java.lang.NullPointerException;

public final class ActivatorFragmentRouterConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipTwo;

  private ActivatorFragmentRouterConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull ThingCommonToolbar toolbar, @NonNull TextView tvReconnect, @NonNull TextView tvTipOne, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.tvReconnect = tvReconnect;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorFragmentRouterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the root is inflated with the parent's layout
    // params but not added; the branch below adds it only on request.
    View root = inflater.inflate(R.layout.activator_fragment_router_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentRouterConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivatorFragmentRouterConnectBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left by a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_reconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }
      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }
      id = R.id.tv_tip_two;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivatorFragmentRouterConnectBinding((LinearLayout) rootView, btnNext, toolbar, tvReconnect, tvTipOne, tvTipTwo);
    }
    // getResourceName gives the readable "package:type/name" form, e.g. the entry for tv_reconnect
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
