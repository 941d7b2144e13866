/*
 * Runs the screen that prepares a Matter device for pairing: it collects the setup payload, device
 * name, gateway and source either from its own launch extras or from a Google Home commissioning
 * share. Once missing permissions are cleared it starts the view model's connection. It then
 * reacts to the view model's LiveData and flows by asking for Wi-Fi credentials, showing a failure
 * list, or routing to the result or failure page. The view model is registered with
 * HardwareModuleStateManager while permissions are pending and unregistered once they are met or
 * the screen closes. enterCache is shared between onResume and the permission collector so
 * permission checks stop after the first full grant.
 */
package com.calverex.smart.activator.matter.ui.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.matter.activator.SetupPayload
import com.calverex.smart.activator.core.kit.ThingActivatorCoreKit
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.core.kit.utils.logd
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.core.kit.utils.logw
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.matter.ui.R
import com.calverex.smart.activator.matter.ui.adapter.OnPermissionItemClickListener
import com.calverex.smart.activator.matter.ui.adapter.PermissionDisplayAdapter
import com.calverex.smart.activator.matter.ui.adapter.PermissionDisplayInfo
import com.calverex.smart.activator.matter.ui.constant.MatterSharedInfoMemory
import com.calverex.smart.activator.matter.ui.databinding.ActivatorActivityMatterDeviceGuideBinding
import com.calverex.smart.activator.matter.ui.viewmodel.MatterGuideViewModel
import com.calverex.smart.activator.ui.kit.adapter.InfoDisplayAdapter
import com.calverex.smart.activator.ui.kit.monitor.HardwareModuleStateManager
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.activator.ui.kit.utils.CommonServiceManager
import com.calverex.smart.activator.ui.kit.utils.PermissionUtil
import com.calverex.smart.activator.ui.kit.utils.hkLogi
import com.calverex.smart.activator.ui.kit.widgets.DialogBleTip
import com.calverex.smart.api.MicroContext
import com.calverex.smart.commonbiz.api.login.AbsLoginEventService
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.permission.ui.callback.PermissionUIDismissListener
import com.calverex.smart.permission.ui.callback.PermissionUIListener
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.sdk.bean.WiFiScanResult
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.thingpackconfig.PackConfig
import com.calverex.smart.uispecs.component.util.DrawableUtils
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.utils.BaseActivityUtils
import kotlinx.coroutines.flow.collect
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class MatterDeviceGuideActivity : BaseActivity() {

    /**
     * Used both as the log tag and as the page name returned by getPageName.
     */
    private val TAG = MatterDeviceGuideActivity::class.java.simpleName

    /**
     * Holds every piece of pairing state (payload, gateway, credentials, source) that the routing
     * calls later read, so it must be filled before connect or discovery runs.
     */
    internal val mViewModel by viewModels<MatterGuideViewModel>()

    internal lateinit var binding: ActivatorActivityMatterDeviceGuideBinding

    /**
     * Only read in showLocationRequestDialog, where an already visible dialog is dismissed before
     * a new location request.
     */
    private var mLocationGuideDialog: Dialog? = null

    /**
     * Latch set once the permission flow emits an empty list; after that onResume skips the
     * permission check and each later emission takes the connect branch.
     */
    internal val enterCache = AtomicBoolean()

    /**
     * Extra keys shared by actionStart, which writes them, and initData, which reads them back, so
     * a key must stay identical in both places.
     */
    companion object {
        private const val MATTER_QRCODE_BEAN = "matter_qrcode_bean"
        private const val DEVICE_NAME = "device_name"
        private const val GATEWAY_ID = "gateway_id"
        private const val iS_FROME_QRCODE = "isFromQrCode"
        private const val SOURCE_FROM = "source_from"

        // Packs the launch arguments into extras and starts this screen; isClose is handed to
        // BaseActivityUtils together with the context cast to Activity.
        @JvmStatic
        fun actionStart(
            activity: Context,
            qrCodeBean: SetupPayload?,
            gwId: String?,
            deviceName: String?,
            openSourceFrom: String?,
            isFromQrCode: Boolean = true,
            isClose: Boolean = false,
        ) {
            val intent = Intent(activity, MatterDeviceGuideActivity::class.java)
            // The payload travels as a Serializable extra and is cast back to SetupPayload in
            // initData.
            intent.putExtra(MATTER_QRCODE_BEAN, qrCodeBean as Serializable?)
            intent.putExtra(GATEWAY_ID, gwId)
            intent.putExtra(DEVICE_NAME, deviceName)
            intent.putExtra(SOURCE_FROM, openSourceFrom)
            // Defaults to true here and also when initData reads it, so a missing extra counts as
            // a QR-code launch.
            intent.putExtra(iS_FROME_QRCODE, isFromQrCode)
            BaseActivityUtils.startActivity(activity as? Activity, intent, 0, isClose)
        }
    }


    /**
     * A Google Home share takes priority: when it is handled, initData is skipped and the launch
     * extras are never read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivatorActivityMatterDeviceGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)


        if (!fromGoogleHomeMatterShareLogic(intent)) {
            initData()
        }

        // Animation, permission monitoring and observers are set up on both paths, so pairing
        // proceeds the same way whichever source filled the view model.
        initLottieAnimation()
        initPermission()
        binding.ivBack.setOnClickListener {
            // Closing alone does not stop work in the view model, so stopAllAction is called as
            // well.
            finishActivity()
            mViewModel.stopAllAction()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initObserver()

    }

    /**
     * A share delivered to a running instance only refreshes the view model fields; the Boolean
     * result is ignored and nothing is restarted here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        fromGoogleHomeMatterShareLogic(intent)
    }

    /**
     * Returns true when the intent carries the Google Home Matter commissioning action, including
     * the signed-out case where the screen is closed, and false otherwise. Both branches clear
     * MatterSharedInfoMemory.
     */
    private fun fromGoogleHomeMatterShareLogic(intent: Intent?): Boolean {
        return if (intent?.action == "com.google.android.gms.home.matter.ACTION_COMMISSION_DEVICE") {
            val deviceName = intent.getStringExtra("com.google.android.gms.home.matter.EXTRA_DEVICE_NAME")
            logi("google home share deviceName = $deviceName",TAG)
            var setUpCode: SetupPayload? = null
            val pairingCode = intent.getStringExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE")
            // The manual pairing code is turned into a SetupPayload by the core kit and stored
            // with the name; when the code is empty create is skipped and only an error is logged.
            if (!TextUtils.isEmpty(pairingCode)) {
                setUpCode =
                    ThingActivatorCoreKit.getMatterOperateManager().checkMatterCodeInvalid(
                        pairingCode!!
                    )
                logi("google home share setUpCode = $setUpCode",TAG)
                MatterSharedInfoMemory.create(deviceName, setUpCode)
            } else {
                loge("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE is null!!!!",TAG)
            }

            val userPlugin = PluginManager.service(IThingUserPlugin::class.java)
            // A missing user plugin or user instance counts as signed in, so only an explicit
            // false leads to re-login.
            val isLogin = userPlugin?.userInstance?.isLogin ?: true

            // A signed-out user is sent to sign in and the share goes no further.
            if (!isLogin) {
                logi("is logout",TAG)
                val reLoginPlugin = MicroContext.findServiceByInterface<AbsLoginEventService?>(
                    AbsLoginEventService::class.java.name
                ) as? AbsLoginEventService
                reLoginPlugin?.reLogin(this,false)
                finish()
                return true
            }

            // The values are read back from the shared memory rather than from the local
            // variables, and that memory is cleared right after, so they can be read only once.
            mViewModel.deviceName = MatterSharedInfoMemory.devName
            mViewModel.matterQrCodeBean = MatterSharedInfoMemory.pairCode
            // Marks the flow as third-party shared; goNext and goFailureView forward this flag to
            // the next page.
            mViewModel.isThirdPartyShared = true

            MatterSharedInfoMemory.clear()

            true
        } else {
            loge(" --- intent is not google share,current action  = ${intent?.action}",TAG)
            MatterSharedInfoMemory.clear()
            false
        }
    }

    /**
     * Stops view-model work after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.stopAllAction()
    }

    /**
     * Every close path in this class goes through here, so the hardware module callback is always
     * dropped when the screen finishes this way.
     */
    override fun finishActivity() {
        super.finishActivity()
        HardwareModuleStateManager.unregisterModuleStateCallback(mViewModel)
    }

    /**
     * Reads the launch extras into the view model; the gateway id is kept only if the view model
     * confirms a local online gateway.
     */
    private fun initData() {
        mViewModel.matterQrCodeBean = intent.getSerializableExtra(MATTER_QRCODE_BEAN) as SetupPayload?
        mViewModel.sourceFrom = intent.getStringExtra(SOURCE_FROM)
        mViewModel.deviceName = intent.getStringExtra(DEVICE_NAME)
        mViewModel.fromQrCode = intent.getBooleanExtra(iS_FROME_QRCODE,true)

        val gwId = intent.getStringExtra(GATEWAY_ID)
        // Null or empty gateway ids skip the check entirely and no error is sent.
        if (!TextUtils.isEmpty(gwId)) {
            val check = mViewModel.isLocalOnlineMatterGateway(gwId)
            if (check) {
                logw("step ---- isLocalOnlineMatterGateway = true")
                // The id is written both into the payload and onto the view model, since later
                // routing reads mViewModel.gwId and the payload separately.
                mViewModel.matterQrCodeBean?.gwId = gwId
                mViewModel.gwId = gwId
            } else {
                logw("step ---- isLocalOnlineMatterGateway = false")
                // This reports an error through the view model, which in turn may lead to the
                // failure page through the errorState collector.
                mViewModel.sendErrorInfo("notLocalOnlineGateway")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks permissions on every resume until the latch is set, so a grant made in system
        // settings is picked up on return.
        if (enterCache.get()) {
            //权限已经被授予
        } else {
            mViewModel.checkPermissonState(this)
        }
    }

    private fun initLottieAnimation() {
        // PackConfig decides the animation, falling back to the matter_certified boolean resource
        // when no packed value exists.
        val isMatterCertified = PackConfig.getBoolean(
            "matter_certified",
            ThingSdk.getApplication().resources.getBoolean(R.bool.matter_certified)
        )
        logi("isMatterCertified = $isMatterCertified")
        binding.lottieAnimator.setAnimation(
            if (isMatterCertified) "matter_lottie.json"
            else "activator_search_lottie.json"
        )
        binding.lottieAnimator.repeatCount = LottieDrawable.INFINITE
        binding.lottieAnimator.playAnimation()
    }

    /**
     * Starts the hardware state monitor and registers the view model before collecting, so
     * permission changes can feed permissionState. Collection runs only while the screen is
     * resumed.
     */
    private fun initPermission() {
        HardwareModuleStateManager.initializeAndStart(this)
        HardwareModuleStateManager.registerModuleStateCallback(mViewModel)
        lifecycleScope.launchWhenResumed {
            mViewModel.permissionState.collect {
                // An empty list means nothing is missing; the latch turns true on the first such
                // emission.
                if (it.isEmpty() && !enterCache.get()) {
                    //权限已经被授予
                    enterCache.getAndSet(true)
                }
                if (enterCache.get()) {
                    // Once permissions are met, monitoring stops, the permission list is hidden,
                    // the title switches to searching and the connection starts.
                    HardwareModuleStateManager.unregisterModuleStateCallback(mViewModel)
                    binding.rvInfo.visibility = View.INVISIBLE
                    binding.tvSearchContent.text = getString(R.string.matter_search_ing_title)
                    binding.tvSearchInfo.visibility = View.VISIBLE
                    mViewModel.connect()
                } else {
                    showPermissionView(it)
                }
            }
        }
    }

    /**
     * The pair's first value says whether the device is a Thing device and the second is the
     * scanned network list, treated as empty when null.
     */
    private fun openWifi(result: Pair<Boolean, List<WiFiScanResult>?>) {
        val isThingDevice = result.first
        val wifiList = result.second ?: listOf()
        ActivatorInputWifiManager.launchInputWifi(this,
            InputWifiParams().apply {
                // Skipping Wi-Fi entry is offered only for devices that are not Thing devices.
                showSkip = !isThingDevice
                matter = true
                matterWifiList = wifiList
                connectResult = mViewModel.connectResult
            },
            object : InputWifiCallback {
                override fun wifiInfo(
                    ssid: String?,
                    password: String?,
                    clickType: InputWifiClickTypeEnum
                ) {
                    hkLogi("wifiInfo ---- $ssid,$clickType")
                    mViewModel.ssid = ssid
                    mViewModel.pwd = password
                    // Cancelling with no SSID closes the screen, but a cancel that still returns
                    // an SSID falls through and starts discovery.
                    if (clickType == InputWifiClickTypeEnum.CANCEL && TextUtils.isEmpty(mViewModel.ssid)) {
                        mViewModel.stopAllAction()
                        finishActivity()
                        return
                    } else if (clickType == InputWifiClickTypeEnum.NOT_FIND_WIFI) {
                        // With no usable network, a Thing device gets the failure tips while any
                        // other device simply closes.
                        if (isThingDevice) {
                            showFailurePage()
                        } else {
                            mViewModel.stopAllAction()
                            finishActivity()
                        }
                        return
                    }
                    // Credentials have been stored above, so discovery runs with them.
                    mViewModel.wifiShowed = true
                    mViewModel.discoverLogic()
                }
            })
    }

    /**
     * Replaces the animation with a tinted failure image and fills the list with four hints, two
     * of which hold clickable links.
     */
    private fun showFailurePage() {
        binding.ivFailure.visibility = View.VISIBLE
        binding.ivFailure.background =
            DrawableUtils.tintDrawable(ContextCompat.getDrawable(this, R.drawable.activator_matter_search_failure)!!,ThingTheme.B3().n6)
        binding.lottieAnimator.clearAnimation()
        binding.lottieAnimator.visibility = View.GONE
        binding.tvSearchInfo.visibility= View.INVISIBLE
        searchFailure(
            getString(R.string.config_choose_wifi_only_support_2_4g),
            mutableListOf(
                getString(R.string.please_check_nearby_router),
                getWifiContent(),
                getString(R.string.no_wifi_solution_tip_3),
                getManualEnter()
            )
        )
    }

    /**
     * Builds "tip + space + link" and makes only the link clickable. With a tip of 3 characters
     * and a link "xy", the text becomes "abc xy " (length 7) and the span covers 3 to 6, leaving
     * the trailing space unstyled.
     */
    private fun getWifiContent(): SpannableString {
        val tip = getString(R.string.no_wifi_solution_tip_2)
        val tipWithLink = tip + " " + getString(R.string.config_wifi_set_router_help)
        val ss = SpannableString(tipWithLink.trim() + " ")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The help URL is fetched asynchronously, and the router help page opens in the
                // callback.
                CommonServiceManager.getHelpUrl {
                    CommonServiceManager.jumpHelp(
                        ThingSdk.getApplication(),
                        it.router_help
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link styling: theme colour m4 and no underline, shared with getManualEnter.
                ds.color = ThingTheme.m4
                ds.isUnderlineText = false
            }
        }, tip.length, ss.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ss
    }

    /**
     * Same span layout as getWifiContent, but the link opens manual Wi-Fi entry.
     */
    private fun getManualEnter(): SpannableString {
        val tip = getString(R.string.hidden_wifi_ssid_tip)
        val tipWithLink = tip + " " + getString(R.string.activator_manual_input)
        val ss = SpannableString(tipWithLink.trim() + " ")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivatorInputWifiManager.launchInputWifi(this@MatterDeviceGuideActivity,
                    InputWifiParams().apply {
                        openManualPage = true
                    },
                    object : InputWifiCallback {
                        override fun wifiInfo(
                            ssid: String?,
                            password: String?,
                            clickType: InputWifiClickTypeEnum
                        ) {
                            // Cancelling the manual page leaves the current failure view
                            // unchanged; any other result stores the credentials and restarts
                            // discovery.
                            if (clickType == InputWifiClickTypeEnum.CANCEL) {
                                return
                            }
                            mViewModel.ssid = ssid
                            mViewModel.pwd = password
                            mViewModel.wifiShowed = true
                            mViewModel.discoverLogic()
                        }
                    }
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ThingTheme.m4
                ds.isUnderlineText = false
            }
        }, tip.length, ss.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ss
    }

    /**
     * Wires the view model's outputs to navigation and UI updates; LiveData follows the activity
     * lifecycle, while the error flow is collected only while resumed.
     */
    private fun initObserver() {
        mViewModel.nextStep.observe(this) {
            goNext(it)
        }
        // Any emission lets the view model present the gateway list using this activity.
        mViewModel.checkThreadGateway.observe(this) {
            mViewModel.showGatewayList(this)
        }
        mViewModel.showWifiLiveData.observe(this) {
            // An empty scan result for a Thing device goes straight to the failure tips instead of
            // the Wi-Fi page.
            if (it.second.isNullOrEmpty() && mViewModel.isThingDevice()) {
                showFailurePage()
            } else {
                openWifi(it)
            }
        }
        mViewModel.stateUpdate.observe(this) {
            binding.tvSearchContent.text = getString(R.string.matter_connect_ing_title)
        }
        lifecycleScope.launchWhenResumed {
            mViewModel.errorState.collect {
                binding.lottieAnimator.clearAnimation()
                binding.lottieAnimator.visibility = View.GONE
                // "clickCancel" is a user cancel and just closes; any other value is passed on as
                // the failure error code.
                if (it == "clickCancel") {
                    finishActivity()
                } else {
                    goFailureView(it)
                }
            }
        }
    }

    /**
     * Opens the Matter failure page with the gateway, source and share flag, then closes this
     * screen.
     */
    internal fun goFailureView(errorCode: String?) {
        RouterOperator.goToMatterFailurePage(
            this,
            ConfigModeEnum.MATTER.type,
            errorCode,
            mViewModel.gwId,
            mViewModel.sourceFrom,
            mViewModel.isThirdPartyShared
        )
        finishActivity()
    }

    /**
     * Hands the collected credentials, token, gateway, name, payload, connect result, source,
     * device type and share flag to the search result page; the type argument is only logged. The
     * screen closes afterwards.
     */
    private fun goNext(type: String) {
        logi("goNext --- type = $type")
        RouterOperator.goToSearchResult(
            this,
            ConfigModeEnum.MATTER.type,
            mViewModel.ssid,
            mViewModel.pwd,
            mViewModel.token,
            null,
            null,
            mViewModel.gwId,
            mViewModel.deviceName,
            null,
            180L,
            null,
            null,
            null,
            null,
            null,
            mViewModel.matterQrCodeBean,
            mViewModel.connectResult,
            mViewModel.sourceFrom,
            mViewModel.matterDeviceType,
            null,
            null,
            null,
            mViewModel.isThirdPartyShared
        )
        finishActivity()
    }

    /**
     * Called on each non-empty permission emission; it builds a fresh vertical adapter every time
     * rather than updating the existing one.
     */
    internal fun showPermissionView(list: List<PermissionDisplayInfo>) {
        binding.tvSearchContent.text =
            getString(R.string.thing_activator_matter_search_lack_permission_title)
        binding.rvInfo.visibility = View.VISIBLE
        binding.rvInfo.layoutManager = LinearLayoutManager(this, 1, false)
        val adapter = PermissionDisplayAdapter(this)
        adapter.setMDataList(list)
        binding.rvInfo.adapter = adapter
        adapter.onPermissionItemClickListener =
            object : OnPermissionItemClickListener {
                override fun onClickBluetoothPermissionRequest() {
                    logd("onClickBluetoothPermissionRequest --- ")
                    // The Bluetooth tip dialog closes itself from its own item click;
                    // updateBlueState is called after show.
                    val dialog = DialogBleTip(this@MatterDeviceGuideActivity)
                    dialog.setOnPermissionItemClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                    dialog.updateBlueState()
                }

                override fun onClickLocationPermissionRequest() {
                    showLocationRequestDialog()
                }

                override fun onClickWifiPermissionRequest() {
                    logd("onClickWifiPermissionRequest --- ")
                    // Wi-Fi has no runtime request here; the user is sent to the system Wi-Fi
                    // settings, and onResume re-checks the state on return.
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
    }

    private fun showLocationRequestDialog() {
        if (mLocationGuideDialog?.isShowing == true) {
            mLocationGuideDialog?.dismiss()
        }
        // Requests location permission with empty UI listeners; the result is only logged, and the
        // updated state is picked up by the permission check in onResume.
        PermissionUtil.requestLocationPermission(
            this, TAG,
            false,
            object : PermissionUIListener {},
            object : PermissionUIDismissListener {},
        ) { hasHit ->
            logi("hasHit $hasHit ,", "locationTest ---")
        }
    }

    /**
     * The title is always set; an empty list hides the info list and leaves any earlier adapter in
     * place.
     */
    private fun searchFailure(title: String, contentList: List<CharSequence> = emptyList()) {
        binding.tvSearchContent.text = title
        if (contentList.isEmpty()) {
            binding.rvInfo.visibility = View.INVISIBLE
            return
        } else {
            binding.rvInfo.visibility = View.VISIBLE
        }
        // Orientation 1 is vertical, and the list is not reversed.
        binding.rvInfo.layoutManager = LinearLayoutManager(this, 1, false)
        val adaper = InfoDisplayAdapter()
        adaper.setMDataList(contentList)
        binding.rvInfo.adapter = adaper

    }

    override fun getPageName(): String {
        return TAG
    }

}
