/*
 * Wraps the personal_view_delete layout, a LinearLayout root with two TextViews bound as delete
 * and read. Inflation and binding follow one path: inflate creates the tree, and bind checks for
 * both children and builds the holder.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalViewDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView read;

  private PersonalViewDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView read) {
    this.rootView = rootView;
    this.delete = delete;
    this.read = read;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalViewDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalViewDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned root is the layout's own
    // LinearLayout, which bind then casts, rather than parent.
    View root = inflater.inflate(R.layout.personal_view_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalViewDeleteBinding bind(@NonNull View rootView) {
    int id;
    // If delete is missing, read is not searched and the exception names delete. If only read is
    // missing, id has moved on and names read.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      return new PersonalViewDeleteBinding((LinearLayout) rootView, delete, read);
    }
    // Converts the int id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
