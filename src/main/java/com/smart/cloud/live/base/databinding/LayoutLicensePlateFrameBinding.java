/*
 * Gives typed access to a FrameLayout that holds eight TextViews and one EditText, each looked up
 * by id once so callers avoid repeated findViewById calls. Both inflate overloads inflate
 * R.layout.layout_license_plate_frame without attaching it, add the root to the parent themselves
 * when asked, and then delegate to bind. bind resolves the ids in a fixed order and fails on the
 * first missing one, so every field of a returned instance is non-null. The fields are final and
 * set only by the private constructor.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;

public final class LayoutLicensePlateFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  @NonNull
  public final TextView itemCodeIv5;

  @NonNull
  public final TextView itemCodeIv6;

  @NonNull
  public final TextView itemCodeIv7;

  @NonNull
  public final TextView itemCodeIv8;

  @NonNull
  public final EditText itemEdittext;

  private LayoutLicensePlateFrameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3,
      @NonNull TextView itemCodeIv4, @NonNull TextView itemCodeIv5, @NonNull TextView itemCodeIv6,
      @NonNull TextView itemCodeIv7, @NonNull TextView itemCodeIv8,
      @NonNull EditText itemEdittext) {
    this.rootView = rootView;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemCodeIv5 = itemCodeIv5;
    this.itemCodeIv6 = itemCodeIv6;
    this.itemCodeIv7 = itemCodeIv7;
    this.itemCodeIv8 = itemCodeIv8;
    this.itemEdittext = itemEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with a null parent, so the root's layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent;
    // the parent still supplies layout params. When attachToParent is true, the parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_license_plate_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to the shared error path while id still
    // holds the id being searched. For example, if item_code_iv3 is absent, the exception names
    // that id, and iv4 through iv8 are never looked up.
    missingId: {
      id = R.id.item_code_iv1;
      // The search runs below the root; a view of another type under this id surfaces as a
      // ClassCastException here, not as the missing-id error.
      TextView itemCodeIv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      TextView itemCodeIv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      TextView itemCodeIv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      TextView itemCodeIv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      id = R.id.item_code_iv5;
      TextView itemCodeIv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv5 == null) {
        break missingId;
      }

      id = R.id.item_code_iv6;
      TextView itemCodeIv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv6 == null) {
        break missingId;
      }

      id = R.id.item_code_iv7;
      TextView itemCodeIv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv7 == null) {
        break missingId;
      }

      id = R.id.item_code_iv8;
      TextView itemCodeIv8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv8 == null) {
        break missingId;
      }

      id = R.id.item_edittext;
      EditText itemEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (itemEdittext == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, matching the return type
      // of getRoot.
      return new LayoutLicensePlateFrameBinding((FrameLayout) rootView, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6, itemCodeIv7, itemCodeIv8,
          itemEdittext);
    }
    // This is reached only when a lookup returned null; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
