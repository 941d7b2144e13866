/*
 * Inflates or wraps the thing_scene_auto_card_manage layout, a LinearLayout root with four
 * required descendants: two TextViews, a CheckBoxWithAnim and an inner LinearLayout. Each inflate
 * path goes through bind, which fetches them by id in order and throws a NullPointerException
 * naming the first absent one. The finished object therefore holds only non-null views taken from
 * one tree.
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
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;
import com.calverex.smart.scene.home.R;

/** Binding of layout thing_scene_auto_card_manage: the views its code uses. */
public final class ThingSceneAutoCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The cb_linkage id must resolve to a CheckBoxWithAnim, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBoxWithAnim cbLinkage;

  @NonNull
  public final TextView tvActionNum;

  /**
   * An inner LinearLayout found under the root. Its children are not bound here, so anything
   * placed in it is reached through this reference.
   */
  @NonNull
  public final LinearLayout horizontalContainer;

  private ThingSceneAutoCardManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull CheckBoxWithAnim cbLinkage, @NonNull TextView tvActionNum, @NonNull LinearLayout horizontalContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.cbLinkage = cbLinkage;
    this.tvActionNum = tvActionNum;
    this.horizontalContainer = horizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingSceneAutoCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingSceneAutoCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thing_scene_auto_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingSceneAutoCardManageBinding bind(@NonNull View rootView) {
    int id;
    // tv_title and cb_linkage are also used by the manual card binding. findViewById searches only
    // this root, so the two bindings never pick up each other's views.
    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.cb_linkage;
    CheckBoxWithAnim cbLinkage = rootView.findViewById(id);
    if (cbLinkage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_action_num;
    TextView tvActionNum = rootView.findViewById(id);
    if (tvActionNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.horizontal_container;
    LinearLayout horizontalContainer = rootView.findViewById(id);
    if (horizontalContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ThingSceneAutoCardManageBinding((LinearLayout) rootView, tvTitle, cbLinkage, tvActionNum, horizontalContainer);
  }
}
