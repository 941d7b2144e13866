/*
 * Binds the status_condition_dialog_fragment layout. inflate builds the tree against an optional
 * parent and adds it there only when attachToParent is set; bind casts the root and finds the
 * container and the list by id. Only the three-argument inflate exists, and
 * ConditionDialogFragment calls it with its container and false, returning the unattached view to
 * the fragment manager.
 */
package com.calverex.smart.scene.construct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.construct.R;

/** Binding of layout status_condition_dialog_fragment: the sheet's container and its list. */
public final class StatusConditionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvDetailCondition;

  private StatusConditionDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvDetailCondition) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvDetailCondition = rvDetailCondition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusConditionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_condition_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusConditionDialogFragmentBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; the list found here is the RecyclerView that the sheet later
    // gives its adapter.
    return new StatusConditionDialogFragmentBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.llContainer), rootView.findViewById(R.id.rvDetailCondition));
  }
}
