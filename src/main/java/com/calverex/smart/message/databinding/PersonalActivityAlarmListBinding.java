/*
 * Binds the personal_activity_alarm_list layout, a LinearLayout root with an action bar view, a
 * RecyclerView and a TextView. inflate builds the tree and calls bind, which looks up the three
 * ids in order and throws NullPointerException naming the first one missing. Otherwise bind builds
 * the binding through the private constructor. Every public field is therefore set to a view found
 * under the root that getRoot returns.
 */
package com.calverex.smart.message.databinding;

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

import com.calverex.smart.message.R;

public final class PersonalActivityAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so type-specific calls need a cast.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelect;

  private PersonalActivityAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView rvList, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.rvList = rvList;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_activity_alarm_list, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityAlarmListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Last lookup; if it is absent, the error names tvSelect even though the first two views
      // were found.
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PersonalActivityAlarmListBinding((LinearLayout) rootView, actionBarLayout, rvList,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
