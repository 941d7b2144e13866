/*
 * Runs a two-monitor playback screen for one camera device. initViewModel gets a view model whose
 * LiveData results go to the internal on* handlers: calendar months, day list, online state,
 * snapshots, OSD timestamps, downloads, recording, mute, sleep, delete and SD-card format
 * progress. Those handlers update the shared timeline, the controller bar and the dialogs.
 * onCreate must call initViewModel, then initView, then initData, because each step reads state
 * the one before it creates. Each monitor reports its own play status: monitor 0 alone drives page
 * state through videoPlayStatus, while controller buttons are recomputed from all monitors and
 * from the selected ones. Orientation changes, real or faked, rebuild the constraint layout.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import android.Manifest
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calverex.smart.android.common.utils.NetworkUtil
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.camera.base.activity.BaseCameraActivity
import com.calverex.smart.camera.base.callback.RecordCallback
import com.calverex.smart.camera.base.pad.FakeConfigurator
import com.calverex.smart.camera.base.utils.CameraUIThemeUtils
import com.calverex.smart.camera.base.utils.DeviceInfoUtils
import com.calverex.smart.camera.base.utils.UrlRouterUtils
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.panelimpl.binocular.presentation.BinocularCameraViewModel
import com.calverex.smart.camera.panelimpl.util.HandlerUtil
import com.calverex.smart.camera.uiview.calendar.CalendarManager
import com.calverex.smart.camera.uiview.extend.gone
import com.calverex.smart.camera.uiview.extend.isAnimationRunning
import com.calverex.smart.camera.uiview.extend.visible
import com.calverex.smart.camera.uiview.timerrulerview.PlayBackTimebarView
import com.calverex.smart.camera.uiview.timerrulerview.ThingTimelineUnitMode
import com.calverex.smart.camera.uiview.utils.DensityUtil
import com.calverex.smart.camera.uiview.utils.ThemeUtils
import com.calverex.smart.camera.uiview.view.CameraFullToolBar
import com.calverex.smart.camera.utils.AppUtils
import com.calverex.smart.camera.utils.CameraTimeUtil
import com.calverex.smart.camera.utils.IPCCameraUtils
import com.calverex.smart.camera.utils.L
import com.calverex.smart.camera.utils.PermissionUtils
import com.calverex.smart.camera.utils.RXClickUtils
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackController
import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackMonitorView
import com.calverex.smart.ipc.camera.panel.ui.databinding.CamActivityBinocularPlaybackPanelBinding
import com.calverex.smart.ipc.camera.panel.ui.databinding.CamViewBinocularPlaybackControllerBinding
import com.calverex.smart.ipc.camera.panel.ui.databinding.CamViewBinocularPlaybackNoSdcardBinding
import com.calverex.smart.ipc.camera.panel.ui.playback.action.DialogActionListener
import com.calverex.smart.ipc.camera.panel.ui.playback.adapter.PlayBackDayAdapter
import com.calverex.smart.ipc.camera.panel.ui.playback.assist.PlayBackDialogAssist2
import com.calverex.smart.ipc.camera.panel.ui.playback.utils.RotateUtil
import com.calverex.smart.ipc.panel.api.AbsCameraDoorLockService
import com.calverex.smart.ipc.panel.api.AbsCameraFloatWindowService
import com.calverex.smart.ipc.panel.api.base.basemvp.callback.BaseConsumer
import com.calverex.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackBean
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDateBean
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus
import com.calverex.smart.ipc.panel.api.playback.bean.VideoStatusBean
import com.calverex.smart.ipc.panel.api.playback.contract.IBinocularPlayBackVM
import com.calverex.smart.utils.CommonUtil
import java.lang.ref.WeakReference

/**
 * The activity passes itself as the RXClickUtils click receiver and as the controller bar's
 * child-click listener. It also takes fakeConfigurationChanged, which reuses the same layout path
 * as a real configuration change.
 */
class BinocularCamPlayBackPanelActivity :
    BaseCameraActivity(),
    RXClickUtils.IRxCallback,
    BinocularCamPlayBackController.OnChildClickListener,
    FakeConfigurator {
    /**
     * Internal so that the nested OnBarMoveListener can reach ctvPlayback through its weak
     * activity reference.
     */
    internal lateinit var binding: CamActivityBinocularPlaybackPanelBinding
    /**
     * Bound onto the cameraCloudController view inside the main binding, and used only to swap the
     * pause and mute icons.
     */
    private lateinit var controllerBinding: CamViewBinocularPlaybackControllerBinding
    private lateinit var noSdcardBinding: CamViewBinocularPlaybackNoSdcardBinding
    /**
     * Holds exactly two views: monitor1 at index 0 and monitor2 at index 1. The index picks the
     * matching entry of subCamModelList, and index 0 is the monitor whose status drives page-level
     * state.
     */
    private lateinit var monitors: Array<BinocularCamPlayBackMonitorView>
    /**
     * Start time in seconds from the intent, with 0 meaning none. initData multiplies it by 1000L,
     * and the view model factory captures it when it builds a new view model.
     */
    var startPlaytime = 0

    lateinit var mViewModel: BinocularCameraViewModel

    private var mTBTitleView: TextView? = null
    var isVFullScreen = false
    private lateinit var calendarManager: CalendarManager
    var dayAdapter: PlayBackDayAdapter? = null
    private lateinit var fullToolBar: CameraFullToolBar
    /**
     * Passed with mDevId to RotateUtil.getRotate whenever a snapshot or recording is started.
     */
    var rotateZ = 0
    var defaultShowTabs = false
    /**
     * Starts as true and is rewritten on each real or faked orientation change. It decides where
     * photos are shown, whether the snapshot animation runs and whether the download button may
     * appear.
     */
    private var isPortrait = true
    /**
     * Created in initView, so it is null until then; every use goes through a safe call and does
     * nothing while it is null.
     */
    private var dialogAssist: PlayBackDialogAssist2? = null

    /**
     * The last status reported by monitor 0 only. checkPlayStatus and videoViewClick read it to
     * choose between pause and resume.
     */
    internal var videoPlayStatus: VideoPlayStatus? = null
    /**
     * Set together with mSelectStartTime by the timeline's selected-time listener, reset to 0 when
     * the selection view closes, and passed to startDownLoad.
     */
    var mSelectEndTime: Long = 0

    private var mSelectStartTime: Long = 0
    /**
     * Makes the cellular-network tip appear at most once for each activity instance.
     */
    var isShowNetTip = false
    var isAnimation = false

    /**
     * Runs delayed actions keyed by an int id: the landscape photo dismissal and the SD-card
     * format polling. onDestroy hands it the teardown.
     */
    var handlerUtil = HandlerUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CamActivityBinocularPlaybackPanelBinding.inflate(layoutInflater)
        controllerBinding = CamViewBinocularPlaybackControllerBinding.bind(binding.cameraCloudController)
        noSdcardBinding = binding.binocularPlaybackNoSdcard
        setContentView(binding.root)
        // The extras are read before initViewModel because the view model factory captures
        // startPlaytime when it builds a new instance.
        rotateZ = intent.getIntExtra("rotateZ", 0)
        defaultShowTabs = intent.getBooleanExtra("defaultShowTabs", false)
        startPlaytime = intent.getIntExtra("extra_playback_start_time", 0)
        // The order is required. initView reads subCamModelList and playBackConfigBean from
        // mViewModel, and initData reads calendarManager, which initCalendar creates inside
        // initView.
        initViewModel()
        initView()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // A null status fails both comparisons, so the selection view is closed. Only a download
        // that is starting or in progress keeps it open.
        val status = mViewModel.playBackDownLoadStatus.value
        if (status?.status != PlayBackDownLoadStatus.DownLoadStatus.START
            && status?.status != PlayBackDownLoadStatus.DownLoadStatus.PROGRESS
        ) {
            // Passing false for play closes the selection without resuming playback while the page
            // is paused.
            showTimeBarSelectView(false, false)
        }
        dialogAssist?.onPause()
        // Runs on every pause, whether or not the selection view was kept open.
        mViewModel.stopDownLoad()
    }

    override fun onStart() {
        super.onStart()

        // A missing float-window service gives null and the close step is skipped.
        val floatWindowService = MicroServiceManager.getInstance()
            .findServiceByInterface<AbsCameraFloatWindowService>(AbsCameraFloatWindowService::class.java.name)
        floatWindowService?.closeFloatWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timeline tip animation before teardown, then lets handlerUtil drop its pending
        // actions.
        binding.timelineTip.clearAnimation()
        handlerUtil.onDestroy()
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles itself.
     * It shares onScreenViewConfigurationChanged with fakeConfigurationChanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onScreenViewConfigurationChanged(newConfig)
    }

    private fun initViewModel() {
        // The provider calls create only when this activity has no retained view model. So
        // loadData runs once per view model, and a retained instance keeps the startPlaytime it
        // was first built with.
        val factory = object : ViewModelProvider.Factory {
            // Observers are attached below on every create, including to a retained view model.
            // observe() binds to this activity's lifecycle, so callbacks stop when it is destroyed.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BinocularCameraViewModel(mDevId, this@BinocularCamPlayBackPanelActivity.startPlaytime, lifecycle)
                    .apply {
                        loadData()
                    }.let {
                        // The unchecked cast holds because the only request made to this factory
                        // is for BinocularCameraViewModel.
                        it as T
                    }
        }
        mViewModel = ViewModelProvider(this, factory)[BinocularCameraViewModel::class.java]
        mViewModel.apply {
            // The pair-valued sources (snapshotState, osdInfo, muteState, sdcardFormatResult,
            // sdcardFormatPercentResult) are unpacked into the two handler arguments.
            observe(monthInfo) { onPlayBackCalendarDataFromMonth(it) }
            observe(monthPlayBackData) { onPlayBackDateList(it) }
            observe(cameraDevOnlineStatus) { onDeviceStateChanged(it) }
            observe(snapshotState) { onSnapShootResult(it.first, it.second) }
            observe(osdInfo) { onRecVideoFrameInfo(it.first, it.second) }
            observe(playBackDownLoadStatus) { onDownLoadResult(it) }
            observe(playBackRecordStatus) { onRecordStatus(it) }
            observe(muteState) { onMuteStatus(it.first, it.second) }
            observe(isWakingUp) { onWakeUpDev(it) }
            observe(isSleepOpen) { onDevSleepStatus(it) }
            observe(deleteDataResult) { onDeleteDataResult(it) }
            observe(sdcardFormatResult) { onSdcardFormat(it.first, it.second) }
            observe(sdcardFormatPercentResult) { onSdcardFormatPercent(it.first, it.second) }
        }
    }

    private fun initView() {
        monitors = arrayOf(binding.monitor1, binding.monitor2)
        // i runs 0 and 1. Once subCamModelList is non-empty it must hold at least two entries,
        // because monitor i reads entry i.
        monitors.forEachIndexed { i, monitor ->
            if (mViewModel.subCamModelList.isEmpty()) {
                // This return skips only this monitor's setup. With an empty sub-camera list the
                // page setup after the loop still runs.
                return@forEachIndexed
            }
            monitor.setMModel(mViewModel.subCamModelList[i])
            monitor.onLoadData()
            monitor.setOnVideoViewClick {
                // The selection rule keeps at least one monitor selected. Clicking an unselected
                // monitor selects it. Clicking a selected one deselects it only if another is also
                // selected. Example: with only monitor1 selected, clicking it leaves it selected
                // and refreshes nothing.
                val selected = monitor.isSelected
                if (!monitor.isSelected) {
                    monitor.isSelected = true
                } else {
                    val selectedMonitors = monitors.filter { it.isSelected }
                    if (selectedMonitors.size > 1) monitor.isSelected = false
                }
                // Runs only when the selection actually changed. Every selected monitor's status
                // is applied in turn to the same buttons, so the last selected monitor's call wins
                // for any button both calls set.
                if (selected != monitor.isSelected) {
                    monitors.filter { it.isSelected }
                        .forEach { updateControllerStateWithSelectedMonitor(it.getVideoPlayStatus()) }
                }
            }
            monitor.setOnRetryPlay { mViewModel.retryPlay() }
            // Page-level status handling comes only from monitor 0. Controller buttons are updated
            // for every status of either monitor.
            monitor.setOnVideoPlayStateChanged { status ->
                if (i == 0) {
                    videoPlayStatus = status
                    onPlayVideoStatus(status)
                }
                // Every status of either monitor is applied to the shared pause, mute and
                // full-screen buttons. The per-selection buttons follow only while this monitor is
                // selected.
                updateControllerStateWithAllMonitor(status)
                if (monitor.isSelected) updateControllerStateWithSelectedMonitor(status)
            }
        }
        // monitor1 starts selected, so the snapshot, record, delete and download buttons follow
        // its status until the user changes the selection.
        binding.monitor1.isSelected = true

        //init Dialog assist
        dialogAssist = PlayBackDialogAssist2(
            this,
            mViewModel as IBinocularPlayBackVM
        ) { mViewModel.isRecording }
        MicroServiceManager.getInstance()
            .findServiceByInterface<AbsCameraDoorLockService>(
                AbsCameraDoorLockService::class.java.name
            )
            ?.onInit(mDevId)
        // initToolbar must run before any setPlaybackNoSdcardVisibility call that recolours
        // mTBTitleView. initCalendar must run before initData and the day list callbacks use
        // calendarManager.
        initToolbar()
        initCalendar()
        initDayRecyclerView()
        // A null config or a false flag leaves the event-filter icon at its layout visibility.
        if (mViewModel.playBackConfigBean.value?.isSupportEventFilter == true)
            binding.ivEventFilter.visibility = View.VISIBLE

        RXClickUtils.clickView(binding.ivEventFilter, this)
        RXClickUtils.clickView(binding.ivPlayCalendar, this)
        initCameraFulltoolBar()

        RXClickUtils.clickView(binding.cameraPhotoLayout.photoBtn, this)
        binding.ctvPlayback.unitMode = ThingTimelineUnitMode.Mode_600
        // The listener holds only a weak reference to this activity, so the timeline view does not
        // keep it alive.
        binding.ctvPlayback.onBarMoveListener = OnBarMoveListener(this)
        binding.ctvPlayback.setTimeZone(CameraTimeUtil.getTimeZone(mDevId))
        // Records the range the user drags on the timeline; the download click later reads both
        // fields.
        binding.ctvPlayback.setOnSelectedTimeListener { startTime, endTime ->
            mSelectStartTime = startTime
            mSelectEndTime = endTime
        }
        initController()
        showTimelineTip()
    }


    private fun initData() {
        // A positive startPlaytime in seconds is turned into milliseconds and formatted as
        // yyyy-MM-dd. Otherwise the empty result makes the next step fall back to the calendar's
        // selected day.
        val selectedTime = if (startPlaytime > 0)
            CameraTimeUtil.parseDateToString(startPlaytime * 1000L, "yyyy-MM-dd") else ""
        (if (TextUtils.isEmpty(selectedTime))
            calendarManager.selectedDayString else selectedTime).let {
            updateDayText(it)
        }
        isVFullScreen = defaultShowTabs
        binding.ctvPlayback.setHFullScreen(true)
        // Every controller button starts disabled. The play-status handlers enable them once the
        // monitors report a successful PLAY.
        allControllerBtnEnableState(false)
    }

    private fun checkPlayStatus() {
        L.i(TAG, "checkPlayStatus: PlayStatus=${videoPlayStatus?.status}")
        // PLAY asks the view model to pause (true) and PAUSE asks it to resume (false), the same
        // true/false meaning used by showTimeBarSelectView. Any other status is ignored.
        when (videoPlayStatus?.status) {
            VideoPlayStatus.PlayStatus.PLAY -> {
                mViewModel.playBackPauseOrResume(true)
            }

            VideoPlayStatus.PlayStatus.PAUSE -> {
                mViewModel.playBackPauseOrResume(false)
            }

            else -> {}
        }
    }

    private fun initDayRecyclerView() {
        binding.rvDayList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvDayList.contentDescription = "thing_ipc_playback_date"
        // A tapped day's year, month and day strings go through Integer.valueOf, so a non-numeric
        // field throws NumberFormatException. Otherwise the calendar is moved, the label is
        // updated and playback starts for the chosen day.
        dayAdapter = PlayBackDayAdapter(this) { bean ->
            calendarManager.setCurrentSelectedDay(
                Integer.valueOf(bean.year),
                Integer.valueOf(bean.month),
                Integer.valueOf(bean.day)
            )
            updateDayText(calendarManager.selectedDayString)
            chooseCalenderData(calendarManager.chooseDayString)
        }
        binding.rvDayList.adapter = dayAdapter
    }

    /**
     * Marks the day in the adapter, then parses the string in the device's time zone and hands the
     * resulting time to the timeline. The timeline and the day list therefore always move
     * together.
     */
    fun updateDayText(dayString: String?) {
        dayAdapter?.setSelectTime(dayString)
        val time = CameraTimeUtil.dateToStemp(dayString, "yyyy-MM-dd", CameraTimeUtil.getTimeZone(mDevId))
        binding.ctvPlayback.setCurrentTimeConfig(time)
    }

    /**
     * Pause and mute act on both monitors at once, so their enabled state is driven by the
     * all-monitor status logic.
     */
    private fun setAllMonitorControllerBtnEnable(enabled: Boolean) {
        binding.cameraCloudController.setChildEnabled(
            enabled,
            R.id.iv_pause,
            R.id.iv_mute
        )
    }

    private fun setMonitorFullScreenBtnEnable(enabled: Boolean) {
        binding.cameraCloudController.setHFullScreenEnable(enabled)
    }

    /**
     * Snapshot, record, delete and download follow the selected monitors. Disabling them also
     * stops the recording indicator refresh.
     */
    private fun setSelectedMonitorControllerBtnEnable(enabled: Boolean) {
        binding.cameraCloudController.setChildEnabled(
            enabled,
            R.id.iv_cloud_snapshot,
            R.id.iv_cloud_record,
            R.id.iv_cloud_delete,
            R.id.iv_cloud_download,
        )
        if (!enabled) binding.cameraRecordLy.stopRecordRefresh()
    }

    /**
     * Covers all seven controller buttons, including full screen. The initial disable in initData
     * and the offline handling both rely on it.
     */
    private fun allControllerBtnEnableState(enable: Boolean) {
        binding.cameraCloudController.setChildEnabled(
            enable,
            R.id.iv_full_screen,
            R.id.iv_pause,
            R.id.iv_mute,
            R.id.iv_cloud_snapshot,
            R.id.iv_cloud_record,
            R.id.iv_cloud_delete,
            R.id.iv_cloud_download
        )
        if (!enable) {
            binding.cameraRecordLy.stopRecordRefresh()
        }
    }

    private fun showTimelineTip() {
        binding.timelineTip.clearAnimation()
        binding.timelineTip.visibility = View.VISIBLE
        // The alpha fades from 1.0 to 0.2 over 1500 ms. REVERSE with repeatCount 4 gives five
        // passes: forward, back, forward, back, forward. That is 7500 ms in all, and the view ends
        // at 0.2 because fillAfter is set.
        val alphaAn = AlphaAnimation(1.0f, 0.2f)
        alphaAn.duration = 1500L
        alphaAn.fillAfter = true
        alphaAn.repeatMode = Animation.REVERSE
        alphaAn.repeatCount = 4
        binding.timelineTip.startAnimation(alphaAn)
        alphaAn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // Hides the tip once the five passes finish; onDestroy clears any animation still
            // running.
            override fun onAnimationEnd(animation: Animation?) {
                binding.timelineTip.visibility = View.GONE
                binding.timelineTip.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    fun initController() {
        // A null config counts as no download support, so the download button is hidden. The
        // delete button is hidden here in every case.
        if (mViewModel.playBackConfigBean.value?.isSupportDownload != true) {
            binding.cameraCloudController.setChildGone(R.id.iv_cloud_download)
        }
        binding.cameraCloudController.setChildGone(R.id.iv_cloud_delete)
        binding.cameraCloudController.setOnChildClickListener(this)
        binding.cameraCloudController.getChildView(R.id.iv_pause).contentDescription = "thing_ipc_playback_play"
        binding.cameraCloudController.getChildView(R.id.iv_cloud_snapshot).contentDescription = "thing_ipc_playback_snap"
        binding.cameraCloudController.getChildView(R.id.iv_cloud_record).contentDescription = "thing_ipc_playback_record_on"
        // The download confirm button sits in the separate cameraCloudOpera panel, and its clicks
        // reach rxOnClick.
        RXClickUtils.clickView(binding.cameraCloudOpera.getChildView(R.id.ll_cloud_download), this)
    }

    private fun initCameraFulltoolBar() {
        // Looked up with findViewById instead of the binding. Its mute and clarity buttons are
        // hidden, leaving back handled by rxOnClick.
        fullToolBar = findViewById(R.id.camera_full_screen_too_bar)
        fullToolBar.setBackgroundColor(Color.TRANSPARENT)
        RXClickUtils.clickView(fullToolBar.getChildView(R.id.camera_toolbar_back), this)
        fullToolBar.getChildView(R.id.camera_full_mute).visibility = View.GONE
        fullToolBar.getChildView(R.id.camera_full_clarity).visibility = View.GONE
    }

    override fun onCameraVideoControllerChildClick(id: Int) {
        when (id) {
            R.id.iv_pause -> videoViewClick(isPortrait, null)
            R.id.iv_mute -> mViewModel.switchMute()
            R.id.iv_cloud_snapshot -> startSnapshot()
            R.id.iv_cloud_record -> recordClick()
            R.id.iv_cloud_delete -> {
                // Opening the delete dialog first pauses playback through the selection view, and
                // dismissing it closes the view and resumes.
                showTimeBarSelectView(true)
                dialogAssist?.deleteCurrentDayData(object : DialogActionListener() {
                    override fun onDismiss(o: Any): Boolean {
                        showTimeBarSelectView(false)
                        return super.onDismiss(o)
                    }
                })
            }

            R.id.iv_cloud_download -> {
                // Opens a time range selection on the timeline, limited by
                // setSelectTimeAreaRange(10, 600), and shows the download panel.
                // showTimeBarSelectView(true) pauses playback while the user picks.
                binding.ctvPlayback.showSelectTimeArea(true)
                binding.ctvPlayback.setSelectTimeAreaRange(10, 600)
                binding.cameraCloudOpera.visibility = View.VISIBLE
                binding.cameraCloudOpera.showDownloadView()
                showTimeBarSelectView(true)
            }

            R.id.iv_full_screen -> switchToLandscape()
            R.id.iv_vertical_full_screen -> switchToPortrait()
        }
    }

    private fun playStateChange(isPlay: Boolean) {
        // true shows the pause icon, because playback is running and can be paused; false shows
        // the resume icon.
        controllerBinding.ivPause.setImageResource(
            if (isPlay) R.drawable.cam_controller_icon_pause else R.drawable.cam_controller_icon_resume
        )
    }

    /**
     * Despite its name, it only hides the no-SD-card panel and re-enables the calendar icon; it
     * never starts loading.
     */
    private fun showVideoLoading() {
        setPlaybackNoSdcardVisibility(false)
        binding.ivPlayCalendar.isEnabled = true
    }

    private fun setPlaybackNoSdcardVisibility(show: Boolean){
        noSdcardBinding.playbackNoSdcard.visibility = if (show) View.VISIBLE else View.GONE
        // Only a shown panel has its texts filled. NVR sub-devices get the NVR icon and strings,
        // and the others get the SD-card versions. The non-null assertion throws if the theme
        // lacks the attribute.
        if (show) {
            val ivIcon = noSdcardBinding.playbackNoSdcard.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = noSdcardBinding.playbackNoSdcard.findViewById<TextView>(R.id.tv_title)
            val tvContent = noSdcardBinding.playbackNoSdcard.findViewById<TextView>(R.id.tv_content)
            if (DeviceInfoUtils.isNvrSubDevice(mDevId)) {
                ivIcon.setImageResource(
                    ThemeUtils.getTypedValueByAttribute(
                        this,
                        R.attr.camera_playback_no_sdcard_nvr
                    )?.resourceId!!
                )
                tvTitle.text = getString(R.string.nvr_storage_page_none)
                tvContent.text = getString(R.string.nvr_storage_page_none_help_tip)
            } else {
                ivIcon.setImageResource(
                    ThemeUtils.getTypedValueByAttribute(
                        this,
                        R.attr.camera_playback_no_sdcard
                    )?.resourceId!!
                )
                tvTitle.text = getString(R.string.ipc_sdcard_page_none)
                tvContent.text = getString(R.string.ipc_sdcard_page_none_help_tip)
            }
        }
        // The white toolbar with a black title appears only when the panel is shown under the old
        // theme. Every other call, every hide included, restores the transparent toolbar, white
        // title and arrow icon.
        if (show && CameraUIThemeUtils.getCurrentThemeResId() == R.style.oldCameraTheme) {
            setDisplayHomeAsUpEnabled(R.drawable.thingsmart_back, null)
            mToolBar?.setBackgroundColor(Color.WHITE)
            mTBTitleView?.setTextColor(Color.BLACK)
        }else{
            setDisplayHomeAsUpEnabled(R.drawable.camera_back_arrow, null)
            mToolBar?.setBackgroundColor(Color.TRANSPARENT)
            mTBTitleView?.setTextColor(Color.WHITE)
        }
    }

    private fun onScreenViewConfigurationChanged(configuration: Configuration) {
        // Checks the orientation of the screen
        isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // The timeline is told about each orientation change before the constraints are rebuilt.
        binding.ctvPlayback.setChangeOrientation(true, configuration.orientation)
        if (isPortrait) {
            portraitScreen()
        } else {
            landscapeScreen()
        }
        // Both photo previews are hidden on every orientation switch, so a preview from one layout
        // never shows in the other.
        binding.cameraPhotoLayout.visibility = View.GONE
        binding.cameraIvPhoto.visibility = View.GONE
    }


    private fun landscapeScreen() {
        // The full-screen window flag is toggled only when operateWindowFullScreenFlag allows it.
        // Otherwise only the views and constraints change.
        if (operateWindowFullScreenFlag()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        findViewById<View>(R.id.action_bar_layout).gone()
        binding.clFullScreenTooBar.visible()
        binding.rlTime.gone()

        val constraintSet = ConstraintSet().apply {
            clone(binding.clCameraPanel)
            // 为两个监控视图设置约束关系
            // 视图1
            clear(R.id.monitor1)
            // Side by side: monitor1 runs from the parent's left edge to monitor2's left edge, and
            // monitor2 from monitor1's right edge to the parent's right. Their tops align, and the
            // 16:9 ratio on monitor1 sets the height.
            setDimensionRatio(R.id.monitor1, "16:9")
            connect(R.id.monitor1, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(
                R.id.monitor1,
                ConstraintSet.RIGHT,
                R.id.monitor2,
                ConstraintSet.LEFT
            )
            connect(R.id.monitor1, ConstraintSet.TOP, R.id.action_bar_layout, ConstraintSet.BOTTOM)
            connect(
                R.id.monitor1,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )
            // 视图2
            connect(R.id.monitor2, ConstraintSet.LEFT, R.id.monitor1, ConstraintSet.RIGHT)
            // connect replaces any earlier constraint on the same side, so monitor2's portrait
            // anchors are overwritten without clearing it.
            connect(R.id.monitor2, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(R.id.monitor2, ConstraintSet.TOP, R.id.monitor1, ConstraintSet.TOP)

            //控制器
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.LEFT,
                R.id.space_controller_landscape_left,
                ConstraintSet.RIGHT
            )
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )

            //时间轴
            clear(R.id.fl_timebar_view)
            // The time bar is cleared and pinned to the bottom, left and right of the parent; its
            // height is fixed to 50 dp below.
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }

        constraintSet.applyTo(binding.clCameraPanel)
        // Reassigning layoutParams after changing the height makes the view request a new layout.
        binding.flTimebarView.layoutParams.also { it.height = DensityUtil.dip2px(50.0f) }.also {
            binding.flTimebarView.layoutParams = it
        }
        // In landscape the download and full-screen buttons are hidden; portraitScreen shows them
        // again.
        binding.cameraCloudController.setChildGone(R.id.iv_cloud_download, R.id.iv_full_screen)
    }


    private fun portraitScreen() {
        if (operateWindowFullScreenFlag()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Uses a nullable lookup, so a missing action bar view is skipped instead of throwing.
        val actionBarLayout = findViewById<View?>(R.id.action_bar_layout)
        actionBarLayout?.visible()
        binding.clFullScreenTooBar.gone()
        binding.rlTime.visible()

        val constraintSet = ConstraintSet().apply {
            clone(binding.clCameraPanel)
            // 为两个监控视图设置约束关系
            // 视图1
            clear(R.id.monitor1)
            setDimensionRatio(R.id.monitor1, "16:9")
            // Stacked layout: monitor1 sits below the action bar with a top margin and spans the
            // width. monitor2 sits below monitor1, the controller below monitor2, and the time bar
            // between rl_time and the parent's bottom.
            setMargin(
                R.id.monitor1, ConstraintSet.TOP,
                getResources().getDimension(R.dimen.thing_mg_22).toInt()
            )
            connect(R.id.monitor1, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(
                R.id.monitor1,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(R.id.monitor1, ConstraintSet.TOP, R.id.action_bar_layout, ConstraintSet.BOTTOM)

            // 视图2
            connect(R.id.monitor2, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(
                R.id.monitor2,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(R.id.monitor2, ConstraintSet.TOP, R.id.monitor1, ConstraintSet.BOTTOM)

            //控制器
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                R.id.camera_cloud_controller,
                ConstraintSet.TOP,
                R.id.monitor2,
                ConstraintSet.BOTTOM
            )

            //时间轴
            clear(R.id.fl_timebar_view)
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(R.id.fl_timebar_view, ConstraintSet.TOP, R.id.rl_time, ConstraintSet.BOTTOM)
            connect(
                R.id.fl_timebar_view,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(binding.clCameraPanel)
        // Full screen always becomes visible again in portrait. Download becomes visible only when
        // the config supports it.
        binding.cameraCloudController.setChildVisible(R.id.iv_full_screen)
        val config = mViewModel.playBackConfigBean.value
        if (config?.isSupportDownload == true) {
            binding.cameraCloudController.setChildVisible(R.id.iv_cloud_download)
        }
    }

    internal fun onDeviceStateChanged(status: CameraDevOnlineStatus) {
        when (status) {
            // SLEEP hides the no-SD-card panel and re-enables the calendar icon. OFFLINE disables
            // every controller button. BUS does both of those. Other states change nothing here.
            CameraDevOnlineStatus.SLEEP -> {
                setPlaybackNoSdcardVisibility(false)
                errorCameraPlaybackUI()
            }

            CameraDevOnlineStatus.OFFLINE -> {
                allControllerBtnEnableState(false)
            }

            CameraDevOnlineStatus.BUS -> {
                setPlaybackNoSdcardVisibility(false)
                allControllerBtnEnableState(false)
            }

            else -> {}
        }
    }

    internal fun onWakeUpDev(isWaking: Boolean) {
        // A false result shows an error toast. A true result clears the no-SD-card panel through
        // showVideoLoading.
        if (!isWaking) {
            showToast(R.string.ipc_errmsg_awaken_without_permission, 2)
        } else {
            showVideoLoading()
        }
    }

    internal fun updateControllerStateWithAllMonitor(status: VideoPlayStatus?) {
        status ?: return

        // Handles the shared buttons (pause, mute, full screen) from any monitor's status. A
        // status of null is ignored.
        when (status.status) {
            VideoPlayStatus.PlayStatus.LOADING_STREAM -> {
                if (status.isSuccess) {
                    setAllMonitorControllerBtnEnable(false)
                }
            }

            VideoPlayStatus.PlayStatus.CONNECTING -> setAllMonitorControllerBtnEnable(false)
            VideoPlayStatus.PlayStatus.PAUSE -> {
                updatePlayUIStatus(false)
            }

            VideoPlayStatus.PlayStatus.RECORD_LOADING -> {
                if (!status.isSuccess) setAllMonitorControllerBtnEnable(false)
            }

            VideoPlayStatus.PlayStatus.RECORD_EMPTY -> {
                setAllMonitorControllerBtnEnable(false)
                setMonitorFullScreenBtnEnable(true)
            }

            // Example: monitor1 reports a successful PLAY while monitor2 is still CONNECTING.
            // allPlaying is false, so the timeline call at the inner branch runs but pause and
            // mute stay disabled. They are enabled only when both succeed and nothing is
            // recording.
            VideoPlayStatus.PlayStatus.PLAY -> {
                if (status.isSuccess) {
                    val allPlaying = monitors.all { monitor ->
                        val playStatus = monitor.getVideoPlayStatus()
                        playStatus?.status == VideoPlayStatus.PlayStatus.PLAY && playStatus.isSuccess
                    }
                    if (!mViewModel.isRecording) {
                        if (allPlaying) {
                            setAllMonitorControllerBtnEnable(true)
                            updatePlayUIStatus(true)
                        } else {
                            val videoPlayStatus = monitors[0].getVideoPlayStatus()
                            if (videoPlayStatus?.status == VideoPlayStatus.PlayStatus.PLAY
                                && videoPlayStatus.isSuccess
                            ) {
                                binding.ctvPlayback.setQueryNewVideoData(false)
                            }
                        }
                    }
                } else {
                    setAllMonitorControllerBtnEnable(false)
                }
                // Full screen is re-enabled for any PLAY status, whether or not it succeeded.
                setMonitorFullScreenBtnEnable(true)
            }

            // OVER shows the resume icon, disables record, pause and mute, and leaves full screen
            // usable.
            VideoPlayStatus.PlayStatus.OVER -> {
                updatePlayUIStatus(false)
                setAllMonitorControllerBtnEnable(false)
                setMonitorFullScreenBtnEnable(true)
            }

            VideoPlayStatus.PlayStatus.SDCARD_FORMAT, VideoPlayStatus.PlayStatus.SDCARD_ERROR -> {
                setAllMonitorControllerBtnEnable(false)
            }

            else -> {}
        }
    }

    internal fun updateControllerStateWithSelectedMonitor(status: VideoPlayStatus?) {
        status ?: return
        // Applies the snapshot, record, delete and download rules for a selected monitor's status.
        // A status of null is ignored.
        when (status.status) {
            VideoPlayStatus.PlayStatus.LOADING_STREAM -> {
                if (status.isSuccess) setSelectedMonitorControllerBtnEnable(false)

            }

            VideoPlayStatus.PlayStatus.CONNECTING -> {
                setSelectedMonitorControllerBtnEnable(false)
            }

            VideoPlayStatus.PlayStatus.RECORD_LOADING -> {
                if (!status.isSuccess) setSelectedMonitorControllerBtnEnable(false)
            }

            VideoPlayStatus.PlayStatus.RECORD_EMPTY -> {
                setSelectedMonitorControllerBtnEnable(false)
            }

            VideoPlayStatus.PlayStatus.PLAY -> {
                if (status.isSuccess) {
                    // Buttons are enabled only when every selected monitor plays successfully and
                    // nothing is recording. While recording they are left as they are, so the
                    // recording handler stays in control.
                    val allPlaying = monitors.filter { it.isSelected }.all { monitor ->
                        val playStatus = monitor.getVideoPlayStatus()
                        playStatus?.status == VideoPlayStatus.PlayStatus.PLAY && playStatus.isSuccess
                    }
                    if (allPlaying) {
                        if (!mViewModel.isRecording) setSelectedMonitorControllerBtnEnable(true)
                    } else {
                        setSelectedMonitorControllerBtnEnable(false)
                    }
                } else {
                    setSelectedMonitorControllerBtnEnable(false)
                }
            }

            // OVER disables only snapshot and record, and leaves delete and download as they were.
            VideoPlayStatus.PlayStatus.OVER -> {
                binding.cameraCloudController.setChildEnabled(
                    false, R.id.iv_cloud_snapshot, R.id.iv_cloud_record
                )
            }

            VideoPlayStatus.PlayStatus.SDCARD_FORMAT, VideoPlayStatus.PlayStatus.SDCARD_ERROR -> {
                setSelectedMonitorControllerBtnEnable(false)
            }

            else -> {}
        }
    }

    internal fun onPlayVideoStatus(status: VideoPlayStatus) {
        // Called only with monitor 0's status. It drives the page-level views: the no-SD-card
        // panel, calendar icon, timeline clips, network tip and SD-card dialogs.
        when (status.status) {
            VideoPlayStatus.PlayStatus.LOADING_STREAM -> {
                if (status.isSuccess) {
                    showVideoLoading()
                    // An empty day list triggers a fetch of the calendar's current month, with
                    // false as the first argument. The user-driven month queries pass true.
                    if (dayAdapter?.isEmpty == true) {
                        mViewModel.getPlayBackCalendarDataFromMonth(
                            false,
                            calendarManager.curYear,
                            calendarManager.curMonth
                        )
                    }
                    // Only a Boolean payload is checked. false clears the timeline clips, while
                    // true or another payload type leaves them.
                    if (status.`object` is Boolean) {
                        val isNoRecord: Boolean = status.`object` as Boolean
                        if (!isNoRecord) {
                            updateTimerRuler(null, null)
                        }
                    }
                }
            }

            VideoPlayStatus.PlayStatus.CONNECTING -> {
                if (status.isSuccess) {
                    showVideoLoading()
                    showConnecting()
                } else {
                    errorCameraPlaybackUI()
                }
            }

            VideoPlayStatus.PlayStatus.RECORD_LOADING -> {
                if (!status.isSuccess) {
                    errorCameraPlaybackUI()
                    updateTimerRuler(null, null)
                }
            }

            VideoPlayStatus.PlayStatus.RECORD_EMPTY -> {
                errorBySdcardCameraPlaybackUI()
                updateTimerRuler(null, null)
            }

            VideoPlayStatus.PlayStatus.PLAY -> {
                // The timeline becomes touchable for any PLAY status, which undoes the lock set
                // while the device sleeps.
                controlTimeBar(false)
                if (status.isSuccess) {
                    if (!mViewModel.isRecording) showNetworkTip()

                    if (status.`object` != null) {
                        // For PLAY the payload is cast to PlayBackBean, so any other non-null type
                        // throws ClassCastException. The ruler is updated only when both piece
                        // fields are present.
                        val bean: PlayBackBean = status.`object` as PlayBackBean
                        if (bean.currentTimePieceBean != null && bean.timePieceBeans != null) {
                            updateTimerRuler(bean.timePieceBeans, bean.currentTimePieceBean)
                        }
                    }
                } else {
                    errorCameraPlaybackUI()
                }
            }

            VideoPlayStatus.PlayStatus.OVER -> {
                if (status.`object` != null) {
                    val bean: PlayBackBean = status.`object` as PlayBackBean
                    showVideoLoading()
                    if (bean.currentTimePieceBean != null) {
                        // Moves the cursor to the end of the finished piece. endTime is in
                        // seconds, so 3600 becomes 3600000 ms.
                        setCurrentTimeInMillisecond(bean.currentTimePieceBean.endTime * 1000L)
                    }
                } else {
                    showVideoLoading()
                }
            }

            VideoPlayStatus.PlayStatus.SDCARD_FORMAT -> {
                errorBySdcardCameraPlaybackUI()
            }

            VideoPlayStatus.PlayStatus.SDCARD_ERROR -> {
                errorBySdcardCameraPlaybackUI()
                // On confirm, both monitors show the format loading message, and the format
                // progress then comes back through onSdcardFormat.
                dialogAssist?.showFormatSDCardDialog(object : DialogActionListener() {
                    override fun onConfirm(o: Any): Boolean {
                        monitors.forEach { monitor ->
                            monitor.showVideoLoading(4, R.string.ipc_sdcard_format)
                        }
                        return super.onConfirm(o)
                    }
                })
            }

            VideoPlayStatus.PlayStatus.P2P_CONNECTED -> {
                val config = mViewModel.playBackConfigBean.value
                // Download appears only when it is supported and the screen is portrait. Landscape
                // always hides it, just as landscapeScreen does.
                if (config?.isSupportDownload == true && isPortrait) {
                    binding.cameraCloudController.setChildVisible(R.id.iv_cloud_download)
                } else {
                    binding.cameraCloudController.setChildGone(R.id.iv_cloud_download)
                }
            }

            VideoPlayStatus.PlayStatus.PREVIEW_PLAY -> {
                if (status.`object` != null) {
                    val bean: PlayBackBean = status.`object` as PlayBackBean
                    if (bean.currentTimePieceBean != null && bean.timePieceBeans != null) {
                        updateTimerRuler(bean.timePieceBeans, bean.currentTimePieceBean)
                    }
                }
            }

            VideoPlayStatus.PlayStatus.NO_SDCARD -> {
                errorByNoSdcardCameraPlaybackUI()
            }

            else -> {}
        }
    }

    /**
     * The calendar icon comes back through the loading, connecting and error paths. The event
     * filter is re-enabled only when the time-bar selection view closes.
     */
    private fun errorByNoSdcardCameraPlaybackUI() {
        setPlaybackNoSdcardVisibility(true)
        binding.ivPlayCalendar.isEnabled = false
        binding.ivEventFilter.isEnabled = false
    }

    private fun setCurrentTimeInMillisecond(currentTimeMill: Long) {
        binding.ctvPlayback.setCurrentTimeInMillisecond(currentTimeMill)
    }

    private fun showNetworkTip() {
        // The tip shows only once per activity, and only when the network type string equals
        // "gprs".
        if (!isShowNetTip && "gprs" == NetworkUtil.getNetConnType(AppUtils.getContext())
        ) {
            binding.cameraNetworkLayout.show()
            isShowNetTip = true
        }
    }

    private fun showConnecting() {
        setPlaybackNoSdcardVisibility(false)
        binding.ivPlayCalendar.isEnabled = true
    }

    /**
     * Also drives the record button. A pausable state enables record, and a paused or finished
     * state disables it.
     */
    private fun updatePlayUIStatus(isCanPause: Boolean) {
        playStateChange(isCanPause)

        binding.cameraCloudController.setChildEnabled(isCanPause, R.id.iv_cloud_record)
        if (isCanPause) {
            binding.ctvPlayback.setQueryNewVideoData(false)
        }
    }


    private fun errorCameraPlaybackUI() {
        setPlaybackNoSdcardVisibility(false)
        binding.ivPlayCalendar.isEnabled = true
    }

    internal fun onDevSleepStatus(isSleep: Boolean) {
        // The timeline is locked while the device sleeps. A later PLAY status unlocks it through
        // controlTimeBar(false).
        controlTimeBar(isSleep)
        if (isSleep) {
            setPlaybackNoSdcardVisibility(false)
            errorCameraPlaybackUI()
        }
    }

    private fun controlTimeBar(isTimebarNoTouch: Boolean) {
        binding.ctvPlayback.setNotTouch(isTimebarNoTouch)
    }

    internal fun onRecordStatus(status: PlayBackRecordStatus) {
        // When recording stops, the indicator is reset. Unless the stop came with OVER, snapshot,
        // mute, pause, delete and download are re-enabled. A successful stop animates from the
        // record button and shows the saved file path taken from msg.
        if (!status.isRecord) {
            stopRecordRefresh()
            if (status.status != VideoPlayStatus.PlayStatus.OVER) {
                otherControllerBtnEableLiveState(true)
                setDeleteAndDownloadEnabled(true)
            }

            if (status.isSuccess) {
                val filePath = status.msg
                startVideoSnapshot(R.id.iv_cloud_record)
                showPhoto(
                    filePath,
                    resources.getString(R.string.ipc_video_saved_tips_android)
                )
            } else {
                showToast(R.string.ipc_errmsg_record_failed, 1)
            }
            setMonitorFullScreenBtnEnable(true)
        } else {
            /* record state */
            if (status.isSuccess) {
                startRecordRefresh()
                otherControllerBtnEableLiveState(false)
                setDeleteAndDownloadEnabled(false)
            } else {
                // A negative error code only shows a toast and keeps the recording UI. Other codes
                // roll the UI back as if recording had stopped.
                if (status.errCode < 0) {
                    showToast(R.string.ipc_para_change_rec_break, 1)
                } else {
                    stopRecordRefresh()
                    showToast(R.string.fail, 1)
                    otherControllerBtnEableLiveState(true)
                    setDeleteAndDownloadEnabled(true)
                }
            }
            // Full screen is locked only while a recording has started successfully.
            setMonitorFullScreenBtnEnable(!status.isSuccess)
        }
    }

    private fun showPhoto(filePath: String?, tipStr: String) {
        if (isPortrait) {
            binding.cameraPhotoLayout.let {
                // In portrait the photo layout shows the file and tip. The last argument is true
                // only when no animation is already running on that layout.
                it.loadImage(filePath, tipStr, !it.isAnimationRunning)
            }
        } else {
            binding.cameraIvPhoto.loadImage(filePath)
            // Hide the landscape preview after three seconds
            handlerUtil.postAction(
                2096,
                { dismissPhoto() },
                3000L
            )
            // After this call, tapping the landscape preview opens the local photo and video album
            // through rxOnClick.
            RXClickUtils.clickView(binding.cameraIvPhoto, this)
        }
    }

    private fun startVideoSnapshot(controlView: Int) {
        // Runs only in landscape, and not while the preview is still animating from an earlier
        // capture.
        if (isPortrait) return
        binding.cameraIvPhoto.takeIf { !it.isAnimationRunning }?.let {
            // Cancels the pending three-second dismissal, so an earlier photo's timer cannot hide
            // this one early; showPhoto posts a fresh one afterwards.
            handlerUtil.cancelAction(2096)
            val takePhotoLocation: View = findViewById(controlView)
            // The animation starts from the given control's position within the panel and runs for
            // 1000 ms.
            val startPosition = calculateTranslationForSnapshotAnimation(
                binding.clCameraPanel,
                0.17f,
                0.2f,
                takePhotoLocation
            )
            binding.cameraIvPhoto.setFlickerAnimation(
                0.17f,
                0.2f,
                startPosition[0],
                startPosition[1],
                1000L,
                true
            )
        }
    }

    private fun dismissPhoto() {
        binding.cameraIvPhoto.visibility = View.GONE
    }

    private fun setDeleteAndDownloadEnabled(enabled: Boolean) {
        binding.cameraCloudController.setChildEnabled(
            enabled,
            R.id.iv_cloud_delete,
            R.id.iv_cloud_download
        )
    }


    /**
     * Snapshot, mute and pause are disabled together while recording or while the time selection
     * view is open.
     */
    private fun otherControllerBtnEableLiveState(enabled: Boolean) {
        binding.cameraCloudController.setChildEnabled(
            enabled,
            R.id.iv_cloud_snapshot, R.id.iv_mute, R.id.iv_pause
        )
    }

    /**
     * Resets all recording visuals together: the refresh indicator, its layout, the controller's
     * record state and the accessibility description.
     */
    private fun stopRecordRefresh() {
        binding.cameraRecordLy.stopRecordRefresh()
        binding.cameraRecordLy.gone()
        binding.cameraCloudController.recordState(false)
        binding.cameraCloudController.getChildView(R.id.iv_cloud_record).contentDescription = "thing_ipc_playback_recode_off"
    }

    fun startRecordRefresh() {
        binding.cameraRecordLy.startRecordRefresh(this)
        binding.cameraCloudController.recordState(true)
        binding.cameraCloudController.getChildView(R.id.iv_cloud_record).contentDescription = "thing_ipc_playback_record_on"
    }


    internal fun onMuteStatus(success: Boolean, isMute: Boolean) {
        if (success) {
            // false for isMute shows the unmute icon and true shows the mute icon. A failed switch
            // leaves the icon unchanged and shows an error toast.
            val mResource = if (!isMute) R.drawable.cam_controller_icon_unmute
                else R.drawable.cam_controller_icon_mute
            controllerBinding.ivMute.setImageResource(mResource)
        } else {
            showToast(R.string.fail, 1)
        }
    }

    internal fun onDeleteDataResult(success: Boolean) {
        // On success the selection closes without resuming and the clips are cleared, then the
        // dialog shows. Finally the same day is reloaded with startPlayBack. On failure only the
        // dialog shows.
        if (success) {
            showTimeBarSelectView(false, false)
            updateTimerRuler(null, null)
        }
        dialogAssist?.showDeleteResultDialog(success)
        if (success) {
            chooseCalenderData(calendarManager.chooseDayString)
        }
    }

    internal fun onDownLoadResult(result: PlayBackDownLoadStatus) {
        when (result.status) {
            PlayBackDownLoadStatus.DownLoadStatus.START -> if (result.isSuccess) {
                dialogAssist?.showDownloadProgress(0)
            } else {
                // In the error and progress branches the payload must be an Int, or the cast
                // throws. A START failure with code -1 shows no result dialog.
                val errCode = result.`object` as Int
                if (errCode != -1) {
                    dialogAssist?.showDownloadFinish(false, mDevId, errCode, null)
                }
            }
            PlayBackDownLoadStatus.DownLoadStatus.PROGRESS -> {
                val progress = result.`object` as Int
                dialogAssist?.showDownloadProgress(progress)
            }
            PlayBackDownLoadStatus.DownLoadStatus.FINISH -> {
                if (result.isSuccess) {
                    dialogAssist?.showDownloadFinish(true, mDevId, 0, null)
                } else {
                    val errCode = result.`object` as Int
                    dialogAssist?.showDownloadFinish(false, mDevId, errCode, null)
                }
                // FINISH closes the selection and resumes playback whether or not the download
                // succeeded.
                showTimeBarSelectView(false)
            }
            PlayBackDownLoadStatus.DownLoadStatus.STOP -> {
                showTimeBarSelectView(false)
                dialogAssist?.dismissDownLoadProgress()
            }
            else -> {}
        }
    }

    internal fun onSdcardFormat(success: Boolean, error: String?) {
        // A started format begins polling after 1000 ms. A failure with a non-empty error shows it
        // as a toast; an empty error shows nothing.
        if (success) {
            querySdCardFormatPercent(1000L)
        } else if (!TextUtils.isEmpty(error)) {
            dialogAssist?.showTipToast(this, error ?: "", false)
        }
    }

    internal fun onSdcardFormatPercent(success: Boolean, percent: Int) {
        if (success) {
            dialogAssist?.showSdcardFormatProgress(
                percent,
                getString(R.string.pps_formate_sd),
                150
            )
            // Example: percent 45 polls again after 1000 ms, 100 shows success and clears the
            // panel, and any value below 0 or above 100 shows failure. A failed query is retried
            // after 6000 ms, so polling ends only at a final percent.
            if (percent in 0..99) {
                querySdCardFormatPercent(1000L)
            } else if (percent == 100) {
                showToast(R.string.pps_format_succeed, 0)
                showVideoLoading()
            } else {
                showToast(R.string.fail, 1)
            }
        } else {
            querySdCardFormatPercent(6000L)
        }
    }

    internal fun onPlayBackCalendarDataFromMonth(dayMap: Map<String, List<String>>) {
        // An empty month result sets the query flag to true. A non-empty one sets it to false and
        // marks the returned days as usable.
        if (dayMap.isEmpty()) {
            calendarManager.setQuery(true)
        } else {
            calendarManager.setQuery(false)
            calendarManager.addUsableDays(dayMap)
        }
    }

    internal fun onPlayBackDateList(list: List<PlayBackDateBean>) {
        // Replaces the whole list and redraws it; updateDayText is what keeps the selected day in
        // step.
        dayAdapter?.updateData(list)
        dayAdapter?.notifyDataSetChanged()
    }

    internal fun onSnapShootResult(success: Boolean, picPath: String?) {
        if (success) {
            // The snapshot animation starts from the snapshot button before the preview is loaded.
            startVideoSnapshot(R.id.iv_cloud_snapshot)
            showPhoto(picPath, resources.getString(R.string.ipc_screenshot_saved_tips_android))
        } else {
            showToast(R.string.fail, 1)
        }
    }

    internal fun onRecVideoFrameInfo(isShowOsdTimestamp: Boolean, timestampSecond: Long) {
        // The OSD timestamp is in seconds, so 1200 moves the timeline cursor to 1200000 ms.
        setCurrentTimeInMillisecond(timestampSecond * 1000L)
    }

    private fun querySdCardFormatPercent(delay: Long) {
        // Each poll is posted under the same id, MSG_REQUEST_SD_FORMAT_PERCENT, and asks the view
        // model for the next percent. The answer comes back through onSdcardFormatPercent.
        handlerUtil.postAction(
            MSG_REQUEST_SD_FORMAT_PERCENT,
            {
                L.i(TAG, "querySdCardFormatPercent")
                mViewModel.requestSDFormatPercent()
            },
            delay
        )
    }

    private fun errorBySdcardCameraPlaybackUI() {

        setPlaybackNoSdcardVisibility(false)
        binding.ivPlayCalendar.isEnabled = true
    }

    private fun updateTimerRuler(
        pieceBeans: List<TimePieceBean>?, currentPiece: TimePieceBean?
    ) {
        L.e(TAG, "updateTimerRuler: $pieceBeans $currentPiece")
        // Passing null for both clears the clips; the status handlers use that on empty or failed
        // loads.
        binding.ctvPlayback.setRecordDataExistTimeClipsList(pieceBeans, currentPiece)
    }

    private fun showToast(resId: Int, mode: Int) {
        val icon = when (mode) {
            0 -> R.drawable.camera_success_tip
            1 -> R.drawable.camera_error_tip
            else -> R.drawable.camera_alert_tip
        }
        // Every toast goes through dialogAssist with the resolved string, so nothing shows until
        // initView has created it.
        dialogAssist?.showTipToast(this, resources.getString(resId), true)
    }

    override fun fakeConfigurationChanged(landscape: Boolean) {
        // Builds a fresh Configuration with only orientation set. It runs the layout path without
        // calling super.onConfigurationChanged.
        Configuration().apply {
            orientation = if (landscape)
                Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
            onScreenViewConfigurationChanged(this)
        }

    }

    private fun videoViewClick(isPortrait: Boolean, consumer: BaseConsumer<VideoStatusBean>?) {
        // While recording, taps do nothing. Otherwise a VideoStatusBean goes to the consumer,
        // which is null at the only call here. When quick play is unsupported, PLAY or PAUSE is
        // toggled through checkPlayStatus.
        val isRecoding = mViewModel.isRecording
        val status = videoPlayStatus?.status
        if (!isRecoding) {
            val isSupportQuickPlay: Boolean =
                mViewModel.quickPlayConfig?.isSupport ?: false
            val statusBean = VideoStatusBean(isRecoding, isSupportQuickPlay, status)
            consumer?.accept(statusBean)
            if (!isSupportQuickPlay) {
                if (status == VideoPlayStatus.PlayStatus.PLAY || status == VideoPlayStatus.PlayStatus.PAUSE) {
                    checkPlayStatus()
                }
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // Sets the system bar colour to black, then uses getPageName for both the normal title and
        // the full-screen title.
        CommonUtil.initSystemBarColor(this, Color.parseColor("#000000"), true, false)

        mTBTitleView = findViewById(R.id.tb_title_view)
        mTBTitleView?.text = getPageName()
        binding.tbFullTitle.text = getPageName()
        setDisplayHomeAsUpEnabled(R.drawable.camera_back_arrow, null)
    }

    override fun onBackPressed() {
        // Back is routed through the recording check. After it stops, the first press closes an
        // open time selection and a later press leaves. While dialogAssist is null the press has
        // no effect.
        dialogAssist?.checkRecordingAction(object :
            RecordCallback() {
            override fun onStop() {
                super.onStop()
                if (binding.ctvPlayback.isSelectTimeArea) {
                    showTimeBarSelectView(false)
                } else {
                    super@BinocularCamPlayBackPanelActivity.onBackPressed()
                }
            }
        })
    }

    fun showTimeBarSelectView(show: Boolean) {
        showTimeBarSelectView(show, true)
    }

    fun showTimeBarSelectView(show: Boolean, play: Boolean) {
        // Closing hides the download panel, zeroes the selection and hides the area. It resumes
        // playback only when play is true. Opening pauses playback.
        if (!show) {
            binding.cameraCloudOpera.visibility = View.GONE
            mSelectStartTime = 0
            mSelectEndTime = 0
            binding.ctvPlayback.showSelectTimeArea(false)
            if (play) {
                mViewModel.playBackPauseOrResume(false)
            }
        } else {
            mViewModel.playBackPauseOrResume(true)
        }

        // Snapshot, mute, pause, full screen, calendar and event filter are disabled and dimmed to
        // 0.5 while the selection is open, and restored to 1.0 when it closes.
        otherControllerBtnEableLiveState(!show)
        setMonitorFullScreenBtnEnable(!show)

        //playBack iv
        binding.ivPlayCalendar.isEnabled = !show
        binding.ivPlayCalendar.alpha = if (!show) 1.0f else 0.5f
        binding.ivEventFilter.isEnabled = !show
        binding.ivEventFilter.alpha = if (show) 0.5f else 1.0f
    }

    private fun initCalendar() {
        calendarManager = CalendarManager(this, screenWidth)
        calendarManager.setTimeZone(CameraTimeUtil.getTimeZone(mDevId))
        calendarManager.resetSelectCurrentDay()
        calendarManager.setOnChooseListener() { year, month, day, overDue, clickDay, _ ->
            L.d(TAG, "onSingleChoose year:$year month$month day $day overdue $overDue")
            // A click on an overdue day is ignored unless clickDay is 0. clickDay 0 also dismisses
            // the calendar after the day is applied. Example: overDue true with clickDay 1 changes
            // nothing.
            val isDismiss = clickDay == 0
            if (!overDue || isDismiss) {
                calendarManager.setCurrentSelectedDay(year, month, day)
                updateDayText(calendarManager.selectedDayString)
                chooseCalenderData(calendarManager.chooseDayString)
                if (isDismiss) {
                    calendarManager.dismiss()
                }
            }
        }
        calendarManager.setOnCalenderShiftListener(object : CalendarManager.OnCalenderOperateListener {
            override fun onPreMonthClick(year: Int, month: Int) {
                // Changing month sets the query flag and asks for that month's days with true as
                // the first argument.
                calendarManager.setQuery(true)
                queryCalenderData(year, month)
            }

            override fun onNextMonthClick(year: Int, month: Int) {
                calendarManager.setQuery(true)
                queryCalenderData(year, month)
            }

            override fun onTodayClick() {
                calendarManager.setQuery(true)
                // The label uses getTodayString2 while playback uses todayString, so the two today
                // strings must name the same day.
                updateDayText(calendarManager.getTodayString2())
                chooseCalenderData(calendarManager.todayString)
            }

            override fun cancel() {}
        })
    }

    fun chooseCalenderData(day: String?) {
        // Every day choice starts playback for that day with true as the second argument.
        mViewModel.startPlayBack(day, true)
    }

    fun queryCalenderData(year: Int, month: Int) {
        mViewModel.getPlayBackCalendarDataFromMonth(true, year, month)
    }

    override fun getPageName(): String = getString(R.string.pps_flashback)

    override fun rxOnClick(view: View) {
        when (view.id) {
            R.id.camera_toolbar_back -> switchToPortrait()
            R.id.camera_full_record_btn -> recordClick()

            R.id.iv_play_calendar -> {
                calendarManagerShow()
            }

            R.id.camera_full_snapshot_btn -> {
                startSnapshot()
            }

            R.id.camera_tv_goto_photos,
            R.id.camera_iv_photo -> {
                UrlRouterUtils.gotoLocalVideoPhoto(this, mDevId, CameraUIThemeUtils.getCurrentThemeId())
            }

            R.id.ll_cloud_download -> {
                // Starts the download for the range the timeline last reported. A cancel closes
                // the selection and resumes playback.
                dialogAssist?.startDownLoad(
                    mSelectStartTime,
                    mSelectEndTime,
                    object :DialogActionListener() {
                        override fun onCancel(o: Any): Boolean {
                            showTimeBarSelectView(false)
                            return super.onCancel(o)
                        }
                    }
                )
            }
        }
    }

    private fun startSnapshot() {
        // Check to store permission
        if (PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 10)) {
            mViewModel.snapshot(this, RotateUtil.getRotate(rotateZ, mDevId))
        }
    }

    fun recordClick() {
        if (PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 10)) {
            // Toggles recording. A new recording gets its path from IPCCameraUtils.recordPath and
            // the current epoch milliseconds as a string for its last argument.
            if (mViewModel.isRecording) {
                mViewModel.stopRecordVideo()
            } else {
                val fileName: String = IPCCameraUtils.recordPath(mDevId)
                mViewModel.startVideoRecord(
                    applicationContext,
                    RotateUtil.getRotate(rotateZ, mDevId),
                    fileName,
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    private fun calendarManagerShow() {
        // Despite its name, it only asks for the current calendar month's data, with true as the
        // first argument, after the recording check.
        checkRecordingAction(object : RecordCallback() {
            override fun onStop() {
                mViewModel.getPlayBackCalendarDataFromMonth(
                    true,
                    calendarManager.curYear,
                    calendarManager.curMonth
                )
            }
        })
    }

    fun checkRecordingAction(callback: RecordCallback) {
        // The wrapper runs the base onStop first and then the caller's onStop, so callers act only
        // after recording has been dealt with.
        dialogAssist?.checkRecordingAction(object : RecordCallback() {
            override fun onStop() {
                super.onStop()
                callback.onStop()
            }
        })
    }

    private fun eachMonitor(block: (BinocularCamPlayBackMonitorView) -> Unit) {
        monitors.forEach(block)
    }

    private fun eachSelectedMonitor(block: (BinocularCamPlayBackMonitorView) -> Unit) {
        monitors.filter { it.isSelected }.forEach(block)
    }

    private fun <T> observe(liveData: LiveData<T>, function: (T) -> Unit) {
        // Observers are bound to this activity's lifecycle, so each callback runs only while it is
        // at least started.
        liveData.observe(this) { function(it) }
    }

    /**
     * Kept as a nested class holding a weak reference, so the timeline listener does not keep a
     * destroyed activity alive.
     */
    class OnBarMoveListener(activity: BinocularCamPlayBackPanelActivity) :
        PlayBackTimebarView.OnBarMoveListener {
        internal val activityWeak = WeakReference(activity)
        override fun onBarMove(screenLeftTime: Long, screenRightTime: Long, currentTime: Long) {
        }

        override fun onBarActionDown() {}
        override fun onBarMoveFinish(
            startTime: Long,
            endTime: Long,
            currentTime: Long,
            type: Long,
            isEvent: Boolean
        ) {
            // When start, end and current are all -1, the timeline is only allowed to query data
            // again. Any other move seeks after the recording check.
            if (-1L == startTime && -1L == endTime && -1L == currentTime) {
                activityWeak.get()?.binding?.ctvPlayback?.setCanQueryData()
            } else {
                activityWeak.get()?.run {
                    checkRecordingAction(object : RecordCallback() {
                        override fun onStop() {
                            // Timeline values are in seconds and seekTo takes milliseconds, so
                            // currentTime 120 becomes 120000.
                            mViewModel.seekTo(currentTime * 1000L, startTime * 1000L, endTime * 1000L)
                        }

                        override fun onCancel() {
                            binding.ctvPlayback.setCanQueryData()
                        }
                    })
                }
            }
        }
    }

    companion object {
        private const val TAG = "BinocularCamPlayBackPan"
        /**
         * The handlerUtil id under which each SD-card format poll is posted.
         */
        const val MSG_REQUEST_SD_FORMAT_PERCENT = 1025
    }
}
