/*
 * View binding for the Wi-Fi input page: a toolbar, title, guide picture, the Wi-Fi input view, a
 * loading confirm button and a help text under a LinearLayout root. Both inflate overloads build
 * the views and hand the root to bind. bind finds each of the six children by id, and all six are
 * required. The first one missing ends the lookup with a NullPointerException that names its
 * resource, so a binding never holds a null view.
 */
package com.calverex.smart.activator.device.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.activator.device.guide.ui.view.WifiInputView;
import com.calverex.smart.uispecs.component.loadingButton.LoadingButton;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.device.guide.R;

import java.lang.NullPointerException;

public final class ActivatorFragmentWifiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Fresco's image view, which loads its picture from a URI.
   */
  @NonNull
  public final SimpleDraweeView imgWifiGuide;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WifiInputView viewWifiInput;

  private ActivatorFragmentWifiInputBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnConfirm, @NonNull SimpleDraweeView imgWifiGuide, @NonNull ThingCommonToolbar toolbar, @NonNull TextView tvHelp, @NonNull TextView tvTitle, @NonNull WifiInputView viewWifiInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgWifiGuide = imgWifiGuide;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
    this.viewWifiInput = viewWifiInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorFragmentWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.activator_fragment_wifi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatorFragmentWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivatorFragmentWifiInputBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.img_wifi_guide;
      SimpleDraweeView imgWifiGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiGuide == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.view_wifi_input;
      WifiInputView viewWifiInput = ViewBindings.findChildViewById(rootView, id);
      if (viewWifiInput == null) {
        break missingId;
      }
      // Reached only when all six lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivatorFragmentWifiInputBinding((LinearLayout) rootView, btnConfirm, imgWifiGuide, toolbar, tvHelp, tvTitle, viewWifiInput);
    }
    // Turns the id into its "package:type/name" resource name for the message, e.g. the entry for
    // view_wifi_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
