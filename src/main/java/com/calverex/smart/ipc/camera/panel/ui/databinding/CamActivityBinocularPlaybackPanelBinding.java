/*
 * Maps the cam_activity_binocular_playback_panel layout onto typed final fields, so callers can
 * reach each required view without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, and a caller that already has an inflated root can call bind
 * directly. bind resolves every id under the root in a fixed order and hands three of the found
 * views to other binding classes. It throws NullPointerException naming the first id it cannot
 * find, so a returned object is never missing a looked-up view. Beyond the references set at
 * construction, the object holds no state.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.camera.uiview.timerrulerview.PlayBackTimebarView;
import com.calverex.smart.camera.uiview.view.CameraCloudVideoOpera;
import com.calverex.smart.camera.uiview.view.CameraFullScreenOperateLayout;
import com.calverex.smart.camera.uiview.view.ChronometerLayout;
import com.calverex.smart.camera.uiview.view.FlickerImageView;
import com.calverex.smart.camera.uiview.view.MobileNetworkTipLayout;
import com.calverex.smart.camera.uiview.view.PhotoLayout;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackController;
import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackMonitorView;
import com.calverex.smart.ipc.camera.panel.ui.playback.widget.QuickPlayView;
import com.calverex.smart.ipc.camera.ui.databinding.CameraFullScreenToolBarBinding;
import com.calverex.smart.ipc.camera.ui.databinding.CameraNewuiVideoToolbarTopViewBinding;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * there and never changes.
 */
public final class CamActivityBinocularPlaybackPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and clCameraPanel refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view: views inside that layout are reached through its
   * own fields, and its getRoot gives that layout's root.
   */
  @NonNull
  public final CameraNewuiVideoToolbarTopViewBinding actionBarLayout;

  /**
   * Also a nested binding, built by CamViewBinocularPlaybackNoSdcardBinding.bind from the view
   * found under binocular_playback_no_sdcard.
   */
  @NonNull
  public final CamViewBinocularPlaybackNoSdcardBinding binocularPlaybackNoSdcard;

  @NonNull
  public final BinocularCamPlayBackController cameraCloudController;

  @NonNull
  public final CameraCloudVideoOpera cameraCloudOpera;

  @NonNull
  public final CameraFullScreenOperateLayout cameraFullScreenOl;

  /**
   * Nested binding built by CameraFullScreenToolBarBinding.bind from the view found under
   * camera_full_screen_too_bar.
   */
  @NonNull
  public final CameraFullScreenToolBarBinding cameraFullScreenTooBar;

  @NonNull
  public final FlickerImageView cameraIvPhoto;

  @NonNull
  public final MobileNetworkTipLayout cameraNetworkLayout;

  @NonNull
  public final PhotoLayout cameraPhotoLayout;

  @NonNull
  public final ChronometerLayout cameraRecordLy;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clCameraPanel and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout clCameraPanel;

  @NonNull
  public final ConstraintLayout clFullScreenTooBar;

  @NonNull
  public final PlayBackTimebarView ctvPlayback;

  @NonNull
  public final FrameLayout flTimebarView;

  @NonNull
  public final ImageView ivEventFilter;

  @NonNull
  public final ImageView ivPlayCalendar;

  @NonNull
  public final QuickPlayView landscapePlayQuick;

  @NonNull
  public final LinearLayout llWidget;

  /**
   * monitor1 and monitor2 share one type but are separate views found under the ids monitor1 and
   * monitor2; swapping those ids in the layout swaps which field gets which view.
   */
  @NonNull
  public final BinocularCamPlayBackMonitorView monitor1;

  @NonNull
  public final BinocularCamPlayBackMonitorView monitor2;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final Space spaceControllerLandscapeLeft;

  @NonNull
  public final TextView tbFullTitle;

  @NonNull
  public final LinearLayout timelineTip;

  private CamActivityBinocularPlaybackPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraNewuiVideoToolbarTopViewBinding actionBarLayout,
      @NonNull CamViewBinocularPlaybackNoSdcardBinding binocularPlaybackNoSdcard,
      @NonNull BinocularCamPlayBackController cameraCloudController,
      @NonNull CameraCloudVideoOpera cameraCloudOpera,
      @NonNull CameraFullScreenOperateLayout cameraFullScreenOl,
      @NonNull CameraFullScreenToolBarBinding cameraFullScreenTooBar,
      @NonNull FlickerImageView cameraIvPhoto, @NonNull MobileNetworkTipLayout cameraNetworkLayout,
      @NonNull PhotoLayout cameraPhotoLayout, @NonNull ChronometerLayout cameraRecordLy,
      @NonNull ConstraintLayout clCameraPanel, @NonNull ConstraintLayout clFullScreenTooBar,
      @NonNull PlayBackTimebarView ctvPlayback, @NonNull FrameLayout flTimebarView,
      @NonNull ImageView ivEventFilter, @NonNull ImageView ivPlayCalendar,
      @NonNull QuickPlayView landscapePlayQuick, @NonNull LinearLayout llWidget,
      @NonNull BinocularCamPlayBackMonitorView monitor1,
      @NonNull BinocularCamPlayBackMonitorView monitor2, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rvDayList, @NonNull Space spaceControllerLandscapeLeft,
      @NonNull TextView tbFullTitle, @NonNull LinearLayout timelineTip) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.binocularPlaybackNoSdcard = binocularPlaybackNoSdcard;
    this.cameraCloudController = cameraCloudController;
    this.cameraCloudOpera = cameraCloudOpera;
    this.cameraFullScreenOl = cameraFullScreenOl;
    this.cameraFullScreenTooBar = cameraFullScreenTooBar;
    this.cameraIvPhoto = cameraIvPhoto;
    this.cameraNetworkLayout = cameraNetworkLayout;
    this.cameraPhotoLayout = cameraPhotoLayout;
    this.cameraRecordLy = cameraRecordLy;
    this.clCameraPanel = clCameraPanel;
    this.clFullScreenTooBar = clFullScreenTooBar;
    this.ctvPlayback = ctvPlayback;
    this.flTimebarView = flTimebarView;
    this.ivEventFilter = ivEventFilter;
    this.ivPlayCalendar = ivPlayCalendar;
    this.landscapePlayQuick = landscapePlayQuick;
    this.llWidget = llWidget;
    this.monitor1 = monitor1;
    this.monitor2 = monitor2;
    this.rlTime = rlTime;
    this.rvDayList = rvDayList;
    this.spaceControllerLandscapeLeft = spaceControllerLandscapeLeft;
    this.tbFullTitle = tbFullTitle;
    this.timelineTip = timelineTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is detached, and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static CamActivityBinocularPlaybackPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root;
   * attaching is always done here with addView instead of by the inflater. When attachToParent is
   * true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static CamActivityBinocularPlaybackPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cam_activity_binocular_playback_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written, so when several are missing only the first is reported.
   * For example, with every view through fl_timebar_view present but iv_event_filter absent, id is
   * left holding R.id.iv_event_filter and the message names that entry. rootView must also be a
   * ConstraintLayout; otherwise the cast into clCameraPanel throws ClassCastException once the
   * lookups before it have passed.
   */
  @NonNull
  public static CamActivityBinocularPlaybackPanelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // The nested bind does its own checks inside that view and may throw on its own, so the
      // reported id can come from that layout rather than from this one.
      CameraNewuiVideoToolbarTopViewBinding binding_actionBarLayout = CameraNewuiVideoToolbarTopViewBinding.bind(actionBarLayout);

      id = R.id.binocular_playback_no_sdcard;
      View binocularPlaybackNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (binocularPlaybackNoSdcard == null) {
        break missingId;
      }
      CamViewBinocularPlaybackNoSdcardBinding binding_binocularPlaybackNoSdcard = CamViewBinocularPlaybackNoSdcardBinding.bind(binocularPlaybackNoSdcard);

      id = R.id.camera_cloud_controller;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here instead of returning
      // null.
      BinocularCamPlayBackController cameraCloudController = ViewBindings.findChildViewById(rootView, id);
      if (cameraCloudController == null) {
        break missingId;
      }

      id = R.id.camera_cloud_opera;
      CameraCloudVideoOpera cameraCloudOpera = ViewBindings.findChildViewById(rootView, id);
      if (cameraCloudOpera == null) {
        break missingId;
      }

      id = R.id.camera_full_screen_ol;
      CameraFullScreenOperateLayout cameraFullScreenOl = ViewBindings.findChildViewById(rootView, id);
      if (cameraFullScreenOl == null) {
        break missingId;
      }

      id = R.id.camera_full_screen_too_bar;
      View cameraFullScreenTooBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraFullScreenTooBar == null) {
        break missingId;
      }
      CameraFullScreenToolBarBinding binding_cameraFullScreenTooBar = CameraFullScreenToolBarBinding.bind(cameraFullScreenTooBar);

      id = R.id.camera_iv_photo;
      FlickerImageView cameraIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraIvPhoto == null) {
        break missingId;
      }

      id = R.id.camera_network_layout;
      MobileNetworkTipLayout cameraNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraNetworkLayout == null) {
        break missingId;
      }

      id = R.id.camera_photo_layout;
      PhotoLayout cameraPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhotoLayout == null) {
        break missingId;
      }

      id = R.id.camera_record_ly;
      ChronometerLayout cameraRecordLy = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecordLy == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since it is the view this binding
      // was handed.
      ConstraintLayout clCameraPanel = (ConstraintLayout) rootView;

      id = R.id.cl_full_screen_too_bar;
      ConstraintLayout clFullScreenTooBar = ViewBindings.findChildViewById(rootView, id);
      if (clFullScreenTooBar == null) {
        break missingId;
      }

      id = R.id.ctv_playback;
      PlayBackTimebarView ctvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ctvPlayback == null) {
        break missingId;
      }

      id = R.id.fl_timebar_view;
      FrameLayout flTimebarView = ViewBindings.findChildViewById(rootView, id);
      if (flTimebarView == null) {
        break missingId;
      }

      id = R.id.iv_event_filter;
      ImageView ivEventFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFilter == null) {
        break missingId;
      }

      id = R.id.iv_play_calendar;
      ImageView ivPlayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCalendar == null) {
        break missingId;
      }

      id = R.id.landscape_play_quick;
      QuickPlayView landscapePlayQuick = ViewBindings.findChildViewById(rootView, id);
      if (landscapePlayQuick == null) {
        break missingId;
      }

      id = R.id.ll_widget;
      LinearLayout llWidget = ViewBindings.findChildViewById(rootView, id);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.monitor1;
      BinocularCamPlayBackMonitorView monitor1 = ViewBindings.findChildViewById(rootView, id);
      if (monitor1 == null) {
        break missingId;
      }

      id = R.id.monitor2;
      BinocularCamPlayBackMonitorView monitor2 = ViewBindings.findChildViewById(rootView, id);
      if (monitor2 == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_day_list;
      RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.space_controller_landscape_left;
      Space spaceControllerLandscapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceControllerLandscapeLeft == null) {
        break missingId;
      }

      id = R.id.tb_full_title;
      TextView tbFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbFullTitle == null) {
        break missingId;
      }

      id = R.id.timeline_tip;
      LinearLayout timelineTip = ViewBindings.findChildViewById(rootView, id);
      if (timelineTip == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out; rootView is cast again for the private
      // root field, giving the same object as clCameraPanel.
      return new CamActivityBinocularPlaybackPanelBinding((ConstraintLayout) rootView,
          binding_actionBarLayout, binding_binocularPlaybackNoSdcard, cameraCloudController,
          cameraCloudOpera, cameraFullScreenOl, binding_cameraFullScreenTooBar, cameraIvPhoto,
          cameraNetworkLayout, cameraPhotoLayout, cameraRecordLy, clCameraPanel, clFullScreenTooBar,
          ctvPlayback, flTimebarView, ivEventFilter, ivPlayCalendar, landscapePlayQuick, llWidget,
          monitor1, monitor2, rlTime, rvDayList, spaceControllerLandscapeLeft, tbFullTitle,
          timelineTip);
    }
    // Each step sets id before its lookup, so after a break id is exactly the view that came back
    // null; getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers need not declare it, and
    // a layout that lacks a view fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
