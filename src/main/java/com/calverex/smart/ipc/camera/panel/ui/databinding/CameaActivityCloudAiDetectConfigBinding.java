/*
 * Exposes the views of the Camea cloud AI detect config layout, rooted in a ConstraintLayout, as
 * fields of one object. The inflate overloads produce a root view and pass it to bind. bind looks
 * up seven children in a fixed order, wraps the toolbar include in its own nested binding, and
 * either returns the assembled object or throws, naming the first absent ID. Every view field
 * points into the single tree returned by getRoot.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.ui.databinding.CameraNewuiPanelMoreToolbarTopViewBinding;
import com.calverex.smart.uispecs.component.SwitchButton;

public final class CameaActivityCloudAiDetectConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object instead of through fields here.
   */
  @NonNull
  public final CameraNewuiPanelMoreToolbarTopViewBinding actionBarLayout;

  @NonNull
  public final RecyclerView rvAiDetectList;

  @NonNull
  public final RelativeLayout rvConfigSwitch;

  @NonNull
  public final SwitchButton sbAiDetectConfig;

  @NonNull
  public final TextView tvAiDetectListTitle;

  @NonNull
  public final TextView tvConfigSwitchSubtitle;

  @NonNull
  public final TextView tvConfigSwitchTitle;

  private CameaActivityCloudAiDetectConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraNewuiPanelMoreToolbarTopViewBinding actionBarLayout,
      @NonNull RecyclerView rvAiDetectList, @NonNull RelativeLayout rvConfigSwitch,
      @NonNull SwitchButton sbAiDetectConfig, @NonNull TextView tvAiDetectListTitle,
      @NonNull TextView tvConfigSwitchSubtitle, @NonNull TextView tvConfigSwitchTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.rvAiDetectList = rvAiDetectList;
    this.rvConfigSwitch = rvConfigSwitch;
    this.sbAiDetectConfig = sbAiDetectConfig;
    this.tvAiDetectListTitle = tvAiDetectListTitle;
    this.tvConfigSwitchSubtitle = tvConfigSwitchSubtitle;
    this.tvConfigSwitchTitle = tvConfigSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameaActivityCloudAiDetectConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters stay unapplied until the view is placed
    // in some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameaActivityCloudAiDetectConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout parameters,
    // and addView below does the adding, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.camea_activity_cloud_ai_detect_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameaActivityCloudAiDetectConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      // The include is fetched as a plain View and gets its type only through the nested binding's
      // bind, which receives it as that binding's root.
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six lookups run, so its result already
      // exists when a later lookup breaks out and it is simply discarded.
      CameraNewuiPanelMoreToolbarTopViewBinding binding_actionBarLayout = CameraNewuiPanelMoreToolbarTopViewBinding.bind(actionBarLayout);

      id = R.id.rv_ai_detect_list;
      RecyclerView rvAiDetectList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiDetectList == null) {
        break missingId;
      }

      id = R.id.rv_config_switch;
      RelativeLayout rvConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigSwitch == null) {
        break missingId;
      }

      id = R.id.sb_ai_detect_config;
      SwitchButton sbAiDetectConfig = ViewBindings.findChildViewById(rootView, id);
      if (sbAiDetectConfig == null) {
        break missingId;
      }

      id = R.id.tv_ai_detect_list_title;
      TextView tvAiDetectListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDetectListTitle == null) {
        break missingId;
      }

      id = R.id.tv_config_switch_subtitle;
      TextView tvConfigSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigSwitchSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_config_switch_title;
      TextView tvConfigSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigSwitchTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new CameaActivityCloudAiDetectConfigBinding((ConstraintLayout) rootView,
          binding_actionBarLayout, rvAiDetectList, rvConfigSwitch, sbAiDetectConfig,
          tvAiDetectListTitle, tvConfigSwitchSubtitle, tvConfigSwitchTitle);
    }
    // Because the block stops at the first failure, if both sb_ai_detect_config and
    // tv_config_switch_title are absent, the message names only sb_ai_detect_config, as
    // package:id/sb_ai_detect_config.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
