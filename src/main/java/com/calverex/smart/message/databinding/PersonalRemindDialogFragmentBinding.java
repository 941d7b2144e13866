/*
 * Binds the personal_remind_dialog_fragment layout, a FrameLayout root holding two ThingPicker
 * widgets, three TextViews and two divider views. inflate creates the tree and passes it to bind.
 * bind checks each child by id, then builds a holder in which both rootView_ and the public
 * rootView field refer to the root itself. getRoot returns rootView_, and the public rootView
 * gives callers the same FrameLayout under its layout name.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.widget.ThingPicker;

public final class PersonalRemindDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * pickerHour and pickerMinute are ThingPicker instances from com.calverex.smart.widget, found by
   * ids pickerHour and pickerMinute before any TextView.
   */
  @NonNull
  public final ThingPicker pickerHour;

  @NonNull
  public final ThingPicker pickerMinute;

  /**
   * Same FrameLayout as rootView_. bind passes the cast root as the first constructor argument and
   * its local alias as this one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickerTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Both divider fields are typed as plain View, so any view class under their ids passes the
   * lookup.
   */
  @NonNull
  public final View viewDividerHorizontal;

  @NonNull
  public final View viewDividerVertical;

  private PersonalRemindDialogFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull ThingPicker pickerHour, @NonNull ThingPicker pickerMinute,
      @NonNull FrameLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvPickerTitle,
      @NonNull TextView tvSave, @NonNull View viewDividerHorizontal,
      @NonNull View viewDividerVertical) {
    this.rootView_ = rootView_;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPickerTitle = tvPickerTitle;
    this.tvSave = tvSave;
    this.viewDividerHorizontal = viewDividerHorizontal;
    this.viewDividerVertical = viewDividerVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PersonalRemindDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRemindDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching is done by addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_remind_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRemindDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pickerHour;
      ThingPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.pickerMinute;
      ThingPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      // The root is cast once the two pickers are found. A non-FrameLayout root fails here with
      // ClassCastException before the TextViews are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_divider_horizontal;
      View viewDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHorizontal == null) {
        break missingId;
      }

      // view_divider_vertical is the last required view; absence of only this one still aborts the
      // whole bind.
      id = R.id.view_divider_vertical;
      View viewDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerVertical == null) {
        break missingId;
      }

      // The first and fourth arguments are both the root, giving rootView_ and rootView the same
      // object.
      return new PersonalRemindDialogFragmentBinding((FrameLayout) rootView, pickerHour,
          pickerMinute, rootView_, tvCancel, tvPickerTitle, tvSave, viewDividerHorizontal,
          viewDividerVertical);
    }
    // Looks up the name of the id that broke the block, so a missing tv_cancel, say, is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
