/*
 * Inflates or wraps the scene_view_pager_toolbar layout, a RelativeLayout root holding a
 * SimpleDraweeView, a ThingSceneNavWrapper and an ImageView, all required. Besides the inflate
 * paths, SceneViewPagerFragmentBinding calls bind directly on the toolbar view it finds. This
 * class therefore also validates that part of the fragment's tree.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.calverex.smart.uibizcomponents.home.nav.wrapper.ThingSceneNavWrapper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.scene.home.R;

/** Binding of layout scene_view_pager_toolbar: the views its code uses. */
public final class SceneViewPagerToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This binding loads no image into the drawee view; that is left to the holder of the binding.
   */
  @NonNull
  public final SimpleDraweeView draweeViewHead;

  @NonNull
  public final ThingSceneNavWrapper navHomeName;

  @NonNull
  public final ImageView ivMenuAddSmart;

  private SceneViewPagerToolbarBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView draweeViewHead, @NonNull ThingSceneNavWrapper navHomeName, @NonNull ImageView ivMenuAddSmart) {
    this.rootView = rootView;
    this.draweeViewHead = draweeViewHead;
    this.navHomeName = navHomeName;
    this.ivMenuAddSmart = ivMenuAddSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneViewPagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneViewPagerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_view_pager_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneViewPagerToolbarBinding bind(@NonNull View rootView) {
    // Checks run in the order drawee_view_head, nav_home_name, iv_menu_add_smart. When reached
    // from SceneViewPagerFragmentBinding, a failure here propagates out of that outer bind, naming
    // the inner id.
    int id;
    id = R.id.drawee_view_head;
    SimpleDraweeView draweeViewHead = rootView.findViewById(id);
    if (draweeViewHead == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.nav_home_name;
    ThingSceneNavWrapper navHomeName = rootView.findViewById(id);
    if (navHomeName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.iv_menu_add_smart;
    ImageView ivMenuAddSmart = rootView.findViewById(id);
    if (ivMenuAddSmart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires a RelativeLayout, so the view with the toolbar id in the fragment layout
    // must be that type as well.
    return new SceneViewPagerToolbarBinding((RelativeLayout) rootView, draweeViewHead, navHomeName, ivMenuAddSmart);
  }
}
