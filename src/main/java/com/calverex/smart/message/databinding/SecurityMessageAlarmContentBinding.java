/*
 * Wraps the security_message_alarm_content layout, a ConstraintLayout root with seven required
 * descendants: a ThingToolCalendarView, a FrameLayout, a LinearLayout, a RecyclerView, two
 * TextViews and a plain View. inflate creates the tree from that layout, and bind resolves each
 * child by id into a final public field. Any child that cannot be found makes bind throw, so a
 * caller gets either a fully populated binding or none.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.calendar.ThingToolCalendarView;

public final class SecurityMessageAlarmContentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThingToolCalendarView dayPickerView;

  @NonNull
  public final FrameLayout flFilterOperaContent;

  @NonNull
  public final LinearLayout llFilterBottom;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvSelectReset;

  @NonNull
  public final View vBackgroud;

  private SecurityMessageAlarmContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThingToolCalendarView dayPickerView,
      @NonNull FrameLayout flFilterOperaContent, @NonNull LinearLayout llFilterBottom,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvSelectConfirm,
      @NonNull TextView tvSelectReset, @NonNull View vBackgroud) {
    this.rootView = rootView;
    this.dayPickerView = dayPickerView;
    this.flFilterOperaContent = flFilterOperaContent;
    this.llFilterBottom = llFilterBottom;
    this.rvFilter = rvFilter;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvSelectReset = tvSelectReset;
    this.vBackgroud = vBackgroud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityMessageAlarmContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMessageAlarmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while returning the root itself. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.security_message_alarm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMessageAlarmContentBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order, and each assigns id first. A break at the rv_filter
    // check, for example, leaves id equal to R.id.rv_filter so the message names it, and the three
    // later children are never searched.
    missingId: {
      id = R.id.day_picker_view;
      ThingToolCalendarView dayPickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.fl_filter_opera_content;
      FrameLayout flFilterOperaContent = ViewBindings.findChildViewById(rootView, id);
      if (flFilterOperaContent == null) {
        break missingId;
      }

      id = R.id.ll_filter_bottom;
      LinearLayout llFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBottom == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_select_confirm;
      TextView tvSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_reset;
      TextView tvSelectReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReset == null) {
        break missingId;
      }

      id = R.id.v_backgroud;
      // Declared as a plain View, so any widget carrying v_backgroud satisfies the check.
      View vBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroud == null) {
        break missingId;
      }

      return new SecurityMessageAlarmContentBinding((ConstraintLayout) rootView, dayPickerView,
          flFilterOperaContent, llFilterBottom, rvFilter, tvSelectConfirm, tvSelectReset,
          vBackgroud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
