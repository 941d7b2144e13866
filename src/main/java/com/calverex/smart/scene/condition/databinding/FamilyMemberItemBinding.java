/*
 * Holds the one view of the family_member_item layout, whose root is itself a ThingCommonCell, so
 * the root and the cell field are the same object. inflate builds the row and passes it to bind,
 * which checks and casts it.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;
import com.calverex.smart.uispecs.component.ThingCommonCell;

/** Binding of layout family_member_item: the row is the cell itself. */
public final class FamilyMemberItemBinding implements ViewBinding {
  @NonNull
  private final ThingCommonCell rootView;

  @NonNull
  public final ThingCommonCell cellFamilyMember;

  private FamilyMemberItemBinding(@NonNull ThingCommonCell rootView, @NonNull ThingCommonCell cellFamilyMember) {
    this.rootView = rootView;
    this.cellFamilyMember = cellFamilyMember;
  }

  @Override
  @NonNull
  public ThingCommonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attachToParent false still gives the root layout params from
    // the parent. Attaching is left to the addView below, so bind always gets the inflated row
    // rather than the parent.
    View root = inflater.inflate(R.layout.family_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ThingCommonCell.
    ThingCommonCell cellFamilyMember = (ThingCommonCell) rootView;
    return new FamilyMemberItemBinding(cellFamilyMember, cellFamilyMember);
  }
}
