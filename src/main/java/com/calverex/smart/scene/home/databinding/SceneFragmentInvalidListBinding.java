/*
 * Inflates or wraps the scene_fragment_invalid_list layout with a RelativeLayout root, exposing a
 * RecyclerView and two TextViews that bind requires to be present. The static inflate methods
 * produce the view tree, and bind turns any view with a RelativeLayout root and these ids into
 * this holder. Callers can therefore either inflate fresh or bind a view inflated elsewhere.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calverex.smart.scene.home.R;

/** Binding of layout scene_fragment_invalid_list: the views its code uses. */
public final class SceneFragmentInvalidListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSceneInvalid;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDone;

  private SceneFragmentInvalidListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvSceneInvalid, @NonNull TextView tvDeleteAll, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rvSceneInvalid = rvSceneInvalid;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFragmentInvalidListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are applied, and the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFragmentInvalidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only. Attaching is a separate step, so bind receives
    // the inflated RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.scene_fragment_invalid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFragmentInvalidListBinding bind(@NonNull View rootView) {
    // The three ids are checked in turn: rv_scene_invalid, tv_delete_all, then tv_done. The first
    // absent one aborts with its resource name, and no binding is returned.
    int id;
    id = R.id.rv_scene_invalid;
    RecyclerView rvSceneInvalid = rootView.findViewById(id);
    if (rvSceneInvalid == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_delete_all;
    TextView tvDeleteAll = rootView.findViewById(id);
    if (tvDeleteAll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_done;
    TextView tvDone = rootView.findViewById(id);
    if (tvDone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new SceneFragmentInvalidListBinding((RelativeLayout) rootView, rvSceneInvalid, tvDeleteAll, tvDone);
  }
}
