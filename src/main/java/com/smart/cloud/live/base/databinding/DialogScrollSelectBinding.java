/*
 * Wraps the dialog_scroll_select layout: a LinearLayout root holding four TextViews, two
 * LinearLayout groups and three ScrollPickerView instances, each kept in a final field. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up each view by id in a fixed order and builds the binding only when all nine are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.scrollview.ScrollPickerView;

public final class DialogScrollSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnNewNegative;

  @NonNull
  public final TextView btnNewPositive;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout llNewSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ScrollPickerView scrollPick;

  @NonNull
  public final ScrollPickerView scrollPick2;

  @NonNull
  public final ScrollPickerView scrollPick3;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogScrollSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnNewNegative, @NonNull TextView btnNewPositive,
      @NonNull TextView btnPositive, @NonNull LinearLayout llNewSelect,
      @NonNull LinearLayout llSelect, @NonNull ScrollPickerView scrollPick,
      @NonNull ScrollPickerView scrollPick2, @NonNull ScrollPickerView scrollPick3) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNewNegative = btnNewNegative;
    this.btnNewPositive = btnNewPositive;
    this.btnPositive = btnPositive;
    this.llNewSelect = llNewSelect;
    this.llSelect = llSelect;
    this.scrollPick = scrollPick;
    this.scrollPick2 = scrollPick2;
    this.scrollPick3 = scrollPick3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses parent for layout parameters. The view is
    // added by hand below so that bind receives the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_scroll_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the id that
    // failed. The order runs from btn_negative first to scroll_pick3 last.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_new_negative;
      TextView btnNewNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNewNegative == null) {
        break missingId;
      }

      id = R.id.btn_new_positive;
      TextView btnNewPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPositive == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ll_new_select;
      LinearLayout llNewSelect = ViewBindings.findChildViewById(rootView, id);
      if (llNewSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.scroll_pick;
      ScrollPickerView scrollPick = ViewBindings.findChildViewById(rootView, id);
      if (scrollPick == null) {
        break missingId;
      }

      id = R.id.scroll_pick2;
      ScrollPickerView scrollPick2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollPick2 == null) {
        break missingId;
      }

      id = R.id.scroll_pick3;
      ScrollPickerView scrollPick3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollPick3 == null) {
        break missingId;
      }

      return new DialogScrollSelectBinding((LinearLayout) rootView, btnNegative, btnNewNegative,
          btnNewPositive, btnPositive, llNewSelect, llSelect, scrollPick, scrollPick2, scrollPick3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
