/*
 * Binds the manual Wi-Fi input layout to typed fields: the custom name-and-password view, a left
 * icon and a confirm text. inflate loads the layout and hands its root to bind. bind looks the
 * three views up in order and, if one is absent, throws an exception naming the first missing id.
 */
package com.calverex.smart.activator.input.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.activator.input.wifi.widget.ChooseAndInputWifiView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.input.wifi.R;

import java.lang.NullPointerException;

public final class FragmentWifiManualInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseAndInputWifiView chooseAndInputWifiView;

  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final TextView tvConfirm;

  private FragmentWifiManualInputBinding(@NonNull LinearLayout rootView, @NonNull ChooseAndInputWifiView chooseAndInputWifiView, @NonNull ImageView leftActionIcon, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.chooseAndInputWifiView = chooseAndInputWifiView;
    this.leftActionIcon = leftActionIcon;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the layout's own root as the return value.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_wifi_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, the layout parameters declared on the root in the XML are not applied.
   */
  @NonNull
  public static FragmentWifiManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiManualInputBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order choose_and_input_wifi_view, left_action_icon, tv_confirm. If
    // the first two exist and the third does not, the exception names tv_confirm.
    missingId: {
      id = R.id.choose_and_input_wifi_view;
      ChooseAndInputWifiView chooseAndInputWifiView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAndInputWifiView == null) {
        break missingId;
      }
      id = R.id.left_action_icon;
      ImageView leftActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIcon == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws.
      return new FragmentWifiManualInputBinding((LinearLayout) rootView, chooseAndInputWifiView, leftActionIcon, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
