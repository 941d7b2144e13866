/*
 * Binds the merchant_calendar_dialog layout, rooted in a RelativeLayout, to nine typed fields: a
 * DayPickerView, a plain View, two LinearLayouts, a ThingCommonToolbar, two ThingCommonButtons and
 * two ThingTextViews. The inflate overloads create the tree and pass it to bind. bind searches the
 * ids in a fixed order and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. The resulting fields are final and
 * never null, and getRoot returns the same root that bind received.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.calendar.DayPickerView;
import com.calverex.smart.widget.ThingTextView;
import com.calverex.smart.widget.common.button.ThingCommonButton;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

public final class MerchantCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DayPickerView dpvCalendar;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineShadow;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final ThingCommonToolbar toolbar;

  /**
   * Typed as ThingCommonButton; the view declared under tv_confirm must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThingCommonButton tvConfirm;

  @NonNull
  public final ThingCommonButton tvResume;

  @NonNull
  public final ThingTextView tvSubTitle;

  @NonNull
  public final ThingTextView tvWarningTitle;

  private MerchantCalendarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DayPickerView dpvCalendar, @NonNull View lineShadow,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llWeek,
      @NonNull ThingCommonToolbar toolbar, @NonNull ThingCommonButton tvConfirm,
      @NonNull ThingCommonButton tvResume, @NonNull ThingTextView tvSubTitle,
      @NonNull ThingTextView tvWarningTitle) {
    this.rootView = rootView;
    this.dpvCalendar = dpvCalendar;
    this.lineShadow = lineShadow;
    this.llConfirm = llConfirm;
    this.llWeek = llWeek;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvResume = tvResume;
    this.tvSubTitle = tvSubTitle;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from the XML are
    // discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; parent only provides layout params here, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.merchant_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static MerchantCalendarDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With several ids absent, the first in this order, from dpv_calendar through
      // tv_warning_title, is the one reported.
      id = R.id.dpv_calendar;
      DayPickerView dpvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dpvCalendar == null) {
        break missingId;
      }

      id = R.id.line_shadow;
      View lineShadow = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThingCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ThingCommonButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      ThingCommonButton tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      ThingTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      ThingTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new MerchantCalendarDialogBinding((RelativeLayout) rootView, dpvCalendar, lineShadow,
          llConfirm, llWeek, toolbar, tvConfirm, tvResume, tvSubTitle, tvWarningTitle);
    }
    // getResourceName gives the package-qualified entry name rather than the raw integer, so the
    // message can be read without looking the id up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
