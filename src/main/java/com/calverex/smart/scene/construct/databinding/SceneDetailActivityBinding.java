/*
 * Wraps one inflated scene_detail_activity tree. The static inflate methods inflate the layout,
 * add it to a parent only when asked, and pass the root to bind, which casts it and builds the
 * binding. The constructor then resolves each child view once by id from that root, so callers
 * read fields instead of calling findViewById.
 */
package com.calverex.smart.scene.construct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.construct.R;
import com.calverex.smart.uispecs.component.ThingCommonCell;
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

/** Binding of layout scene_detail_activity: the scene's name, its tips, the two cells and Save. */
public final class SceneDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final ThingCommonClearEditText etSceneName;

  @NonNull
  public final TextView tvNameAlert;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvLocalTip;

  @NonNull
  public final View viewEffectiveTipSpace;

  @NonNull
  public final ThingCommonCell cellEffectScope;

  @NonNull
  public final ThingCommonCell cellMoreSetting;

  /**
   * Takes the same root twice: typed as the LinearLayout that getRoot returns, and as the View
   * that the ids are looked up from.
   */
  private SceneDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull View root) {
    this.rootView = rootView;
    this.toolbar = root.findViewById(R.id.toolbar);
    this.btnSave = root.findViewById(R.id.btnSave);
    this.tvSceneName = root.findViewById(R.id.tvSceneName);
    this.etSceneName = root.findViewById(R.id.etSceneName);
    this.tvNameAlert = root.findViewById(R.id.tvNameAlert);
    this.tvEffectiveTime = root.findViewById(R.id.tvEffectiveTime);
    this.tvLocalTip = root.findViewById(R.id.tvLocalTip);
    this.viewEffectiveTipSpace = root.findViewById(R.id.viewEffectiveTipSpace);
    this.cellEffectScope = root.findViewById(R.id.cellEffectScope);
    this.cellMoreSetting = root.findViewById(R.id.cellMoreSetting);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater still builds layout params
    // that fit that parent for the root; the add happens just below, only when asked.
    View root = inflater.inflate(R.layout.scene_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDetailActivityBinding bind(@NonNull View rootView) {
    // The view must be the layout's root LinearLayout; any other view type throws
    // ClassCastException here.
    return new SceneDetailActivityBinding((LinearLayout) rootView, rootView);
  }
}
