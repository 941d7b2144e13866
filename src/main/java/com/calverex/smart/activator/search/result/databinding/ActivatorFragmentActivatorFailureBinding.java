/*
 * Holds typed references to the failure page's root LinearLayout and the six child views it uses,
 * from the layout activator_fragment_activator_failure. inflate inflates that layout detached,
 * attaches it by hand when asked, and hands it to bind. bind finds each child by id and stops at
 * the first one missing with an exception naming it. Instances come only from bind, so every field
 * is set.
 */
package com.calverex.smart.activator.search.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.search.result.R;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

import java.lang.NullPointerException;

public final class ActivatorFragmentActivatorFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeAgainTv;

  @NonNull
  public final TextView contactCustomTv;

  @NonNull
  public final TextView errorCodeTv;

  @NonNull
  public final RecyclerView errorContentRv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final ThingCommonToolbar toolbar;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivatorFragmentActivatorFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeAgainTv, @NonNull TextView contactCustomTv,
      @NonNull TextView errorCodeTv, @NonNull RecyclerView errorContentRv,
      @NonNull TextView errorTitleTv, @NonNull ThingCommonToolbar toolbar) {
    this.rootView = rootView;
    this.activeAgainTv = activeAgainTv;
    this.contactCustomTv = contactCustomTv;
    this.errorCodeTv = errorCodeTv;
    this.errorContentRv = errorContentRv;
    this.errorTitleTv = errorTitleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false makes the inflater return the layout's own root, not the parent; with
   * attachToParent true the parent must not be null.
   */
  @NonNull
  public static ActivatorFragmentActivatorFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activator_fragment_activator_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentActivatorFailureBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and skips the return below, landing on the exception.
    missingId: {
      id = R.id.active_again_tv;
      TextView activeAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (activeAgainTv == null) {
        break missingId;
      }
      id = R.id.contact_custom_tv;
      TextView contactCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomTv == null) {
        break missingId;
      }
      id = R.id.error_code_tv;
      TextView errorCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeTv == null) {
        break missingId;
      }
      id = R.id.error_content_rv;
      RecyclerView errorContentRv = ViewBindings.findChildViewById(rootView, id);
      if (errorContentRv == null) {
        break missingId;
      }
      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout or this cast fails.
      return new ActivatorFragmentActivatorFailureBinding((LinearLayout) rootView, activeAgainTv,
          contactCustomTv, errorCodeTv, errorContentRv, errorTitleTv, toolbar);
    }
    // getResourceName gives the full name (package, type and entry); a missing error_code_tv, for
    // example, is reported as "Missing required view with ID: " followed by the package name and
    // ":id/error_code_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
