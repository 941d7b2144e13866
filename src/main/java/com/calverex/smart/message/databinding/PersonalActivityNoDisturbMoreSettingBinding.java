/*
 * Gives typed access to the personal_activity_no_disturb_more_setting layout: a LinearLayout root
 * holding a RecyclerView with id rv_message_switch. inflate inflates the layout and calls bind on
 * the root. bind returns the binding when the RecyclerView is found and throws, naming the id,
 * when it is not.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalActivityNoDisturbMoreSettingBinding implements ViewBinding {
  /**
   * Holds the root after the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessageSwitch;

  private PersonalActivityNoDisturbMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessageSwitch) {
    this.rootView = rootView;
    this.rvMessageSwitch = rvMessageSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityNoDisturbMoreSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityNoDisturbMoreSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create matching layout params for the root. attachToRoot
    // false keeps the root as the return value.
    View root = inflater.inflate(R.layout.personal_activity_no_disturb_more_setting, parent, false);
    // The root is attached only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityNoDisturbMoreSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Only rv_message_switch is searched, so a break always reports that id.
    missingId: {
      id = R.id.rv_message_switch;
      RecyclerView rvMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root has another type.
      return new PersonalActivityNoDisturbMoreSettingBinding((LinearLayout) rootView,
          rvMessageSwitch);
    }
    // Looks up the resource name of the missing id only when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
