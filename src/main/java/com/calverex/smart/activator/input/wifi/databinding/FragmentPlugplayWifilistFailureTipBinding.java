/*
 * Binds the Wi-Fi list failure tip layout to typed fields. inflate loads the layout and passes its
 * root to bind, which finds each required view by id. If one is absent, bind throws with the
 * resource name of the first view missing, so a layout that drops or renames a view fails at
 * binding rather than later.
 */
package com.calverex.smart.activator.input.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.activator.input.wifi.R;

import java.lang.NullPointerException;

public final class FragmentPlugplayWifilistFailureTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDoneNext;

  @NonNull
  public final ImageView iMvback;

  private FragmentPlugplayWifilistFailureTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDoneNext, @NonNull ImageView iMvback) {
    this.rootView = rootView;
    this.btnDoneNext = btnDoneNext;
    this.iMvback = iMvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and then added by hand, so the returned root is the layout's
   * own. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPlugplayWifilistFailureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plugplay_wifilist_failure_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlugplayWifilistFailureTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlugplayWifilistFailureTipBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the view that was not found, so the message
    // names it; a missing button gives btn_done_next.
    missingId: {
      id = R.id.btn_done_next;
      TextView btnDoneNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneNext == null) {
        break missingId;
      }
      id = R.id.iMvback;
      ImageView iMvback = ViewBindings.findChildViewById(rootView, id);
      if (iMvback == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentPlugplayWifilistFailureTipBinding((LinearLayout) rootView, btnDoneNext, iMvback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
