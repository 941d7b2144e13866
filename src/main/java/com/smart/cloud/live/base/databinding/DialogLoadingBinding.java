/*
 * View binding for the loading dialog, holding a spinner image and a hint text. bind looks up both
 * by id under the root, image first, and throws NullPointerException naming the first one it
 * cannot find. inflate builds the tree first and then calls bind on it.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.cloud.live.base.R;

/**
 * View binding for dialog_loading.xml, in the shape the ViewBinding build generates.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvHint;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id left on the view that was missing.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Reached only once iv_loading was found, so a break here reports tv_hint.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, ivLoading, tvHint);
    }
    // e.g. if both views are absent, only iv_loading is named, since the lookup stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
