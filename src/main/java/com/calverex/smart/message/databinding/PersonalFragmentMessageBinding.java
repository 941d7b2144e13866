/*
 * Binds the message fragment layout, whose CoordinatorLayout root includes a second layout,
 * wrapped here as a nested binding. inflate passes the detached root to bind. bind finds the
 * included view, wraps it and builds the holder, or throws naming view_edit.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object for the included layout; its views are reached through it.
   */
  @NonNull
  public final PersonalViewDeleteBinding viewEdit;

  private PersonalFragmentMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PersonalViewDeleteBinding viewEdit) {
    this.rootView = rootView;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.view_edit;
      // Only the included root's presence is checked here; its contents are left to the nested
      // bind.
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }
      PersonalViewDeleteBinding binding_viewEdit = PersonalViewDeleteBinding.bind(viewEdit);

      // The CoordinatorLayout cast throws ClassCastException for any other root type.
      return new PersonalFragmentMessageBinding((CoordinatorLayout) rootView, binding_viewEdit);
    }
    // Reached only if view_edit is missing; getResourceName expands the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
