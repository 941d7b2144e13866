/*
 * Binds a recommended scene's list card: a FrameLayout root holding the card view found by id
 * card_recommend. Both inflate overloads lead into bind; the one-argument form passes no parent
 * and no attachment.
 */
package com.calverex.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.recommend.R;

/** Binding of layout recommend_list_item: a recommended scene's card in a scene list. */
public final class RecommendListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.calverex.smart.uibizcomponents.recommendCard.wrapper.RecommendCardItemWrapper cardRecommend;

  private RecommendListItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.calverex.smart.uibizcomponents.recommendCard.wrapper.RecommendCardItemWrapper cardRecommend) {
    this.rootView = rootView;
    this.cardRecommend = cardRecommend;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card root, not parent, comes back. attachToParent then
    // adds it by hand and needs a parent.
    View root = inflater.inflate(R.layout.recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListItemBinding bind(@NonNull View rootView) {
    // Casts the root to FrameLayout and looks up card_recommend beneath it by id.
    return new RecommendListItemBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.card_recommend));
  }
}
