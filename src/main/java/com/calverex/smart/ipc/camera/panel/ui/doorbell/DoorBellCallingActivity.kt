/*
 * Shows a full-screen incoming doorbell call that can appear over the lock screen, with the device
 * name and a snapshot, and lets the user answer or refuse it. Intent extras give the device id,
 * message type and auto-accept flag before the layout is set, and DoorBellPresenter reports back
 * through onGetDeviceBean and loadPicture. The ringtone starts on the first window focus, and each
 * resume restarts a 30-second timer that closes the page. Answering or refusing stops the call
 * service's ringing and hands off to the presenter, while destroyCall tears everything down once,
 * from onPause when finishing or from onDestroy.
 */
package com.calverex.smart.ipc.camera.panel.ui.doorbell

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraDialogUtil
import com.calverex.smart.camera.panelimpl.doorbell.image.DoorBellPresenter
import com.calverex.smart.camera.push.DoorBellCallService
import com.calverex.smart.camera.uiview.loading.ErrorLoadingView
import com.calverex.smart.camera.uiview.view.DrawableTextView
import com.calverex.smart.camera.utils.ActivityUtils
import com.calverex.smart.camera.utils.L
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.panel.api.base.basemvp.BaseMVPCompatActivity
import com.calverex.smart.ipc.panel.api.base.basemvp.IBasePresenter
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellModel
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellPresenter
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellView
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.stencil.component.media.MediaUtils
import com.calverex.stencil.component.media.PlayMediaEnum

/**
 * Describe: Doorbell open and refuse page
 */

class DoorBellCallingActivity : BaseMVPCompatActivity<IDoorBellPresenter>() ,IDoorBellView{

    private lateinit var imgSpeakerCancel: DrawableTextView
    private lateinit var imgSpeakerActive: DrawableTextView
    private lateinit var imgLoading: ErrorLoadingView
    private lateinit var tvDoorbellTitle : TextView
    private lateinit var imgDoorBellPic : SimpleDraweeView
    /**
     * Read once from the intent and passed to the presenter; an empty or missing id closes the
     * page, and onNewIntent never replaces it.
     */
    private var mDevId : String? = null
    private var mMsgType : String? = null
    /**
     * Keeps later focus changes from restarting the ringtone; only destroyCall clears it.
     */
    private var isInitMedia = false
    private var isAutoAccept = false
    /**
     * Makes destroyCall run once, though both onPause and onDestroy can reach it.
     */
    private var isDestroyedCall = false

    /**
     * Holds only the timeout runnable, so removeCallbacksAndMessages(null) is enough to cancel it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        const val INTENT_DEV_ID = "devId"
        const val INTENT_TITLE = "title"
        const val INTENT_CONTENT = "content"
        const val DOORBELL_WAKEUP = "doorbell_wakeup"

        private const val TAG = "DoorBellCallingATY"
        // In milliseconds: 30 * 1000 = 30,000 ms, converted to Long when posted.
        private const val TIME_OUT = 30 * 1000

    }

    /**
     * A new intent sent to the open page only refreshes the auto-accept flag and answers at once
     * if it is set; the device id and presenter stay as they were.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isAutoAccept =  intent?.getBooleanExtra("extra_doorbell_auto_accept", false) ?: false
        L.i(TAG, "onNewIntent: $isAutoAccept")
        if (isAutoAccept) {
            answer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun setContentViewBefore(savedInstanceState: Bundle?) {
        super.setContentViewBefore(savedInstanceState)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // A missing id calls finishActivity, but the rest of this block still runs, so later setup
        // must tolerate a closing page.
        intent.let {
            mDevId =  it.getStringExtra(INTENT_DEV_ID)
            mMsgType = it.getStringExtra("extra_camera_type")
            isAutoAccept = it.getBooleanExtra("extra_doorbell_auto_accept", false)

            if (mDevId.isNullOrEmpty()) {
                L.i(TAG,"device id is null")
                finishActivity()
            }
        }
    }
    override fun initPresenter(): IBasePresenter<IDoorBellModel, IDoorBellView> {
        // Either value may be null here; only the device id is checked before this point.
        return DoorBellPresenter(this,mDevId, mMsgType)
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_activity_doorbell_calling
    }

    override fun initView(savedInstanceState: Bundle?) {
        imgSpeakerCancel = findViewById(R.id.img_speaker_cancel)
        imgSpeakerActive = findViewById(R.id.img_speaker_active)
        imgLoading = findViewById(R.id.img_loading)
        tvDoorbellTitle = findViewById(R.id.tv_doorbell_title)
        imgDoorBellPic = findViewById(R.id.img_door_bell_pic)

        imgSpeakerCancel.setOnClickListener {
            refuse()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        imgSpeakerActive.setOnClickListener {
            answer()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        imgLoading.setLoadingMsg(imgLoading.resources.getString(R.string.ipc_doorbell_pic_load_txt))
        // loading state
        imgLoading.setState(0)
    }

    override fun initData() {
        // Posting waits until the current setup pass ends, so an auto-accepted call is answered
        // only after the views and listeners exist.
        imgSpeakerCancel.post {
            if (isAutoAccept) {
                answer()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Any exception from playMedia is swallowed, and isInitMedia is still set, so a failed
        // ringtone is not retried on a later focus change.
        if (hasFocus && !isInitMedia) {
            try {
                MediaUtils.playMedia(this, true, PlayMediaEnum.DOORBELL)
            } catch (e: Exception) {
            }
            isInitMedia = true
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.setInDoorbellActivity(true)
        // keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clears the previous timer so each resume restarts a full 30 seconds; a call paused after
        // 20 s and then resumed gets a fresh 30 s, not 10 s.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            onBackPressed()
            L.d(TAG,"time out")
        }, TIME_OUT.toLong())
    }

    /**
     * Back and the timeout both close the page without refusing; teardown then runs through
     * onPause.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        ActivityUtils.setInDoorbellActivity(false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Tears down as soon as the page is closing instead of waiting for onDestroy; a pause that
        // does not finish leaves the timer running.
        if (isFinishing) {
            destroyCall()
        }
    }

    override fun onDestroy() {
        destroyCall()
        super.onDestroy()
    }
    override fun getPageName(): String {
        return "DoorBellCallingActivity"
    }

    override fun showLoading() {
        CameraDialogUtil.getInstance().showLoadingDialog(this, "",true)
    }

    override fun hideLoading() {
        CameraDialogUtil.getInstance().hideLoadingDialog()
    }

    override fun finishActivity() {
        finish()
        overridePendingTransition(com.calverex.smart.base.R.anim.layout_enter, com.calverex.smart.base.R.anim.layout_exit)
    }

    override fun onGetDeviceBean(bean: DeviceBean?) {
        // A null bean leaves the title empty.
        tvDoorbellTitle.text = bean?.name
    }
    /**
     * Fresco callbacks move imgLoading from its loading state set in initView to loaded when the
     * final image arrives, or to error with a message on failure; intermediate images are only
     * logged.
     */
    override fun loadPicture(uri: Uri?) {
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, anim: Animatable?) {
                L.d(TAG,"onFinalImageSet image received")
                // Without image info the view stays in its loading state.
                imageInfo ?: return
                // loaded state
                imgLoading.setState(4)
            }

            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                L.d(TAG,"Intermediate image received")
            }

            override fun onFailure(id: String, throwable: Throwable) {
                L.d(TAG,"onFailure image received")
                imgLoading.setErrorMsg(imgLoading.resources.getString(R.string.ipc_doorbell_pic_load_fail_txt))
                // error state
                imgLoading.setState(2)
            }
        }


        val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(uri)
                .build()

        imgDoorBellPic.controller = controller
    }

    private fun answer() {
        L.i(TAG, "answer")
        // The shared service may not exist, so ringing is stopped only when an instance is
        // present.
        DoorBellCallService.getSharedInstance()?.stopRinging()
        mPresenter?.answer()
    }

    fun refuse() {
        DoorBellCallService.getSharedInstance()?.stopRinging()
        // The same ringing stop as answer, then the presenter handles the refusal.
        mPresenter?.refuse()
    }

    /**
     * The first call stops the ringtone and the pending timeout, releases the presenter and sets
     * isDestroyedCall; later calls do nothing.
     */
    private fun destroyCall() {
        if (isDestroyedCall) {
            return
        }
        // Stopping the ringtone here also covers the timeout and back paths, which never call
        // refuse.
        MediaUtils.stopMedia(this)
        isInitMedia = false
        mHandler.removeCallbacksAndMessages(null)
        isDestroyedCall = true
        mPresenter?.onDestroy()
    }
}
