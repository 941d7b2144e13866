/*
 * Wraps the inflated permission dialog layout and holds typed references to its root LinearLayout
 * and its two text views. Both inflate overloads inflate the layout and then call bind. Callers
 * may also pass a view that is already inflated straight to bind. bind looks up each required
 * child by id and throws at once, naming the missing id, if one is absent.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.cloud.live.base.R;

/**
 * View binding for dialog_mili_permission.xml, in the shape the ViewBinding build generates.
 */
public final class DialogMiliPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  private DialogMiliPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiliPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiliPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_mili_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiliPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before testing the result, so breaking out of this
    // labelled block leaves id naming the first view not found. For example, if the title is found
    // but the content is not, the message names tv_content.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast means bind expects the layout's root view to be a LinearLayout.
      return new DialogMiliPermissionBinding((LinearLayout) rootView, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
