/*
 * Inflates or wraps the scene_sort_item layout, keeping its FrameLayout root and the required
 * ThingCommonCell child cellSortScene. bind is the only route to an instance, and it checks that
 * the cell exists before the root is cast.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import com.calverex.smart.uispecs.component.ThingCommonCell;
import com.calverex.smart.scene.home.R;

/** Binding of layout scene_sort_item: the views its code uses. */
public final class SceneSortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single cell inside the item. The binding adds no behaviour to it, so content and listeners
   * are set by whoever holds this object.
   */
  @NonNull
  public final ThingCommonCell cellSortScene;

  private SceneSortItemBinding(@NonNull FrameLayout rootView, @NonNull ThingCommonCell cellSortScene) {
    this.rootView = rootView;
    this.cellSortScene = cellSortScene;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns root itself. It is attached afterwards only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.scene_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneSortItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.cell_sort_scene;
    ThingCommonCell cellSortScene = rootView.findViewById(id);
    if (cellSortScene == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new SceneSortItemBinding((FrameLayout) rootView, cellSortScene);
  }
}
