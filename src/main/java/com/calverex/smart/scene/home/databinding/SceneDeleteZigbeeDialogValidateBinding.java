/*
 * Inflates or wraps the scene_delete_zigbee_dialog_validate layout, holding its LinearLayout root
 * and three required children: an ImageView and two TextViews. Each inflate path hands the view to
 * bind. bind looks the children up one at a time in a fixed order and stops at the first one
 * missing. Once built, the binding is a fixed set of final references into a single view tree.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.scene.home.R;

/** Binding of layout scene_delete_zigbee_dialog_validate: the views its code uses. */
public final class SceneDeleteZigbeeDialogValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValidateAnim;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvIsValidating;

  private SceneDeleteZigbeeDialogValidateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValidateAnim, @NonNull TextView tvSceneName, @NonNull TextView tvIsValidating) {
    this.rootView = rootView;
    this.ivValidateAnim = ivValidateAnim;
    this.tvSceneName = tvSceneName;
    this.tvIsValidating = tvIsValidating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDeleteZigbeeDialogValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDeleteZigbeeDialogValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_delete_zigbee_dialog_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDeleteZigbeeDialogValidateBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so each throw names the id that was just searched for.
    int id;
    // Lookup order is ivValidateAnim, tvSceneName, tvIsValidating. If both text views were
    // missing, only tv_scene_name would be reported, because the method throws before it reaches
    // tv_is_validating.
    id = R.id.iv_validate_anim;
    ImageView ivValidateAnim = rootView.findViewById(id);
    if (ivValidateAnim == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_scene_name;
    TextView tvSceneName = rootView.findViewById(id);
    if (tvSceneName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_is_validating;
    TextView tvIsValidating = rootView.findViewById(id);
    if (tvIsValidating == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast happens last, so a layout whose root is not a LinearLayout passes all three
    // lookups and then fails with ClassCastException.
    return new SceneDeleteZigbeeDialogValidateBinding((LinearLayout) rootView, ivValidateAnim, tvSceneName, tvIsValidating);
  }
}
