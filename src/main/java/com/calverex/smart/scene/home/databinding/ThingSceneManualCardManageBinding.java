/*
 * Inflates or wraps the thing_scene_manual_card_manage layout. Under its FrameLayout root are a
 * RelativeLayout rootContent, a SimpleDraweeView, a CheckBoxWithAnim and two TextViews, all
 * required. It shares the title, checkbox and action count fields with the auto card binding. It
 * adds the content container and an icon, and has no horizontal container.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.scene.home.R;

/** Binding of layout thing_scene_manual_card_manage: the views its code uses. */
public final class ThingSceneManualCardManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rootContent is separate from the FrameLayout returned by getRoot. The FrameLayout is the
   * layout's outermost view, while rootContent is a RelativeLayout found beneath it by id.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final SimpleDraweeView imgSdvIcon;

  @NonNull
  public final CheckBoxWithAnim cbLinkage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvActionNum;

  private ThingSceneManualCardManageBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rootContent, @NonNull SimpleDraweeView imgSdvIcon, @NonNull CheckBoxWithAnim cbLinkage, @NonNull TextView tvTitle, @NonNull TextView tvActionNum) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.imgSdvIcon = imgSdvIcon;
    this.cbLinkage = cbLinkage;
    this.tvTitle = tvTitle;
    this.tvActionNum = tvActionNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingSceneManualCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingSceneManualCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding later keeps root as the inflated card rather than parent. bind
    // needs that view both to find these ids and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.thing_scene_manual_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingSceneManualCardManageBinding bind(@NonNull View rootView) {
    // Lookup order is root_content, img_sdv_icon, cb_linkage, tv_title, tv_action_num. A layout
    // missing both the icon and the title reports only img_sdv_icon, because the method stops at
    // the first failure.
    int id;
    id = R.id.root_content;
    RelativeLayout rootContent = rootView.findViewById(id);
    if (rootContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.img_sdv_icon;
    SimpleDraweeView imgSdvIcon = rootView.findViewById(id);
    if (imgSdvIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.cb_linkage;
    CheckBoxWithAnim cbLinkage = rootView.findViewById(id);
    if (cbLinkage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_action_num;
    TextView tvActionNum = rootView.findViewById(id);
    if (tvActionNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The five children plus the cast root fill the six constructor parameters in order. The
    // FrameLayout cast is the last check and fails with ClassCastException for any other root
    // type.
    return new ThingSceneManualCardManageBinding((FrameLayout) rootView, rootContent, imgSdvIcon, cbLinkage, tvTitle, tvActionNum);
  }
}
