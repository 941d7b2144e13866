/*
 * Inflates or wraps the scene_sort_activity layout, a LinearLayout root with six required
 * descendants: a ThingCommonToolbar, a RecyclerView, a nested LinearLayout and three TextViews.
 * inflate builds the tree and optionally attaches it. bind then resolves each descendant by id in
 * field order and throws at the first gap, so a holder of an instance can use every field without
 * null checks.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;
import com.calverex.smart.scene.home.R;

/** Binding of layout scene_sort_activity: the views its code uses. */
public final class SceneSortActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar id in this layout must refer to a ThingCommonToolbar. Any other view class under
   * that id makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final TextView tvSceneEmpty;

  /**
   * A separate LinearLayout found anywhere under the root. findViewById searches the whole
   * subtree, so the binding records nothing about whether tvModifyRoom or tvDeleteScene sit inside
   * it.
   */
  @NonNull
  public final LinearLayout csytBottomOperateArea;

  @NonNull
  public final TextView tvModifyRoom;

  @NonNull
  public final TextView tvDeleteScene;

  private SceneSortActivityBinding(@NonNull LinearLayout rootView, @NonNull ThingCommonToolbar toolbar, @NonNull RecyclerView rvSortList, @NonNull TextView tvSceneEmpty, @NonNull LinearLayout csytBottomOperateArea, @NonNull TextView tvModifyRoom, @NonNull TextView tvDeleteScene) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvSortList = rvSortList;
    this.tvSceneEmpty = tvSceneEmpty;
    this.csytBottomOperateArea = csytBottomOperateArea;
    this.tvModifyRoom = tvModifyRoom;
    this.tvDeleteScene = tvDeleteScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_sort_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneSortActivityBinding bind(@NonNull View rootView) {
    // With six lookups, the reported id shows how far binding got. A missing tv_scene_empty, for
    // instance, means toolbar and rv_sort_list were already found.
    int id;
    id = R.id.toolbar;
    ThingCommonToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rv_sort_list;
    RecyclerView rvSortList = rootView.findViewById(id);
    if (rvSortList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_scene_empty;
    TextView tvSceneEmpty = rootView.findViewById(id);
    if (tvSceneEmpty == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.csyt_bottom_operate_area;
    LinearLayout csytBottomOperateArea = rootView.findViewById(id);
    if (csytBottomOperateArea == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_modify_room;
    TextView tvModifyRoom = rootView.findViewById(id);
    if (tvModifyRoom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_delete_scene;
    TextView tvDeleteScene = rootView.findViewById(id);
    if (tvDeleteScene == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Arguments follow the constructor's parameter order, which matches the field order. Swapping
    // two TextViews here would still compile but would bind the wrong views.
    return new SceneSortActivityBinding((LinearLayout) rootView, toolbar, rvSortList, tvSceneEmpty, csytBottomOperateArea, tvModifyRoom, tvDeleteScene);
  }
}
