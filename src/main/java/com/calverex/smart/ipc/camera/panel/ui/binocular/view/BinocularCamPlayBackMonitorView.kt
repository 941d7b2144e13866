/*
 * Shows one sub-camera's playback video with a status overlay and a zoom button, and keeps the
 * overlay in step with the playback model. The host sets the model and callbacks, then calls
 * onLoadData, which creates the video view and subscribes to the model's max-scale, play-state and
 * online-state callbacks. Each play or online update is cached in videoPlayStatus or
 * devOnlineState before it redraws the overlay, so showState and showErrorState can rank a
 * successful CONNECTING status first and a BUS device second. Attaching regenerates the model's
 * monitor and resumes the video view; detaching pauses it.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener
import com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback
import com.calverex.smart.camera.panelimpl.binocular.data.model.BinocularSubCamPlaybackModel
import com.calverex.smart.camera.uiview.extend.visibleOrInvisible
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.databinding.CamViewBinocularPlaybackMonitorBinding
import com.calverex.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackBean
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus
import com.calverex.smart.utils.ProgressUtil

class BinocularCamPlayBackMonitorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Given to the video view in onLoadData. onCreated binds the model's monitor to the rendered
     * view; autoRotation starts true and flips on each click, so taps pass true, false, true and
     * so on.
     */
    private lateinit var callback: AbsVideoViewCallback
    private lateinit var binding: CamViewBinocularPlaybackMonitorBinding

    /**
     * Last values pushed by the model, also writable through setVideoPlayStatus, and read before
     * any overlay is drawn.
     */
    private var devOnlineState: CameraDevOnlineStatus? = null
    private var videoPlayStatus: VideoPlayStatus? = null
    private var mModel: BinocularSubCamPlaybackModel? = null

    private var onVideoViewClick: (() -> Unit)? = null
    private var onRetryPlay: (() -> Unit)? = null
    private var onVideoPlayStateChanged: ((VideoPlayStatus) -> Unit)? = null

    init {
        // attachToParent is true, so the inflated layout becomes a direct child of this
        // RelativeLayout.
        binding = CamViewBinocularPlaybackMonitorBinding.inflate(LayoutInflater.from(context), this, true)

        callback = object : AbsVideoViewCallback() {
            var autoRotation = true
            override fun onCreated(view: Any?) {
                // A non-null view that does not implement IRegistorIOTCListener throws
                // ClassCastException here, unlike the as? cast in onAttachedToWindow.
                mModel?.generateMonitor(view as IRegistorIOTCListener)
                binding.cameraPlaybackVideoView.setEapilViewTemple(mModel?.devId, 4)
                binding.cameraPlaybackVideoView.setEapilViewMode(0)
                binding.cameraPlaybackVideoView.setEapilRenderType(0)
            }

            override fun videoViewClick() {
                binding.cameraPlaybackVideoView.setAutoRotation(autoRotation)
                autoRotation = !autoRotation
            }
        }

        // Clicks on the whole layout, not only the video area, reach onVideoViewClick.
        setOnClickListener {
            onVideoViewClick?.invoke()
        }
    }

    /**
     * setMModel must be called first: with a null model createVideoView gets a null devId and the
     * model callbacks are never registered, and a model set later is not subscribed.
     */
    fun onLoadData() {
        // Returning false leaves touches unconsumed, so the video view still handles them itself.
        binding.cameraPlaybackVideoView.setOnTouchListener { _, _ -> false }
        binding.cameraPlaybackVideoView.setScalable(false)
        binding.cameraPlaybackVideoView.setViewCallback(callback)
        binding.cameraPlaybackVideoView.createVideoView(mModel?.devId)
        // Zoom sync runs both ways: zoom changes update the button label, and button picks set the
        // exact scale.
        binding.cameraPlaybackVideoView.setZoomListener { _, currentVideoScale ->
            updateScaleButtonText(currentVideoScale)
        }
        binding.cameraPlaybackScaleButton.setClickCallback { scale -> binding.cameraPlaybackVideoView.setExactScaleFactor(scale) }

        this.mModel?.run {
            setOnMaxScaleFactorChanged { onMaxScaleFactor(it) }
            // Caching before onPlayVideoStatus lets showState check the new status; the host is
            // notified last.
            setOnVideoPlayStateChanged {
                this@BinocularCamPlayBackMonitorView.videoPlayStatus = it
                onPlayVideoStatus(it)
                this@BinocularCamPlayBackMonitorView.onVideoPlayStateChanged?.invoke(it)
            }
            setOnDevOnlineStateCallback {
                this@BinocularCamPlayBackMonitorView.devOnlineState = it
                onDeviceStateChanged(it)
            }
        }
    }

    /**
     * super is not called, so the View's own selected flag never changes; with no model this does
     * nothing and isSelected returns false.
     */
    override fun setSelected(selected: Boolean) {
        if (mModel == null) {
            return
        }
        mModel?.isSelected = selected
        binding.viewSelected.visibleOrInvisible(mModel?.isSelected == true)
    }

    override fun isSelected(): Boolean {
        return mModel != null && mModel?.isSelected == true
    }

    /**
     * Runs on every attach, so the monitor is rebuilt against whatever createdView returns; if
     * that is not an IRegistorIOTCListener, null is passed to generateMonitor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val createdView = binding.cameraPlaybackVideoView.createdView()
        (createdView as? View)?.setOnTouchListener(null)
        mModel?.generateMonitor(createdView as? IRegistorIOTCListener)
        binding.cameraPlaybackVideoView.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.cameraPlaybackVideoView.onPause()
    }

    /**
     * Only SLEEP, OFFLINE and BUS change the overlay; OFFLINE calls setState directly and skips
     * the checks in showState.
     */
    private fun onDeviceStateChanged(devOnlineStatus: CameraDevOnlineStatus?) {
        when (devOnlineStatus) {
            CameraDevOnlineStatus.SLEEP -> errorCameraPlaybackUI(R.string.ipc_errmsg_device_sleep_tip, R.string.ipc_panel_open_camera)
            CameraDevOnlineStatus.OFFLINE -> binding.cameraLoadingImg.setState(
                4,
                context.getString(R.string.equipment_offline)
            )
            CameraDevOnlineStatus.BUS -> errorCameraInBusy()
            else -> {}
        }
    }

    /**
     * A failed LOADING_STREAM and a successful RECORD_LOADING leave the overlay unchanged.
     */
    private fun onPlayVideoStatus(status: VideoPlayStatus) {
        when (status.status) {
            VideoPlayStatus.PlayStatus.LOADING_STREAM -> {
                if (status.isSuccess) {
                    showVideoLoading(1, R.string.ipc_status_stream)
                }
            }
            VideoPlayStatus.PlayStatus.CONNECTING -> {
                if (status.isSuccess) {
                    showVideoLoading(1, R.string.ipc_errmsg_stream_connect)
                } else {
                    errorCameraPlaybackUI(R.string.ipc_errmsg_stream_connectfail)
                }
            }
            VideoPlayStatus.PlayStatus.RECORD_LOADING -> {
                if (!status.isSuccess) {
                    ProgressUtil.hideLoading()
                    errorCameraPlaybackUI(R.string.ipc_errormsg_data_load_failed, R.string.ipc_panel_monitor_retry)
                }
            }
            VideoPlayStatus.PlayStatus.RECORD_EMPTY -> {
                ProgressUtil.hideLoading()
                showVideoLoading(4, R.string.ipc_playback_no_records_today)
            }
            // A successful PLAY clears the overlay only while the model is not recording.
            VideoPlayStatus.PlayStatus.PLAY -> {
                ProgressUtil.hideLoading()
                if (status.isSuccess) {
                    //如果不在录制中
                    if (mModel?.isRecording != true) {
                        showCameraPlaybackUI()
                    }
                } else {
                    errorCameraPlaybackUI(R.string.ipc_status_stream_failed)
                }
            }
            // Both branches show the same end message, whatever object holds.
            VideoPlayStatus.PlayStatus.OVER -> {
                if (status.`object` != null) {
                    val bean = status.`object` as PlayBackBean
                    showVideoLoading(4, R.string.ipc_video_end)
                } else {
                    showVideoLoading(4, R.string.ipc_video_end)
                }
            }
            else -> {}
        }
    }

    /**
     * isCallback is false, so no retry click is bound.
     */
    fun showCameraPlaybackUI() {
        showState(2, null, false)
    }

    /**
     * For example, RECORD_EMPTY calls showVideoLoading(4, …), which becomes showState(4, text,
     * true); since 4 is not 3, no retry listener is set.
     */
    fun showVideoLoading(state: Int, @StringRes stringId: Int) {
        showState(state, context.getString(stringId), true)
    }

    fun errorCameraPlaybackUI(@StringRes stringId: Int) {
        val primaryText = context.getString(stringId)
        val retryText = context.getString(R.string.ipc_panel_monitor_retry)
        showErrorState(primaryText, retryText)
    }

    fun errorCameraPlaybackUI(@StringRes primaryTextId: Int, @StringRes retryTextId: Int) {
        val primaryText = context.getString(primaryTextId)
        val retryText = context.getString(retryTextId)
        showErrorState(primaryText, retryText)
    }

    /**
     * While the last status is a successful CONNECTING, the connecting overlay replaces any requested state.
     * While the device is BUS, the busy error replaces it. Both checks run before the state is
     * applied.
     */
    private fun showState(state: Int, msg: String?, isCallback: Boolean) {
        // For example, a successful CONNECTING update caches that status, so its own
        // showVideoLoading(1, …) is redirected to showConnecting, which shows the same text. A
        // failed CONNECTING does not match this check, so the error overlay appears.
        if (videoPlayStatus?.status==VideoPlayStatus.PlayStatus.CONNECTING && videoPlayStatus?.isSuccess == true){
            showConnecting()
            return
        }
        if(devOnlineState == CameraDevOnlineStatus.BUS){
            errorCameraInBusy()
            return
        }
        binding.cameraLoadingImg.setState(state, msg)
        // Callers in this class pass 1, 2 or 4, so this branch runs only when outside code passes
        // 3 to showVideoLoading.
        if (isCallback && state == 3) {
            val errorView: View = binding.cameraLoadingImg.getChildView(R.id.tv_error)
            errorView.setOnClickListener { onRetryPlay?.invoke() }
        }
    }

    /**
     * Uses the same priority checks as showState, but always binds the retry click, because error
     * layouts always offer retry.
     */
    private fun showErrorState(primaryText: String, retryText: String) {
        if (videoPlayStatus?.status==VideoPlayStatus.PlayStatus.CONNECTING && videoPlayStatus?.isSuccess == true){
            showConnecting()
            return
        }
        if(devOnlineState == CameraDevOnlineStatus.BUS){
            errorCameraInBusy()
            return
        }
        binding.cameraLoadingImg.setErrorState(primaryText, retryText)
        val errorView: View = binding.cameraLoadingImg.getChildView(R.id.tv_error)
        errorView.setOnClickListener { onRetryPlay?.invoke() }
    }

    fun showConnecting() {
        binding.cameraLoadingImg.setState(1, context.getString(R.string.ipc_errmsg_stream_connect))
    }

    /**
     * Uses its own busy and P2P-retry texts, and binds retry without checking the cached state,
     * since this is the outcome those checks lead to.
     */
    private fun errorCameraInBusy() {
        binding.cameraLoadingImg.setErrorState(
            context.getString(R.string.ipc_state_busy),
            context.getString(R.string.ipc_p2p_connect_retry)
        )
        val errView = binding.cameraLoadingImg.getChildView(R.id.tv_error)
        errView.setOnClickListener { onRetryPlay?.invoke() }
    }

    private fun updateScaleButtonText(currentVideoScale: Float) {
        binding.cameraPlaybackScaleButton.updateCurrentScaleFactor(currentVideoScale)
    }

    /**
     * Values of zero or less are ignored; otherwise the button and the video view get the same
     * maximum, so button choices cannot go past what the view allows.
     */
    private fun onMaxScaleFactor(maxScaleFactor: Float) {
        if (maxScaleFactor > 0) {
            binding.cameraPlaybackScaleButton.setMaxScaleFactor(maxScaleFactor)
            binding.cameraPlaybackVideoView.setMaxScaleFactor(maxScaleFactor)
        }
    }

    fun getMModel(): BinocularSubCamPlaybackModel? {
        return mModel
    }

    fun setMModel(mModel: BinocularSubCamPlaybackModel?) {
        this.mModel = mModel
    }

    fun getOnVideoViewClick(): (() -> Unit)? {
        return onVideoViewClick
    }

    fun setOnVideoViewClick(onVideoViewClick: (() -> Unit)?) {
        this.onVideoViewClick = onVideoViewClick
    }

    fun getOnRetryPlay(): (() -> Unit)? {
        return onRetryPlay
    }

    fun setOnRetryPlay(onRetryPlay: (() -> Unit)?) {
        this.onRetryPlay = onRetryPlay
    }

    fun getOnVideoPlayStateChanged(): ((VideoPlayStatus) -> Unit)? {
        return onVideoPlayStateChanged
    }

    fun setOnVideoPlayStateChanged(onVideoPlayStateChanged: ((VideoPlayStatus) -> Unit)?) {
        this.onVideoPlayStateChanged = onVideoPlayStateChanged
    }

    fun getVideoPlayStatus(): VideoPlayStatus? {
        return videoPlayStatus
    }

    /**
     * Overwriting the cache changes how the next overlay request is ranked, until the model
     * reports a new status.
     */
    fun setVideoPlayStatus(videoPlayStatus: VideoPlayStatus?) {
        this.videoPlayStatus = videoPlayStatus
    }
}
