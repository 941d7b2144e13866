/*
 * Wraps the personal_item_third_service layout: a LinearLayout root holding one
 * PersonalThirdPartyViewStub child with id layout_third_title_stub. Both inflate overloads funnel
 * into bind. bind looks the child up and returns an instance holding the root and that child, or
 * throws NullPointerException naming the missing id.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.personal.center.plug.widget.PersonalThirdPartyViewStub;

public final class PersonalItemThirdServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalThirdPartyViewStub layoutThirdTitleStub;

  private PersonalItemThirdServiceBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalThirdPartyViewStub layoutThirdTitleStub) {
    this.rootView = rootView;
    this.layoutThirdTitleStub = layoutThirdTitleStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemThirdServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the layout's
    // root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and leaves attaching to the addView below. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_item_third_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemThirdServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_third_title_stub;
      PersonalThirdPartyViewStub layoutThirdTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdTitleStub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PersonalItemThirdServiceBinding((LinearLayout) rootView, layoutThirdTitleStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
