/*
 * View binding for one selectable row: a LinearLayout root and a name TextView. bind needs only
 * tv_name to exist. llItem is filled from the root, so llItem and getRoot() are the same object.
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

public final class ItemSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  private ItemSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern, which keeps the returned view the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      // This is the only lookup. If tv_name is absent, the block breaks with id still
      // R.id.tv_name, and the NullPointerException names it. A root that is not a LinearLayout has
      // already thrown ClassCastException at the cast above.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectDialogBinding((LinearLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
