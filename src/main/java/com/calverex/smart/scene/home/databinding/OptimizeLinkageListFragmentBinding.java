/*
 * Inflates or wraps the optimize_linkage_list_fragment layout and exposes its FrameLayout root and
 * the required RecyclerView rvNormalLinkage. Inflation, optional attachment and binding run in
 * that order. bind refuses to build the object unless the RecyclerView is found under the given
 * root.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.calverex.smart.scene.home.R;

/** Binding of layout optimize_linkage_list_fragment: the views its code uses. */
public final class OptimizeLinkageListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the list view found under the root. This binding sets no adapter or layout manager on
   * it, so the holder of the binding must configure it.
   */
  @NonNull
  public final RecyclerView rvNormalLinkage;

  private OptimizeLinkageListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNormalLinkage) {
    this.rootView = rootView;
    this.rvNormalLinkage = rvNormalLinkage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizeLinkageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizeLinkageListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.optimize_linkage_list_fragment, parent, false);
    // The child is added after inflation rather than inside the inflate call, which keeps root
    // pointing at the inflated FrameLayout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizeLinkageListFragmentBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.rv_normal_linkage;
    RecyclerView rvNormalLinkage = rootView.findViewById(id);
    if (rvNormalLinkage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new OptimizeLinkageListFragmentBinding((FrameLayout) rootView, rvNormalLinkage);
  }
}
