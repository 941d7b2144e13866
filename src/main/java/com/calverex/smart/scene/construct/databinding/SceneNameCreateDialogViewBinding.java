/*
 * Binds the scene_name_create_dialog_view layout. inflate builds the view tree and optionally
 * attaches it, then bind casts the root and looks up the single name field by id, so the dialog
 * code gets both through one object.
 */
package com.calverex.smart.scene.construct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.construct.R;
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText;

/** Binding of layout scene_name_create_dialog_view: the name field of the create-name dialog. */
public final class SceneNameCreateDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThingCommonClearEditText etSceneName;

  private SceneNameCreateDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull ThingCommonClearEditText etSceneName) {
    this.rootView = rootView;
    this.etSceneName = etSceneName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneNameCreateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneNameCreateDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params fitted to that
    // parent; with a null parent, as in the one-argument inflate, it gets none.
    View root = inflater.inflate(R.layout.scene_name_create_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneNameCreateDialogViewBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new SceneNameCreateDialogViewBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.etSceneName));
  }
}
