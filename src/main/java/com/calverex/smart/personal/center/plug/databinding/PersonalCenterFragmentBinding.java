/*
 * Binds the personal_center_fragment layout: a LinearLayout root holding a toolbar, bound through
 * PersonalCenterToolbarBinding, and a RecyclerView. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and throws, naming the first one that is absent.
 * Otherwise it wraps the root and children in final fields.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;

public final class PersonalCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalCenterToolbarBinding actionBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PersonalCenterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalCenterToolbarBinding actionBarLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params
    // and the call returns the layout root. If true were passed, the call would return the parent
    // instead, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.personal_center_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent. The one-argument overload passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // so the code after the block reports the first missing view. A full success returns from
    // inside the block.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // The toolbar is bound as a nested binding. Its own bind runs its own seven lookups and can
      // throw for a missing toolbar child before recycler_view is checked here.
      PersonalCenterToolbarBinding binding_actionBarLayout = PersonalCenterToolbarBinding.bind(actionBarLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PersonalCenterFragmentBinding((LinearLayout) rootView, binding_actionBarLayout,
          recyclerView);
    }
    // getResourceName gives the package:type/name form, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
