/*
 * Binds the personal_nodisturb_timer_option layout, a LinearLayout root with an action bar view
 * and a RecyclerView. inflate creates the tree and hands it to bind. bind resolves both children
 * by id and returns a holder exposing them, or throws NullPointerException naming the first one it
 * could not find.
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

public final class PersonalNodisturbTimerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under action_bar_layout satisfies the lookup, and
   * callers must cast to reach subclass methods.
   */
  @NonNull
  public final View actionBarLayout;

  /**
   * Taken from lv_choose_clock_day, which must be a RecyclerView. A view of another class under
   * that id causes ClassCastException at assignment.
   */
  @NonNull
  public final RecyclerView lvChooseClockDay;

  private PersonalNodisturbTimerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView lvChooseClockDay) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.lvChooseClockDay = lvChooseClockDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalNodisturbTimerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalNodisturbTimerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment during inflation; a non-null parent only supplies layout params. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.personal_nodisturb_timer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalNodisturbTimerOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // Checked after action_bar_layout, so if both are absent the message names
      // action_bar_layout.
      id = R.id.lv_choose_clock_day;
      RecyclerView lvChooseClockDay = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseClockDay == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new PersonalNodisturbTimerOptionBinding((LinearLayout) rootView, actionBarLayout,
          lvChooseClockDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
