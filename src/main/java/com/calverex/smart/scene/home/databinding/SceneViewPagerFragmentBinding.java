/*
 * Inflates or wraps scene_view_pager_fragment under a LinearLayout root. It exposes a tab wrapper,
 * a ViewPager and, for the toolbar view, a nested SceneViewPagerToolbarBinding. bind checks the
 * three ids in a chain of nested ifs and builds the nested binding from the toolbar view, so a
 * single call validates both layouts.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calverex.smart.scene.home.R;
import com.calverex.smart.uibizcomponents.scenesTab.wrapper.ThingSceneScenesTabWrapper;

/** Binding of layout scene_view_pager_fragment: its title bar, the tab strip and the pages. */
public final class SceneViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SceneViewPagerToolbarBinding toolbar;

  @NonNull
  public final ThingSceneScenesTabWrapper tabScene;

  @NonNull
  public final ViewPager vpSceneList;

  private SceneViewPagerFragmentBinding(@NonNull LinearLayout rootView, @NonNull SceneViewPagerToolbarBinding toolbar,
      @NonNull ThingSceneScenesTabWrapper tabScene, @NonNull ViewPager vpSceneList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabScene = tabScene;
    this.vpSceneList = vpSceneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneViewPagerFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only at the final throw, so the message names
    // the first id not found. For example, with toolbar and tab_scene present but vp_scene_list
    // absent, id holds R.id.vp_scene_list when the throw runs.
    int id = R.id.toolbar;
    View toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.tab_scene;
      ThingSceneScenesTabWrapper tabScene = rootView.findViewById(id);
      if (tabScene != null) {
        id = R.id.vp_scene_list;
        ViewPager vpSceneList = rootView.findViewById(id);
        if (vpSceneList != null) {
          // SceneViewPagerToolbarBinding.bind runs its own three checks on the toolbar view. It
          // can throw for ids inside the toolbar, with its own message.
          return new SceneViewPagerFragmentBinding((LinearLayout) rootView, SceneViewPagerToolbarBinding.bind(toolbar), tabScene, vpSceneList);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
