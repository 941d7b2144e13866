/*
 * Binds the recommended-scene detail row, whose root view is the ThingCommonCell itself, so the
 * root and the cell field are one object. inflate has no parent-less overload and hands its view
 * to bind.
 */
package com.calverex.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.recommend.R;
import com.calverex.smart.uispecs.component.ThingCommonCell;

/** Binding of layout recommend_detail_item: the row is the cell itself. */
public final class RecommendDetailItemBinding implements ViewBinding {
  @NonNull
  private final ThingCommonCell rootView;

  @NonNull
  public final ThingCommonCell cellRecommendItem;

  private RecommendDetailItemBinding(@NonNull ThingCommonCell rootView, @NonNull ThingCommonCell cellRecommendItem) {
    this.rootView = rootView;
    this.cellRecommendItem = cellRecommendItem;
  }

  @Override
  @NonNull
  public ThingCommonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the cell rather than parent. With attachToParent the cell is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.recommend_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDetailItemBinding bind(@NonNull View rootView) {
    // This check comes before the cast, so a null view raises a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ThingCommonCell cellRecommendItem = (ThingCommonCell) rootView;
    return new RecommendDetailItemBinding(cellRecommendItem, cellRecommendItem);
  }
}
