/*
 * Binds the personal_item_head layout: a LinearLayout root with one PersonalProfileViewStub child
 * found by the id profile_view_stub. bind throws naming that id if the child is absent; otherwise
 * it wraps the root and the stub.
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
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub;

public final class PersonalItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalProfileViewStub profileViewStub;

  private PersonalItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalProfileViewStub profileViewStub) {
    this.rootView = rootView;
    this.profileViewStub = profileViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root; attachToParent true
    // needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.personal_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break can only leave id at profile_view_stub, which is what the
    // exception then names.
    missingId: {
      id = R.id.profile_view_stub;
      // The generic lookup casts to PersonalProfileViewStub, so a view of another class with this
      // id throws ClassCastException rather than returning null.
      PersonalProfileViewStub profileViewStub = ViewBindings.findChildViewById(rootView, id);
      if (profileViewStub == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new PersonalItemHeadBinding((LinearLayout) rootView, profileViewStub);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
