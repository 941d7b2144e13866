/*
 * Holds typed references to the blue-find tip card's root FrameLayout and its two children. It has
 * bind but no inflate; in the code here it is bound from the search-loading page's binding, on the
 * view included with id card_blue_find_tip.
 */
package com.calverex.smart.activator.search.result.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.search.result.R;

import java.lang.NullPointerException;

public final class ActivatorLayoutBlueFindTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cdNoDeviceFind;

  @NonNull
  public final TextView tvNoDeviceFind;

  private ActivatorLayoutBlueFindTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cdNoDeviceFind, @NonNull TextView tvNoDeviceFind) {
    this.rootView = rootView;
    this.cdNoDeviceFind = cdNoDeviceFind;
    this.tvNoDeviceFind = tvNoDeviceFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatorLayoutBlueFindTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stops at the first missing view, and id then names it in the exception.
      id = R.id.cd_no_device_find;
      FrameLayout cdNoDeviceFind = ViewBindings.findChildViewById(rootView, id);
      if (cdNoDeviceFind == null) {
        break missingId;
      }
      id = R.id.tv_no_device_find;
      TextView tvNoDeviceFind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceFind == null) {
        break missingId;
      }
      // The card's root must itself be a FrameLayout or this cast fails.
      return new ActivatorLayoutBlueFindTipBinding((FrameLayout) rootView, cdNoDeviceFind,
          tvNoDeviceFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
