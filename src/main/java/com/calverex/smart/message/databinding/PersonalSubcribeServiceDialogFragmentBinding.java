/*
 * Binds the personal_subcribe_service_dialog_fragment layout, a FrameLayout root with four
 * TextViews. inflate creates the tree and delegates to bind. bind casts the root first, then
 * resolves each TextView by id, and returns a holder whose private rootView_ and public rootView
 * both hold that root. Otherwise it throws NullPointerException naming the first missing view.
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

public final class PersonalSubcribeServiceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Exposes the root under its layout name; it is not a separate child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPickerTitle;

  @NonNull
  public final TextView tvPickerTitleDesc;

  @NonNull
  public final TextView tvSubscribe;

  private PersonalSubcribeServiceDialogFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull TextView tvFinish,
      @NonNull TextView tvPickerTitle, @NonNull TextView tvPickerTitleDesc,
      @NonNull TextView tvSubscribe) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvPickerTitle = tvPickerTitle;
    this.tvPickerTitleDesc = tvPickerTitleDesc;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PersonalSubcribeServiceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSubcribeServiceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; parent only shapes layout params. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_subcribe_service_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSubcribeServiceDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every TextView exists.
      FrameLayout rootView_ = (FrameLayout) rootView;
      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_picker_title_desc;
      TextView tvPickerTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitleDesc == null) {
        break missingId;
      }

      // tvSubscribe is checked last. The mixed id styles, such as tvFinish and tv_picker_title,
      // must match the layout exactly as written here.
      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The cast root fills rootView_ and its local alias fills rootView, so both fields reference
      // one FrameLayout.
      return new PersonalSubcribeServiceDialogFragmentBinding((FrameLayout) rootView, rootView_,
          tvFinish, tvPickerTitle, tvPickerTitleDesc, tvSubscribe);
    }
    // The message ends with the resource name of the first absent id; for example, if tvFinish and
    // tvSubscribe are both absent, tvFinish is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
