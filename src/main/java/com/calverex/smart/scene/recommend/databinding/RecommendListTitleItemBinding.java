/*
 * Binds the title row of a scene list, whose root is the TextView itself, so rootView and tvTitle
 * are the same view. Both inflate overloads end in bind.
 */
package com.calverex.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.recommend.R;

/** Binding of layout recommend_list_title_item: the title above a list of recommended or collected scenes. */
public final class RecommendListTitleItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  private RecommendListTitleItemBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the TextView rather than parent. A requested attachment happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListTitleItemBinding bind(@NonNull View rootView) {
    // One cast serves both fields; a root that is not a TextView fails here with a
    // ClassCastException.
    return new RecommendListTitleItemBinding((android.widget.TextView) rootView, (android.widget.TextView) rootView);
  }
}
