/*
 * Binds the dashboard card layout, whose root is a FrameLayout; bind finds the recommendation view
 * inside it by id. Both inflate overloads end in bind, so they fill the same two fields.
 */
package com.calverex.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.recommend.R;

/** Binding of layout dashboard_recommend_item: a dashboard card of a recommended scene. */
public final class DashboardRecommendItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.calverex.smart.uicomponents.scenerecommendtab.wrapper.SceneRecommendTabViewWrapper recommendItem;

  private DashboardRecommendItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.calverex.smart.uicomponents.scenerecommendtab.wrapper.SceneRecommendTabViewWrapper recommendItem) {
    this.rootView = rootView;
    this.recommendItem = recommendItem;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, because attaching during inflate would return the parent instead of the
    // card's root. When attachToParent is set, the root is added to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dashboard_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardRecommendItemBinding bind(@NonNull View rootView) {
    // Casts the root to FrameLayout and looks up recommend_item among its descendants by id.
    return new DashboardRecommendItemBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.recommend_item));
  }
}
