/*
 * Binds the personal_item_tab_cell layout: a FrameLayout root with one PersonalInfoCardViewStub
 * child found by the id personal_info_card_view_stub. bind throws naming that id if the child is
 * absent; otherwise it wraps the root and the stub.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.personal.center.plug.widget.PersonalInfoCardViewStub;

public final class PersonalItemTabCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PersonalInfoCardViewStub personalInfoCardViewStub;

  private PersonalItemTabCellBinding(@NonNull FrameLayout rootView,
      @NonNull PersonalInfoCardViewStub personalInfoCardViewStub) {
    this.rootView = rootView;
    this.personalInfoCardViewStub = personalInfoCardViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemTabCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemTabCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the FrameLayout root rather than the
    // parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.personal_item_tab_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemTabCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With only one lookup, a break leaves id at personal_info_card_view_stub, and that is the
    // name the exception reports.
    missingId: {
      id = R.id.personal_info_card_view_stub;
      // The generic lookup casts to PersonalInfoCardViewStub, so a view of another class with this
      // id throws ClassCastException here.
      PersonalInfoCardViewStub personalInfoCardViewStub = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCardViewStub == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new PersonalItemTabCellBinding((FrameLayout) rootView, personalInfoCardViewStub);
    }
    // getResourceName expands the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
