/*
 * Binds the no-disturb switch layout to typed references: three recycler lists, a row and two
 * labels. inflate detaches the inflated root and passes it to bind. bind resolves six children in
 * a fixed order and builds the holder, or throws naming the first id not found.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

/**
 * Only bind constructs it, so the root and all six child fields are non-null afterwards.
 */
public final class PersonalActivityNodisturbSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLineSwitch;

  @NonNull
  public final RecyclerView rvMessageSwitch;

  @NonNull
  public final RecyclerView rvNotifySwitch;

  @NonNull
  public final RecyclerView rvSystemSwitch;

  @NonNull
  public final TextView tvLineMessage;

  @NonNull
  public final TextView tvSystemAlarm;

  private PersonalActivityNodisturbSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLineSwitch, @NonNull RecyclerView rvMessageSwitch,
      @NonNull RecyclerView rvNotifySwitch, @NonNull RecyclerView rvSystemSwitch,
      @NonNull TextView tvLineMessage, @NonNull TextView tvSystemAlarm) {
    this.rootView = rootView;
    this.rlLineSwitch = rlLineSwitch;
    this.rvMessageSwitch = rvMessageSwitch;
    this.rvNotifySwitch = rvNotifySwitch;
    this.rvSystemSwitch = rvSystemSwitch;
    this.tvLineMessage = tvLineMessage;
    this.tvSystemAlarm = tvSystemAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityNodisturbSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityNodisturbSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.personal_activity_nodisturb_switch, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityNodisturbSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookup order decides which id is reported: if both rv_notify_switch and tvSystemAlarm are
    // missing, rv_notify_switch is the one named.
    missingId: {
      id = R.id.rl_line_switch;
      RelativeLayout rlLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlLineSwitch == null) {
        break missingId;
      }

      id = R.id.rv_message_switch;
      RecyclerView rvMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageSwitch == null) {
        break missingId;
      }

      id = R.id.rv_notify_switch;
      RecyclerView rvNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifySwitch == null) {
        break missingId;
      }

      id = R.id.rv_system_switch;
      RecyclerView rvSystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_line_message;
      TextView tvLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMessage == null) {
        break missingId;
      }

      id = R.id.tvSystemAlarm;
      TextView tvSystemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemAlarm == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root has another type.
      return new PersonalActivityNodisturbSwitchBinding((LinearLayout) rootView, rlLineSwitch,
          rvMessageSwitch, rvNotifySwitch, rvSystemSwitch, tvLineMessage, tvSystemAlarm);
    }
    // Reached only by break, with id left at the lookup that failed; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
