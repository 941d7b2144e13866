/*
 * Holds typed references to the views of the personal_item_nodisturb_mult_choice layout: a
 * CheckBoxWithAnim, a TextView and the RelativeLayout root. Callers either inflate the layout
 * through inflate, which ends in bind, or pass an already inflated view straight to bind. bind
 * resolves each required child by id and builds the immutable holder, or throws when one is
 * absent.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemNodisturbMultChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxWithAnim checkimg;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  private PersonalItemNodisturbMultChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxWithAnim checkimg, @NonNull RelativeLayout rl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.checkimg = checkimg;
    this.rl = rl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, yet a non-null parent still supplies the root's layout
    // params. Attaching is done by addView instead, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.personal_item_nodisturb_mult_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkimg;
      CheckBoxWithAnim checkimg = ViewBindings.findChildViewById(rootView, id);
      if (checkimg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout, and it
      // runs only after checkimg is found.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PersonalItemNodisturbMultChoiceBinding((RelativeLayout) rootView, checkimg, rl,
          tv);
    }
    // id still holds the first id whose lookup failed. If both checkimg and tv are absent,
    // checkimg is reported, because the block breaks before tv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
