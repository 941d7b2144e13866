/*
 * Holds the toolbar and member list of the lock_member_activity layout under its LinearLayout
 * root. Both inflate overloads end in bind, which finds each view by id. If a view is absent, bind
 * throws a NullPointerException that names the first id it could not find, so a built binding
 * never has a null field.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

/** Binding of layout lock_member_activity: the views its code uses. */
public final class LockMemberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final RecyclerView rvFamilyMember;

  private LockMemberActivityBinding(@NonNull LinearLayout rootView, @NonNull ThingCommonToolbar toolbar,
      @NonNull RecyclerView rvFamilyMember) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvFamilyMember = rvFamilyMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockMemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockMemberActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a break reports exactly the view that was not
    // found. The toolbar is checked before the list.
    missingId: {
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_family_member;
      RecyclerView rvFamilyMember = rootView.findViewById(id);
      if (rvFamilyMember == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LockMemberActivityBinding((LinearLayout) rootView, toolbar, rvFamilyMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
