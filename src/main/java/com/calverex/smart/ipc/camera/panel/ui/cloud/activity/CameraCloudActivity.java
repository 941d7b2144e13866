/*
 * Runs the cloud-storage playback screen for one camera, identified by mDevId. A presenter and
 * model from the cloud pane micro service do the work and report back through the ICameraCloudView
 * callbacks. Those callbacks drive seven assist objects that own the video view, time line, lists,
 * calendar, dialogs, AI tags and control visibility. User input reaches the presenter along two
 * paths: clicks arrive as ViewClickAction values in onViewClick, and time-bar drags arrive in
 * mOnRulerMoveListener. Actions that would disturb a local recording go through
 * checkRecordingAction first. The presenter must exist before any assist is built, because several
 * assists take it in their constructors.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.camera.base.activity.BaseCameraActivity;
import com.calverex.smart.camera.base.callback.RecordCallback;
import com.calverex.smart.camera.base.pad.FakeConfigurator;
import com.calverex.smart.camera.base.utils.CameraUIThemeUtils;
import com.calverex.smart.camera.base.utils.FamilyManagerUtils;
import com.calverex.smart.camera.base.utils.StatusBarCompat;
import com.calverex.smart.camera.base.utils.UrlRouterUtils;
import com.calverex.smart.camera.middleware.cloud.bean.AIDetectConfigBean;
import com.calverex.smart.camera.middleware.cloud.bean.AITimePieceBean;
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.calverex.smart.camera.panelimpl.cloud.DefaultICloudPaneMicroServiceImpl;
import com.calverex.smart.camera.panelimpl.util.HandlerUtil;
import com.calverex.smart.camera.uiview.calendar.CalendarManager;
import com.calverex.smart.camera.uiview.timerrulerview.CloudTimebarView;
import com.calverex.smart.camera.uiview.utils.DensityUtil;
import com.calverex.smart.camera.utils.PermissionUtils;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudAITagsAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudCalenderAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudDialogAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudRecyclerViewAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudTimeLineAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudVideoViewAssist;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist.CloudViewVisibilityAssist;
import com.calverex.smart.ipc.panel.api.AbsCameraFloatWindowService;
import com.calverex.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel;
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudPresenter;
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudView;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudRecordStatus;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudTimeRangeGroupBean;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;
import com.calverex.smart.ipc.panel.api.cloud.service.AbsCloudPaneMicroService;
import com.calverex.smart.ipc.panel.api.cloud.service.ICloudPaneMicroService;

import java.util.List;

/**
 * Activity that acts as the view for the cloud presenter, as the target of fake orientation
 * changes, and as the click sink for the visibility assist, so every control tap ends up in
 * onViewClick.
 */
public class CameraCloudActivity extends BaseCameraActivity
        implements ICameraCloudView, FakeConfigurator, CloudViewVisibilityAssist.ViewClickListener {
    // presenter
    protected ICameraCloudPresenter mPresenter;

    //Timer
    private HandlerUtil handlerUtil = new HandlerUtil();

    // 销毁标志位
    private boolean isDestroyed = false;


    // 管理各View的显示和隐藏 assist
    private CloudViewVisibilityAssist viewVisibilityAssist;
    // RecyclerView时间显示 assist
    private CloudRecyclerViewAssist recyclerViewAssist;
    // 时间轴 assist
    private CloudTimeLineAssist timeLineAssist;
    // 视频显示 assist
    private CloudVideoViewAssist videoViewAssist;
    //对话框 assist
    private CloudDialogAssist dialogAssist;
    //日历 assist
    private CloudCalenderAssist cloudCalenderAssist;
    //AI 标签 assist
    private CloudAITagsAssist cloudAITagsAssist;


    /**
     * Kept in a field so showNoCloudDataView can reinstall the same back behaviour when it swaps
     * the toolbar icon.
     */
    private View.OnClickListener onBackClickListener;

    //时间轴回调
    private CloudTimebarView.OnBarMoveListener mOnRulerMoveListener = new CloudTimebarView.OnBarMoveListener() {
        // Fires repeatedly while the bar is dragged and disables controls for the duration. During
        // recording only the non-recording controls are switched off, so recording stays
        // controllable.
        @Override
        public void onBarMove(long videoFrameTime, long lastTimeMills, long offsetMills) {
            // 移动时光轴不让点击其他的
            if (mPresenter.isRecording()) {
                viewVisibilityAssist.otherControllerBtnEnableState(false);
            } else {
                viewVisibilityAssist.allControllerBtnEnableState(false);
            }
        }

        @Override
        public void onBarActionDown() {
            //按下
        }

        // All three values equal to -1 mean the move ended without a frame to play. In that case
        // only the control states are rebuilt from the presenter's recording and play state.
        // Otherwise the chosen position is played, after the recording check.
        @Override
        public void onBarMoveFinish(final long videoFrameTime, final long lastTimeMills, final long offsetMills) {
            // The preview bubble is hidden first in both branches.
            viewVisibilityAssist.hidePreView(true);
            if (-1L == videoFrameTime
                    && -1L == lastTimeMills
                    && -1L == offsetMills) {
//              时间条查询数据
                if (mPresenter.isRecording()) {
                    viewVisibilityAssist.otherControllerBtnEnableState(false);
                } else if (mPresenter.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE) {
                    viewVisibilityAssist.allControllerBtnEnableState(true, mPresenter.getPermission());
                    videoOnPause();
                } else if (mPresenter.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING) {
                    viewVisibilityAssist.allControllerBtnEnableState(true, mPresenter.getPermission());
                } else {
                    viewVisibilityAssist.allControllerBtnEnableState(false);
                }
                // Each branch ends with setCanQueryData, including the onContinue path, so the bar
                // can request data again after this move.
                timeLineAssist.getTimerBarView().setCanQueryData();
            } else {
                // Captured before checkRecordingAction, because that method stops the recording
                // before it calls onStop. Reading isRecording inside onStop could therefore see
                // the state after the stop, not the state at drag time.
                final boolean recording = mPresenter.isRecording();
                checkRecordingAction(new RecordCallback() {
                    @Override
                    public void onStop() {
                        //传过来的数据
                        if (recording) {
                            viewVisibilityAssist.otherControllerBtnEnableState(true);
                        } else {
                            viewVisibilityAssist.allControllerBtnEnableState(true, mPresenter.getPermission());
                        }
                        // The drag position becomes a TimePieceBean: start from videoFrameTime,
                        // play offset from offsetMills, end from lastTimeMills. Each is cast to
                        // int before it is handed to the presenter.
                        TimePieceBean data = new TimePieceBean();
                        data.setStartTime((int) videoFrameTime);
                        data.setPlayTime((int) offsetMills);
                        data.setEndTime((int) lastTimeMills);
                        mPresenter.playByTimePieceData(data);
                        timeLineAssist.getTimerBarView().setCanQueryData();
                    }

                    @Override
                    public void onContinue() {
                        //继续使用时间轴
                        timeLineAssist.getTimerBarView().setCanQueryData();
                    }
                });
            }
        }
    };
    private boolean isPortrait = true;

    /**
     * Read lazily by the video-view click lambda, so a click always reports the orientation
     * current at click time, not at init time.
     */
    public boolean isPortrait() {
        return isPortrait;
    }

    /**
     * Order matters: the layout must be inflated before the assists look up views, initPresenter
     * must precede initView because the assists take mPresenter, and initToolbar needs
     * viewVisibilityAssist from initView. The permission request runs last, so its answer
     * (showNoPermission) finds dialogAssist ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity_newui_camera_cloud);

        // presenter
        initPresenter();
        initView();
        initToolbar();
        mPresenter.getShareControlPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any floating camera window is closed each time this screen starts. Nothing happens when
        // the service is not registered.
        AbsCameraFloatWindowService cameraFloatWindowService = (AbsCameraFloatWindowService) MicroServiceManager.getInstance().findServiceByInterface(AbsCameraFloatWindowService.class.getName());
        if (cameraFloatWindowService != null) {
            cameraFloatWindowService.closeFloatWindow();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarCompat.setStatusBarColor(this, Color.BLACK);
        //标题
        viewVisibilityAssist.initTitle(getPageName());
        //返回按钮
        onBackClickListener = v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        setDisplayHomeAsUpEnabled(R.drawable.thingsmart_back_white, onBackClickListener);
    }

    /**
     * Replaces the base system-bar handling with a single step: clearing the fullscreen flag when
     * operateWindowFullScreenFlag allows it. screenViewConfigurationChanged sets the flag again in
     * landscape.
     */
    @Override
    public void initSystemBarColor() {
        if (operateWindowFullScreenFlag()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Builds the cloud pane service, falling back to DefaultICloudPaneMicroServiceImpl when no
     * other implementation is registered. onDestroy removes the same AbsCloudPaneMicroService
     * entry.
     */
    public ICloudPaneMicroService getService() {
        return MicroServiceHelper.create(AbsCloudPaneMicroService.class)
                .setDefaultServiceImpl(DefaultICloudPaneMicroServiceImpl.class)
                .getService(ICloudPaneMicroService.class);
    }


    private void initPresenter() {
        // getResult is cast directly, so the service must return an ICameraCloudPresenter. The
        // model is created second because it needs the presenter's handler, and attachMV then
        // binds view and model to the presenter.
        mPresenter = (ICameraCloudPresenter) getService().getPresenter(this, mDevId).getResult();
        ICameraCloudModel model = (ICameraCloudModel) getService().getModel(this, mDevId, mPresenter.getHandler()).getResult();

        mPresenter.attachMV(this, model);

        int position = getIntent().getIntExtra("extra_position", -1);
        // An explicit 0 is folded into the missing-extra value, so both 0 and an absent extra
        // reach the presenter as -1. Any other value, for example 3, is passed unchanged.
        position = position != 0 ? position : -1;
        mPresenter.setTimeRangeBeanStartTime(position);
    }

    private void initView() {
        //AI 标签
        cloudAITagsAssist = new CloudAITagsAssist(this, mPresenter, this);

        //日历控件
        cloudCalenderAssist = new CloudCalenderAssist(this, mDevId, getScreenWidth());

        // 对话框辅助类
        dialogAssist = new CloudDialogAssist(this);

        //VIEW 显示隐藏处理辅助类
        viewVisibilityAssist = new CloudViewVisibilityAssist(this, this);
        //显示播放倍速
        viewVisibilityAssist.showPlaySpeed(true, 1);

        // RecyclerViewAssist
        recyclerViewAssist = new CloudRecyclerViewAssist(this, mPresenter);
        // The list and the calendar are sized from the screen width measured once here, not from
        // later orientation changes.
        recyclerViewAssist.init(mDevId, getScreenWidth());

        // 时间轴 assist
        timeLineAssist = new CloudTimeLineAssist(this);
        timeLineAssist.init(mDevId, mOnRulerMoveListener);

        // 视频显示
        videoViewAssist = new CloudVideoViewAssist(this, mPresenter, mDevId);
        int sdkProvider = mPresenter.getSdkProvider();
        // Provider 1 is remapped to 2 before the video view is built; every other value, for
        // example 0 or 3, is used as reported by the presenter.
        sdkProvider = sdkProvider == 1 ? 2 : sdkProvider;
        // Taps on the video surface go to the presenter with the current orientation. The
        // presenter answers through onVideoViewClick.
        videoViewAssist.init(sdkProvider, () -> mPresenter.videoViewClick(isPortrait()));

        //初始化状态
        viewVisibilityAssist.resetVideoLayout(true);
        viewVisibilityAssist.allControllerBtnEnableState(false);
    }

    @Override
    public void showNoCloudDataView(int configMode) {
        // The empty-state view returns the value used as the toolbar home icon, where initToolbar
        // passes a drawable resource, and the stored back listener is attached again with it.
        setDisplayHomeAsUpEnabled(viewVisibilityAssist.showCloudServiceDataEmpty(configMode, mToolBar), onBackClickListener);
    }

    /**
     * The time line is moved to the chosen day's start before the list is refreshed, and the range
     * list is hidden while the day list updates.
     */
    @Override
    public void updateDayListView(int currentPosition, CloudDayBean dayBean, List<CloudDayBean> listData) {
        ///选中天时间轴数据
        timeLineAssist.setCurrentTimeConfig(dayBean.getCurrentStartDayTime());
        recyclerViewAssist.hideRangeListView(true);
        /// 列表推送
        recyclerViewAssist.updateDayListView(currentPosition, listData);
    }

    @Override
    public void onSpeedPlay(boolean isSuccess, int currentSpeed) {

        // On success the speed label shows the speed the presenter confirmed. On failure the
        // previous label stays and an error toast (type 1) appears.
        if (isSuccess) {
            viewVisibilityAssist.showPlaySpeed(true, currentSpeed);
        } else {
            showToast(R.string.fail, 1);
        }
    }

    public void showPlayBtn(boolean playBtnEnable) {
        viewVisibilityAssist.showPlayBtn(playBtnEnable);
    }

    @Override
    public void showPlayPreviewBubble(boolean playBtnEnable, int progress, String progressDate, String progressTime) {
        viewVisibilityAssist.showPlayPreviewBubble(playBtnEnable, progress, progressDate, progressTime);
    }


    // VideoView 显示措施处理
    @Override
    public void onVideoPlayStatus(CloudVideoPlayStatus videoPlayStatus) {
        // Each stream state sets the loading overlay mode and control availability. The error and
        // empty cases disable every control, so the user cannot act on a stream that is not
        // playing. Only PREVIEW_PLAY re-enables them, and it uses the presenter's permission.
        switch (videoPlayStatus.getStatus()) {
            case LOADING_STREAM:
                //加载数据 阻止滑动时间条
                viewVisibilityAssist.showVideoLoading(1, R.string.ipc_status_stream);
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case PREVIEW_PLAY:
                //预览播放
                viewVisibilityAssist.showVideoLoading(2, R.string.ipc_status_stream);
                videoOnResume();
                viewVisibilityAssist.allControllerBtnEnableState(true, mPresenter.getPermission());
                break;
            case LOAD_STREAM_FAIL:
                viewVisibilityAssist.showVideoLoading(3, R.string.ipc_status_stream_failed);
                //加载流失败
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case PREVIEW_PLAY_ERROR:
                // The pause UI is applied before the error overlay, so the play-button state
                // matches a stopped stream.
                videoOnPause();
                //预览播放出错
                viewVisibilityAssist.showVideoLoading(3, R.string.ipc_status_stream_failed);
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case RECORD_EMPTY:
                //数据空
                viewVisibilityAssist.showVideoLoading(4, R.string.ipc_cloudstorage_no_data);
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case EVENT_EMPTY:
                //列表数据为空
                recyclerViewAssist.listDataEmpty(true);
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case STOP_PLAY_SUCCESS:
                //停止回调
                viewVisibilityAssist.onPlayEnd();
                break;
            case STOP_PLAY_ERROR:
                //停止失败
                viewVisibilityAssist.showVideoLoading(3, R.string.ipc_status_cloudstorage_stream_failed);
                viewVisibilityAssist.allControllerBtnEnableState(false);
                break;
            case PLAY_RESUME:
                //预览播放
                videoOnResume();
                break;
            case PLAY_PAUSE:
                //暂停
                videoOnPause();
                break;
            case PLAY_TIME_OVERFLOW:
                //时间轴太大
                timeLineAssist.clearTimeLine();
                break;
            default:
                break;
        }
    }

    //监听点击事件 主要是视频区域相关的点击
    @Override
    public void onVideoViewClick(boolean isErrStreamFail, boolean isRecording, boolean isPlaying) {
        // Taps are ignored entirely while recording. Without a stream error they toggle the
        // toolbars. After an error they only show the play button, and only if the presenter
        // reports playing.
        if (!isRecording) {
            if (!isErrStreamFail) {
                viewVisibilityAssist.screenToolBarShow();
            } else {
                if (isPlaying) {
                    viewVisibilityAssist.showPlayBtn(true);
                }
            }
        }
    }

    // 监听是否成功拿到视频数据 更新时间轴数据
    @Override
    public void onViewFrameInfo(boolean success, long timestamp) {
        // A successful frame moves both ruler and list to the frame time, scaled by 1000 first, so
        // a timestamp of 5 arrives as 5000. A failure shows the stream-failed overlay and locks
        // the controls.
        if (success) {
            updateTimerRulerCurrentTime(timestamp * 1000L);
        } else {
            viewVisibilityAssist.showVideoLoading(3, R.string.ipc_status_cloudstorage_stream_failed);
            viewVisibilityAssist.allControllerBtnEnableState(false);
        }
    }

    // 获取到Url 跳转
    @Override
    public void onCloudStorageUrl(boolean success, final String url) {
        // Both entries that request the storage URL (ACTION_WARING and ACTION_CLOUD_ENTRANCE) end
        // here. On failure a no-network toast is shown instead of navigating.
        if (success) {
            // 跳转到H5
            UrlRouterUtils.gotoH5(url);
        } else {
            showToast(R.string.voice_nonetwork, 1);
        }
    }

    // 获得删除状态
    @Override
    public void onDeleteStatus(CloudDeleteStatus.DeleteStatus deleteStatus, String errCode) {
        // The delete progress dialog is closed first for every status, including ones the switch
        // ignores.
        dialogAssist.dismissDeleteProgress();
        switch (deleteStatus) {
            case DELETE_TIME_SUCCESS:
                // After a successful delete the selection UI is closed without resuming playback,
                // and a completion dialog is shown.
                hideTimeBarSelectView(false);
                dialogAssist.showConfirmDialog(this, getResources().getString(R.string.ipc_cloud_delete_success), getResources().getString(R.string.ipc_cloud_delete_complete_message), getResources().getString(R.string.ipc_confirm_sure));
                break;

            case DELETE_TIME_ERROR:
                // The error code string is shown as the dialog message for a failed delete.
                dialogAssist.showConfirmDialog(this, getResources().getString(R.string.ipc_cloud_delete_failure), errCode, getResources().getString(R.string.ipc_confirm_sure));
                break;
            default:
                break;
        }
    }

    // 返回下载状态
    @Override
    public void onDownLoadStatus(CloudDownLoadStatus cloudDownLoadStatus) {
        // Download states arrive from the presenter in sequence: start, progress, then end, error
        // or cancel. Each state updates the download dialog, and the terminal states close the
        // selection area.
        switch (cloudDownLoadStatus.getStatus()) {
            case DOWN_LOAD_START_SUCCESS:
                //下载请求开始
                dialogAssist.showDownloadStart(() -> mPresenter.cancelDownload());
                break;
            case DOWN_LOAD_END_ERROR:
                // With no break here, an end error first closes the progress dialog and then
                // shares the start-error message handling below.
                dialogAssist.dismissDownloadProgress();
            case DOWN_LOAD_START_ERROR:
                //下载请求失败
                final int errCode = Integer.parseInt(cloudDownLoadStatus.getErrorCode());
                String errorMsg = getResources().getString(R.string.ipc_errmsg_cdf_network);
                // -20002:找不到此视频
                if (errCode == -20002) {
                    errorMsg = getResources().getString(R.string.ipc_errmsg_cdf_cant_found_video);
                } else if (errCode == -30090) {
                    errorMsg = "";
                }
                //下载失败
                dialogAssist.showConfirmDialog(this, getResources().getString(R.string.ipc_cloud_download_failed), errorMsg, getResources().getString(R.string.ipc_confirm_sure));
                break;
            case DOWN_LOAD_PROGRESS:
                //下载进度
                int progress = cloudDownLoadStatus.getProgress();
                dialogAssist.showDownloadProgress(progress);
                break;
            case DOWN_LOAD_END_SUCCESS:
                //下载请求完成
                dialogAssist.showDownLoadFinish(mDevId);
                // A finished or cancelled download closes the selection area and resumes playback.
                hideTimeBarSelectView(true);
                break;
            case DOWN_LOAD_CANCEL:
                hideTimeBarSelectView(true);
                //取消下载
                dialogAssist.dismissDownloadProgress();
                break;

            default:
                break;
        }
    }

    @Override
    public void showNoPermission() {
        if (dialogAssist != null) {
            // Confirming the no-permission dialog closes the activity; dismissing it does nothing.
            dialogAssist.showConfirmDialog(this,
                    getResources().getString(R.string.thing_warm_tips), getResources().getString(R.string.ipc_share_no_cloud_auth_tips),
                    getResources().getString(R.string.ipc_confirm_sure), new CloudDialogAssist.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
    }


    @Override
    public void updateTimeRangeListView(List<TimeRangeBean> dayTimeList, List<CloudTimeRangeGroupBean> timeRangeGroupBeans, String dayStr) {
        // A null or empty list shows the list's empty view. Otherwise the presenter's current play
        // timestamp is passed along with the groups and day text.
        if (dayTimeList == null || dayTimeList.size() == 0) {
            recyclerViewAssist.listDataEmpty(true);
        } else {
            recyclerViewAssist.listDataEmpty(false);
            recyclerViewAssist.updateTimeRangeList(dayTimeList, timeRangeGroupBeans, mPresenter.getCurrentPlayTimestamp(), dayStr);
        }

    }

    /**
     * Shared by real configuration changes and fakeConfigurationChanged. isPortrait is updated
     * first because the assists and isPortrait() read it in the steps that follow.
     */
    public void screenViewConfigurationChanged(Configuration configuration) {
        isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        timeLineAssist.setChangeOrientation(true, configuration.orientation);
        if (isPortrait) {
            if (operateWindowFullScreenFlag()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            // 修改根布局的 fitsSystemWindows 为 false
            ViewGroup content = findViewById(android.R.id.content);
            // In landscape the first child of the content frame stops fitting system windows, so
            // the layout can extend under the system bars together with the fullscreen flag.
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(false);
            if (operateWindowFullScreenFlag()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // 显示隐藏的 View 改变
        timeLineAssist.screenChange(isPortrait);
        recyclerViewAssist.screenChange(isPortrait);
        // The visibility assist also gets the current play state, so the controls it restores
        // after rotation match whether video is playing.
        viewVisibilityAssist.screenChange(mPresenter.getPlayState(), isPortrait);
    }

    /**
     * Closes the range-selection UI in list, time line and controls. Playback resumes only when
     * isPlay is true: callers pass false after a delete or a retry and true after a cancel or a
     * download.
     */
    public void hideTimeBarSelectView(boolean isPlay) {
        //隐藏选择框
        recyclerViewAssist.setTimeBarViewVisibility(View.GONE);
        timeLineAssist.showSelectTimeArea(false);
        viewVisibilityAssist.showTimeBarSelectView(false);
        if (isPlay) {
            mPresenter.resumeVideo();
        }
    }

    public void videoOnPause() {
        viewVisibilityAssist.videoPauseOrResume(true);
    }

    public void videoOnResume() {
        // The time bar is told not to query new video data before the resume UI is applied.
        timeLineAssist.getTimerBarView().setQueryNewVideoData(false);
        viewVisibilityAssist.videoPauseOrResume(false, mPresenter.getPermission());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video view is resumed before the presenter, and the null check covers a resume with
        // no video assist built.
        if (videoViewAssist != null) {
            videoViewAssist.onResume();
        }
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
            // Leaving the screen always closes any open selection without resuming playback.
            hideTimeBarSelectView(false);
            if (dialogAssist != null) {
                dialogAssist.onPause();
            }
            // A finishing activity releases the presenter here instead of waiting for onDestroy;
            // otherwise playback only pauses.
            if (isFinishing()) destroyPresenter();
            else mPresenter.pauseVideo();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base teardown. The isDestroyed flag makes this a
        // no-op if onPause already did it.
        destroyPresenter();
        super.onDestroy();
        if (handlerUtil != null) {
            handlerUtil.onDestroy();
        }
        MicroServiceHelper.remove(AbsCloudPaneMicroService.class);
    }

    private void destroyPresenter() {
        if (!isDestroyed) {
            if (null != mPresenter) {
                mPresenter.onDestroy();
            }
            isDestroyed = true;
        }
    }

    @Override
    public void onMuteStatus(boolean success, int muted) {
        if (success) {
            viewVisibilityAssist.setMute(muted);
        } else {
            showToast(R.string.fail, 1);
        }
    }

    /**
     * Type 0 picks the success icon and 1 the error icon; any other value, for example 2, picks
     * the alert icon. Nothing is shown while dialogAssist is still null.
     */
    public void showToast(int resId, int type) {
        //提示图标 根据type 变化
        int iconId;
        if (type == 0) {
            iconId = R.drawable.camera_success_tip;
        } else if (type == 1) {
            iconId = R.drawable.camera_error_tip;
        } else {
            iconId = R.drawable.camera_alert_tip;
        }
        if (dialogAssist != null) {
            dialogAssist.showTipToast(CameraCloudActivity.this, getString(resId), iconId, 0, 48, 0,
                    DensityUtil.dip2px(102));
        }
    }

    @Override
    public void updateTimerRuler(List<TimePieceBean> list, long offset) {
        timeLineAssist.updateTimerRuler(list, offset);
    }

    @Override
    public void updateAITimerRuler(List<AITimePieceBean> aiTimePieceBeans) {
        timeLineAssist.updateAITimerRuler(aiTimePieceBeans);
    }

    @Override
    public void updateAITag(AIDetectConfigBean aiDetectConfigBean) {
        cloudAITagsAssist.updateAITagData(aiDetectConfigBean);
    }

    @Override
    public void updateAITag() {
        cloudAITagsAssist.updateAITagData();
    }

    @Override
    public void loadingDialog(boolean isStart) {
        if (isStart) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Keeps the ruler and the range list on the same time, so the list scrolls to follow playback.
     */
    public void updateTimerRulerCurrentTime(final long currentTime) {
        timeLineAssist.updateTimerRulerCurrentTime(currentTime);
        recyclerViewAssist.scrollSelectedPotion(currentTime);
    }

    //截图
    @Override
    public void onSnapShotResult(boolean success, boolean cancel, String path) {
        if (success) {
            // When the animation reports a one-off shot, any pending preview hide is cancelled.
            // The same action id 2096 is used for cancel and post, so consecutive shots replace
            // the pending hide rather than stacking.
            boolean onceShot = viewVisibilityAssist.startSnapshotAnimation(cancel);
            if (onceShot) {
                //取消预览灯笼 可以连续截图
                handlerUtil.cancelAction(2096);
            }
            Runnable previewHideAction = viewVisibilityAssist.onSnapShotResult(cancel, path);
            if (previewHideAction != null) {
                //灯笼预览 3S后隐藏
                handlerUtil.postAction(2096, previewHideAction, 3000L);
            }
        } else {
            showToast(R.string.ipc_errmsg_snapshot_failed, 1);
        }
    }

    //录像状态
    @Override
    public void onRecordStatus(CloudRecordStatus cloudRecordStatus) {
        switch (cloudRecordStatus.getStatus()) {
            case PREVIEW_RECORD:
                //预览播放-录像开始处理
                viewVisibilityAssist.refreshRecordStatus(true);
                viewVisibilityAssist.otherControllerBtnEnableState(false);
                break;
            case PREVIEW_ERROR:
                //预览播放-录像失败
                viewVisibilityAssist.refreshRecordStatus(false);
                showToast(R.string.fail, 1);
                viewVisibilityAssist.otherControllerBtnEnableState(true);
                break;
            case RECORD_END_SUCCESS:
                //预览播放-录像结束成功
                viewVisibilityAssist.refreshRecordStatus(false);
                // After a recording ends, successfully or not, the other controls come back only
                // if video is still playing; otherwise they stay disabled.
                if (mPresenter.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING) {
                    viewVisibilityAssist.otherControllerBtnEnableState(true);
                }
                break;
            case RECORD_END_ERROR:
                //预览播放-录像结束失败
                viewVisibilityAssist.refreshRecordStatus(false);
                if (mPresenter.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING) {
                    viewVisibilityAssist.otherControllerBtnEnableState(true);
                }
                showToast(R.string.fail, 1);
                break;
            case RECORD_INTERCEPT:
                //预览播放-录像被打断
                showToast(R.string.ipc_para_change_rec_break, 1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Real rotations reuse the same path as fake ones.
        screenViewConfigurationChanged(newConfig);
    }

    @Override
    public RelativeLayout.LayoutParams getLayoutParamsForVideoView(boolean isPortrait) {
        RelativeLayout.LayoutParams layoutParams;
        // Portrait uses the full screen width and a 16:9 height plus 108 dp for the surrounding
        // bars. For a width of 1080 px, 1080 * 9 / 16 is 607 in integer division, and dip2px(108)
        // is added to it. Landscape fills the parent.
        if (isPortrait) {
            int width = getScreenWidth();
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
            layoutParams.width = width;
            layoutParams.height = width * 9 / 16 + (DensityUtil.dip2px(48 + 60));
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return layoutParams;
    }

    @Override
    protected String getPageName() {
        // The same title is used in the toolbar by initToolbar.
        return getString(R.string.ipc_cloudstorage_title);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the recording check. Once that check calls onStop, an open
        // time-range selection is closed with playback resumed; with no selection open, the normal
        // back behaviour runs.
        checkRecordingAction(new RecordCallback() {
            @Override
            public void onStop() {
                super.onStop();
                //选择判断
                if (timeLineAssist.isSelectTimeArea()) {
                    hideTimeBarSelectView(true);
                } else {
                    // The qualified super call reaches the base onBackPressed from inside the
                    // callback, not this override, which would loop back into the recording check.
                    CameraCloudActivity.super.onBackPressed();
                }
            }
        });
    }

    private void showDeleteSelectPopWindow() {
        // 暂停
        mPresenter.pauseVideo();

        dialogAssist.showDeleteSelectPopWindow(new CloudDialogAssist.SingleChooseListener() {
            @Override
            public void onChoose(int position) {
                // Choice 0 opens the range selection in its non-all mode. Any other choice deletes
                // the whole current day after confirmation.
                if (0 == position) {
                    showSelectView(false);
                } else {
                    mPresenter.deleteToday(new CloudDeleteStatus.IDeleteStatusListener() {
                        @Override
                        public void onDeleteStatusCheck(CloudDeleteStatus.DeleteStatus deleteStatus, long startTime, long endTime, boolean isNewByCalendar, boolean everDelete, CloudDeleteStatus.DeleteCheckListener listener) {
                            dialogAssist.showDeleteDialog(deleteStatus, startTime, endTime, isNewByCalendar, everDelete, confirmDelete -> {
                                if (confirmDelete) {
                                    // 弹出删除进度
                                    dialogAssist.showDeleteProgress(getResources().getString(R.string.ipc_cloud_delete));
                                } else {
                                    // 隐藏
                                    hideTimeBarSelectView(true);
                                }
                                // The presenter's listener is told the answer in both branches,
                                // after the progress dialog is shown or the selection is closed.
                                listener.onDeleteCheck(confirmDelete);
                            });
                        }
                    });
                }
            }

            @Override
            public void onCancelClick() {
                // Cancelling the menu closes the selection and resumes the playback that was
                // paused on open.
                hideTimeBarSelectView(true);
            }
        });
    }

    /**
     * isAll is passed to showOperaMenu: download passes true and the delete menu passes false.
     * Playback is paused while the range is chosen.
     */
    private void showSelectView(boolean isAll) {
        recyclerViewAssist.setTimeBarViewVisibility(View.VISIBLE);
        timeLineAssist.showSelectTimeArea(true);

        viewVisibilityAssist.showOperaMenu(isAll);
        viewVisibilityAssist.showTimeBarSelectView(true);
        // 选择框的时候 暂停
        mPresenter.pauseVideo();
    }

    /**
     * Builds a Configuration carrying only an orientation and runs it through the same handler as
     * a real rotation.
     */
    @Override
    public void fakeConfigurationChanged(boolean isPortrait) {
        Configuration configuration = new Configuration();
        configuration.orientation = isPortrait ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        screenViewConfigurationChanged(configuration);
    }

    @Override
    public void onViewClick(CloudViewVisibilityAssist.ViewClickAction viewClickAction) {
        switch (viewClickAction) {
            case ACTION_AI_DETECT_CONFIG:
                // 点击进入AI检测功能设置页面
                mPresenter.goAIDetectConfig();
                break;
            case ACTION_MUTE:
                mPresenter.switchMuteValue();
                break;
            case ACTION_DELETE:
                showDeleteSelectPopWindow();
                break;
            case ACTION_RECORD:
                // 申请存储权限
                if (PermissionUtils.requestPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 10)) {
                    // 有权限
                    mPresenter.handleRecordClick();
                }
                break;
            case ACTION_CALENDAR:
                // The calendar opens only after the recording check passes. It stays closed during
                // preview playback or while a motion-detect request is pending.
                checkRecordingAction(new RecordCallback() {
                    @Override
                    public void onStop() {
                        if (mPresenter.getPlayState() != CloudVideoPlayStatus.PlayStatus.PREVIEW_PLAY
                                && !mPresenter.isRequestMotionDetect()) {
                            cloudCalenderAssist.calendarManagerShow(mPresenter.getCloudDays(), mPresenter.getCurrentCloudBean(), new CloudCalenderAssist.CalenderListener() {
                                @Override
                                public void onCalenderChoose(CalendarManager calendarManager, String currentTime) {
                                    // 请求数据
                                    List<CloudDayBean> beans = mPresenter.getCloudDays();
                                    // A choice that does not match a known day (position below 0)
                                    // is ignored. Otherwise the presenter loads that day and the
                                    // list selects the same position.
                                    int pos = cloudCalenderAssist.getChoosePosition(beans, currentTime);
                                    if (pos >= 0) {
                                        CloudDayBean selectBean = beans.get(pos);
                                        mPresenter.selectCloudDay(selectBean);
                                        recyclerViewAssist.setSelectDayView(pos);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case ACTION_DOWNLOAD:
                // 展示选择框
                showSelectView(true);
                break;
            case ACTION_SNAPSHOT:
                // 申请存储权限
                if (PermissionUtils.requestPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 10)) {
                    // 有权限
                    mPresenter.snapshotClick();
                }
                break;
            case ACTION_RETRY_LOAD:
                //重试
                mPresenter.retry();
                hideTimeBarSelectView(false);
                break;
            case ACTION_SPEED_PLAY:
                mPresenter.setPlayCloudDataSpeed();
                break;
            case ACTION_FULL_SCREEN:
                switchToLandscape();
                break;
            case ACTION_PORTRAIT_SCREEN:
                switchToPortrait();
                break;
            case ACTION_DELETE_SELECT:
                // Deletes the range currently chosen on the time line. Declining the confirmation
                // leaves the selection open, unlike the whole-day path, which closes it.
                mPresenter.deleteSelect(timeLineAssist.getSelectStartTime(), timeLineAssist.getSelectEndTime(), new CloudDeleteStatus.IDeleteStatusListener() {
                    @Override
                    public void onDeleteStatusCheck(CloudDeleteStatus.DeleteStatus deleteStatus, long startTime, long endTime, boolean isNewByCalendar, boolean everDelete, CloudDeleteStatus.DeleteCheckListener listener) {
                        dialogAssist.showDeleteDialog(deleteStatus, startTime, endTime, isNewByCalendar, everDelete, confirmDelete -> {
                            if (confirmDelete) {
                                // 弹出删除进度
                                dialogAssist.showDeleteProgress(getResources().getString(R.string.ipc_cloud_delete));
                            }
                            listener.onDeleteCheck(confirmDelete);
                        });
                    }
                });
                break;
            case ACTION_PLAY_OR_PAUSE:
                // 播放或暂停
                mPresenter.pauseOrResumeVideo();
                // The button state is read back from the presenter right after the toggle.
                viewVisibilityAssist.showPlayBtn(mPresenter.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING);
                break;

            case ACTION_DELETE_ALL_DAY:
                // 删除全天
                mPresenter.deleteToday(new CloudDeleteStatus.IDeleteStatusListener() {
                    @Override
                    public void onDeleteStatusCheck(CloudDeleteStatus.DeleteStatus deleteStatus, long startTime, long endTime, boolean isNewByCalendar, boolean everDelete, CloudDeleteStatus.DeleteCheckListener listener) {
                        dialogAssist.showDeleteDialog(deleteStatus, startTime, endTime, isNewByCalendar, everDelete, confirmDelete -> {
                            if (confirmDelete) {
                                // 弹出删除进度
                                dialogAssist.showDeleteProgress(getResources().getString(R.string.ipc_cloud_delete));
                            } else {
                                // 隐藏
                                hideTimeBarSelectView(true);
                            }
                            listener.onDeleteCheck(confirmDelete);
                        });
                    }
                });
                break;
            case ACTION_DOWNLOAD_CHECK:
                //下载检测
                dialogAssist.showDownLoadCheckDialog(new CloudDialogAssist.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.startCloudDataDownload(timeLineAssist.getSelectStartTime(), timeLineAssist.getSelectEndTime());
                    }

                    @Override
                    public void onDismiss() {
                        hideTimeBarSelectView(true);
                    }
                });
                break;
            case ACTION_GO_LOCAL_PHOTO:
                // 进入本地照片回放界面
                UrlRouterUtils.gotoLocalVideoPhoto(this, mDevId, CameraUIThemeUtils.getCurrentThemeId());
                break;
            case ACTION_WARING:
                // Both this case and ACTION_CLOUD_ENTRANCE request the storage URL for the current
                // home, and the reply arrives in onCloudStorageUrl.
                mPresenter.getCloudStorageUrl(FamilyManagerUtils.getCurrentHomeId());
                break;
            case ACTION_TEST_GET_CLOUD_URLS:
                // Requests URLs for the selected time-line range.
                mPresenter.getCloudUrls(timeLineAssist.getSelectStartTime(), timeLineAssist.getSelectEndTime());
                break;
            case ACTION_CLOUD_ENTRANCE:
                mPresenter.getCloudStorageUrl(FamilyManagerUtils.getCurrentHomeId());
                break;
            default:
                break;
        }
    }

    /**
     * The dialog assist decides, from the current recording state, which branch runs. onStop stops
     * the local MP4 recording before the caller's onStop runs. onContinue clears the time line
     * before the caller's onContinue runs. A null callback is allowed and skips the caller step.
     */
    public void checkRecordingAction(RecordCallback callback) {
        dialogAssist.checkRecordingAction(mPresenter.isRecording(), new RecordCallback() {
            @Override
            public void onStop() {
                super.onStop();
                //停止录像
                mPresenter.stopCloudRecordLocalMP4();
                if (callback != null) {
                    callback.onStop();
                }
            }

            @Override
            public void onContinue() {
                super.onContinue();
                //清空时间轴
                timeLineAssist.clearTimeLine();
                if (callback != null) {
                    callback.onContinue();
                }
            }
        });

    }
}
