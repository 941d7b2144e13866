/*
 * Binds the playback panel layout to typed view references. inflate creates the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by id in a fixed order,
 * binds the two included layouts through their own binding classes, and builds the object only
 * when every lookup succeeds. When a view is missing, bind stops at the first one and throws a
 * NullPointerException that names the missing id's resource name. The root view is a
 * RelativeLayout and is exposed both through getRoot and as rlCameraPanel.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.camera.blackpanel.view.ScaleButtonView;
import com.calverex.smart.camera.middleware.widget.ThingCameraView;
import com.calverex.smart.camera.uiview.loading.LoadingImageView;
import com.calverex.smart.camera.uiview.timerrulerview.PlayBackTimebarView;
import com.calverex.smart.camera.uiview.view.CameraCloudVideoOpera;
import com.calverex.smart.camera.uiview.view.CameraFullScreenOperateLayout;
import com.calverex.smart.camera.uiview.view.CameraPlayBackVideoController;
import com.calverex.smart.camera.uiview.view.ChronometerLayout;
import com.calverex.smart.camera.uiview.view.FlickerImageView;
import com.calverex.smart.camera.uiview.view.MobileNetworkTipLayout;
import com.calverex.smart.camera.uiview.view.PhotoLayout;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.playback.widget.QuickPlayView;
import com.calverex.smart.ipc.camera.ui.databinding.CameraFullScreenToolBarBinding;
import com.calverex.smart.ipc.camera.ui.databinding.CameraNewuiVideoToolbarTopViewBinding;

public final class ActivityCameraPlaybackPanelLayoutBinding implements ViewBinding {
    /**
     * The inflated or supplied root, cast to RelativeLayout in bind; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding object for an included layout rather than a view, so its own child views are reached
     * through this field.
     */
    @NonNull
    public final CameraNewuiVideoToolbarTopViewBinding actionBarLayout;

    /**
     * Like every public field here, this one is set once in the constructor from the lookups in
     * bind and is typed to the concrete view class, so callers need no cast and can rely on it
     * being non-null.
     */
    @NonNull
    public final CameraPlayBackVideoController cameraCloudController;

    @NonNull
    public final CameraCloudVideoOpera cameraCloudOpera;

    @NonNull
    public final CameraFullScreenOperateLayout cameraFullScreenOl;

    /**
     * Second included-layout binding, built in bind right after its container view is found.
     */
    @NonNull
    public final CameraFullScreenToolBarBinding cameraFullScreenTooBar;

    @NonNull
    public final FlickerImageView cameraIvPhoto;

    @NonNull
    public final LoadingImageView cameraLoadingImg;

    @NonNull
    public final MobileNetworkTipLayout cameraNetworkLayout;

    @NonNull
    public final PhotoLayout cameraPhotoLayout;

    @NonNull
    public final LinearLayout cameraPlaybackOperaRl;

    @NonNull
    public final ScaleButtonView cameraPlaybackScaleButton;

    @NonNull
    public final ScaleButtonView cameraPlaybackScaleButtonFull;

    @NonNull
    public final ThingCameraView cameraPlaybackVideoView;

    @NonNull
    public final ChronometerLayout cameraRecordLy;

    @NonNull
    public final PlayBackTimebarView ctvPlayback;

    @NonNull
    public final FrameLayout flTimebarView;

    @NonNull
    public final ImageView ivCameraMute;

    @NonNull
    public final ImageView ivEventFilter;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayCalendar;

    @NonNull
    public final QuickPlayView landscapePlayQuick;

    @NonNull
    public final LinearLayout llWidget;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final QuickPlayView portraitQuickView;

    /**
     * Same object as rootView; bind casts the root instead of looking up a child, so this field
     * and getRoot always refer to one view.
     */
    @NonNull
    public final RelativeLayout rlCameraPanel;

    @NonNull
    public final RelativeLayout rlOpera;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvDayList;

    @NonNull
    public final LinearLayout timelineTip;

    @NonNull
    public final TextView tvCameraSpeed;

    @NonNull
    public final TextView tvCameraSpeedFullScreen;

    @NonNull
    public final TextView tvCameraVideoOsd;

    /**
     * Private, so bind is the only way to create an instance, and bind calls this only after all
     * lookups have found their views.
     */
    private ActivityCameraPlaybackPanelLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CameraNewuiVideoToolbarTopViewBinding actionBarLayout,
            @NonNull CameraPlayBackVideoController cameraCloudController,
            @NonNull CameraCloudVideoOpera cameraCloudOpera,
            @NonNull CameraFullScreenOperateLayout cameraFullScreenOl,
            @NonNull CameraFullScreenToolBarBinding cameraFullScreenTooBar,
            @NonNull FlickerImageView cameraIvPhoto, @NonNull LoadingImageView cameraLoadingImg,
            @NonNull MobileNetworkTipLayout cameraNetworkLayout,
            @NonNull PhotoLayout cameraPhotoLayout, @NonNull LinearLayout cameraPlaybackOperaRl,
            @NonNull ScaleButtonView cameraPlaybackScaleButton,
            @NonNull ScaleButtonView cameraPlaybackScaleButtonFull,
            @NonNull ThingCameraView cameraPlaybackVideoView,
            @NonNull ChronometerLayout cameraRecordLy, @NonNull PlayBackTimebarView ctvPlayback,
            @NonNull FrameLayout flTimebarView, @NonNull ImageView ivCameraMute,
            @NonNull ImageView ivEventFilter, @NonNull ImageView ivPlay,
            @NonNull ImageView ivPlayCalendar, @NonNull QuickPlayView landscapePlayQuick,
            @NonNull LinearLayout llWidget, @NonNull LinearLayout loadingView,
            @NonNull QuickPlayView portraitQuickView, @NonNull RelativeLayout rlCameraPanel,
            @NonNull RelativeLayout rlOpera, @NonNull RelativeLayout rlTime,
            @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvDayList,
            @NonNull LinearLayout timelineTip, @NonNull TextView tvCameraSpeed,
            @NonNull TextView tvCameraSpeedFullScreen, @NonNull TextView tvCameraVideoOsd) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.cameraCloudController = cameraCloudController;
        this.cameraCloudOpera = cameraCloudOpera;
        this.cameraFullScreenOl = cameraFullScreenOl;
        this.cameraFullScreenTooBar = cameraFullScreenTooBar;
        this.cameraIvPhoto = cameraIvPhoto;
        this.cameraLoadingImg = cameraLoadingImg;
        this.cameraNetworkLayout = cameraNetworkLayout;
        this.cameraPhotoLayout = cameraPhotoLayout;
        this.cameraPlaybackOperaRl = cameraPlaybackOperaRl;
        this.cameraPlaybackScaleButton = cameraPlaybackScaleButton;
        this.cameraPlaybackScaleButtonFull = cameraPlaybackScaleButtonFull;
        this.cameraPlaybackVideoView = cameraPlaybackVideoView;
        this.cameraRecordLy = cameraRecordLy;
        this.ctvPlayback = ctvPlayback;
        this.flTimebarView = flTimebarView;
        this.ivCameraMute = ivCameraMute;
        this.ivEventFilter = ivEventFilter;
        this.ivPlay = ivPlay;
        this.ivPlayCalendar = ivPlayCalendar;
        this.landscapePlayQuick = landscapePlayQuick;
        this.llWidget = llWidget;
        this.loadingView = loadingView;
        this.portraitQuickView = portraitQuickView;
        this.rlCameraPanel = rlCameraPanel;
        this.rlOpera = rlOpera;
        this.rlTime = rlTime;
        this.rlVideo = rlVideo;
        this.rvDayList = rvDayList;
        this.timelineTip = timelineTip;
        this.tvCameraSpeed = tvCameraSpeed;
        this.tvCameraSpeedFullScreen = tvCameraSpeedFullScreen;
        this.tvCameraVideoOsd = tvCameraVideoOsd;
    }

    /**
     * Satisfies ViewBinding; the return type is narrowed to RelativeLayout so callers get the
     * concrete root type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The inflated root then gets no layout
     * params from a parent and must be added to a container by the caller.
     */
    @NonNull
    public static ActivityCameraPlaybackPanelLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityCameraPlaybackPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is used only to build layout
        // params, and attaching happens on the next lines so that the root returned here is the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_camera_playback_panel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree from this layout, whether it comes from inflate or from a view
     * already in place.
     */
    @NonNull
    public static ActivityCameraPlaybackPanelLayoutBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to look up into this variable before searching. On
        // failure it therefore holds the id of the first missing view, which the code after the
        // labelled block turns into the error message.
        int id;
        // Any break out of this labelled block, or falling off the end of the outer if, skips the
        // constructor and reaches the throw at the end of the method.
        missingId: {
            id = R.id.action_bar_layout;
            // findChildViewById searches the descendants of rootView. A null action bar has no
            // explicit break; control leaves the if block and goes straight to the throw, with id
            // still set to action_bar_layout.
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout != null) {
                // The included layout is bound at once, before the remaining lookups. Any
                // exception from this nested bind escapes bind directly instead of becoming the
                // missing-view message below.
                CameraNewuiVideoToolbarTopViewBinding binding_actionBarLayout = CameraNewuiVideoToolbarTopViewBinding.bind(actionBarLayout);
                id = R.id.camera_cloud_controller;
                // findChildViewById is generic, so the result is cast to the variable's type on
                // assignment. A view with this id but a different class fails with
                // ClassCastException, not the missing-view exception.
                CameraPlayBackVideoController cameraCloudController = ViewBindings.findChildViewById(rootView, id);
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
                // Same pattern as the action bar: the container view is found first and then
                // handed to the included layout's own bind.
                CameraFullScreenToolBarBinding binding_cameraFullScreenTooBar = CameraFullScreenToolBarBinding.bind(cameraFullScreenTooBar);

                id = R.id.camera_iv_photo;
                FlickerImageView cameraIvPhoto = ViewBindings.findChildViewById(rootView, id);
                if (cameraIvPhoto == null) {
                    break missingId;
                }

                id = R.id.camera_loading_img;
                LoadingImageView cameraLoadingImg = ViewBindings.findChildViewById(rootView, id);
                if (cameraLoadingImg == null) {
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

                id = R.id.camera_playback_opera_rl;
                LinearLayout cameraPlaybackOperaRl = ViewBindings.findChildViewById(rootView, id);
                if (cameraPlaybackOperaRl == null) {
                    break missingId;
                }

                id = R.id.camera_playback_scale_button;
                ScaleButtonView cameraPlaybackScaleButton = ViewBindings.findChildViewById(rootView, id);
                if (cameraPlaybackScaleButton == null) {
                    break missingId;
                }

                id = R.id.camera_playback_scale_button_full;
                ScaleButtonView cameraPlaybackScaleButtonFull = ViewBindings.findChildViewById(rootView, id);
                if (cameraPlaybackScaleButtonFull == null) {
                    break missingId;
                }

                // The lookup order decides which id is reported when several views are missing.
                // For example, if both camera_playback_video_view and rl_time are absent, the
                // check here breaks first and only camera_playback_video_view is named.
                id = R.id.camera_playback_video_view;
                ThingCameraView cameraPlaybackVideoView = ViewBindings.findChildViewById(rootView, id);
                if (cameraPlaybackVideoView == null) {
                    break missingId;
                }

                id = R.id.camera_record_ly;
                ChronometerLayout cameraRecordLy = ViewBindings.findChildViewById(rootView, id);
                if (cameraRecordLy == null) {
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

                id = R.id.iv_camera_mute;
                ImageView ivCameraMute = ViewBindings.findChildViewById(rootView, id);
                if (ivCameraMute == null) {
                    break missingId;
                }

                id = R.id.iv_event_filter;
                ImageView ivEventFilter = ViewBindings.findChildViewById(rootView, id);
                if (ivEventFilter == null) {
                    break missingId;
                }

                id = R.id.iv_play;
                ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                if (ivPlay == null) {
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

                id = R.id.loading_view;
                LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView == null) {
                    break missingId;
                }

                id = R.id.portrait_quick_view;
                QuickPlayView portraitQuickView = ViewBindings.findChildViewById(rootView, id);
                if (portraitQuickView == null) {
                    break missingId;
                }

                // No lookup is done and id is not updated. A root that is not a RelativeLayout
                // fails here with ClassCastException, and that error names no id.
                RelativeLayout rlCameraPanel = (RelativeLayout) rootView;

                id = R.id.rl_opera;
                RelativeLayout rlOpera = ViewBindings.findChildViewById(rootView, id);
                if (rlOpera == null) {
                    break missingId;
                }

                id = R.id.rl_time;
                RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
                if (rlTime == null) {
                    break missingId;
                }

                id = R.id.rl_video;
                RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
                if (rlVideo == null) {
                    break missingId;
                }

                id = R.id.rv_day_list;
                RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
                if (rvDayList == null) {
                    break missingId;
                }

                id = R.id.timeline_tip;
                LinearLayout timelineTip = ViewBindings.findChildViewById(rootView, id);
                if (timelineTip == null) {
                    break missingId;
                }

                id = R.id.tv_camera_speed;
                TextView tvCameraSpeed = ViewBindings.findChildViewById(rootView, id);
                if (tvCameraSpeed == null) {
                    break missingId;
                }

                id = R.id.tv_camera_speed_full_screen;
                TextView tvCameraSpeedFullScreen = ViewBindings.findChildViewById(rootView, id);
                if (tvCameraSpeedFullScreen == null) {
                    break missingId;
                }

                id = R.id.tv_camera_video_osd;
                TextView tvCameraVideoOsd = ViewBindings.findChildViewById(rootView, id);
                if (tvCameraVideoOsd == null) {
                    break missingId;
                }

                // Reached only when every lookup above returned a view, which is what makes the
                // @NonNull fields hold.
                return new ActivityCameraPlaybackPanelLayoutBinding((RelativeLayout) rootView, binding_actionBarLayout, cameraCloudController, cameraCloudOpera, cameraFullScreenOl, binding_cameraFullScreenTooBar, cameraIvPhoto, cameraLoadingImg, cameraNetworkLayout, cameraPhotoLayout, cameraPlaybackOperaRl, cameraPlaybackScaleButton, cameraPlaybackScaleButtonFull, cameraPlaybackVideoView, cameraRecordLy, ctvPlayback, flTimebarView, ivCameraMute, ivEventFilter, ivPlay, ivPlayCalendar, landscapePlayQuick, llWidget, loadingView, portraitQuickView, rlCameraPanel, rlOpera, rlTime, rlVideo, rvDayList, timelineTip, tvCameraSpeed, tvCameraSpeedFullScreen, tvCameraVideoOsd);
            }
        }
        // getResourceName turns the int id into its package:type/entry form. For example, a
        // missing rl_time gives a message ending in ":id/rl_time", so the missing view can be
        // found in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the failure, so callers of bind or inflate get an
        // unchecked exception rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
