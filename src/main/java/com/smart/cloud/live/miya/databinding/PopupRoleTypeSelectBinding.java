/*
 * Binds popup_role_type_select without data binding. inflate builds the view tree, and bind finds
 * the title text and the RecyclerView by id, throwing an exception that names the missing id when
 * either is absent. The root itself must be a LinearLayout, because bind casts it.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.cloud.live.miya.R;

/**
 * View binding for popup_role_type_select.xml, in the shape the ViewBinding build generates.
 */
public final class PopupRoleTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvData;

  private PopupRoleTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoleTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoleTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that layout parameters still come from parent; attaching
    // afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_role_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoleTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the id that failed to resolve, which
    // the message below names.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new PopupRoleTypeSelectBinding((LinearLayout) rootView, tvTitle, rvData);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
