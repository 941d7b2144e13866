/*
 * Drives the loading screen of a device activation flow. It reads setup values from the fragment
 * arguments into a fragment-scoped view model, then either starts activation at once through the
 * activity-shared view model or first runs a scan chosen by link mode. Progress comes back through
 * LiveData observers and flow collectors on the shared view model. These move the step indicator,
 * reopen Wi-Fi input for a paused activation, show a dialog when Matter attestation fails, and
 * navigate to the failure, device-exists or device-list screens. onViewCreated fixes the setup
 * order, and onDestroyView tears down the presenter, the coroutine scope and any activation this
 * fragment started.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calverex.sdk.matter.activator.SetupPayload
import com.calverex.smart.activator.core.kit.active.resumeactive.ThingResumeActiveBuilder
import com.calverex.smart.activator.core.kit.bean.ApnInfoActiveBean
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.bean.ThingActiveWifiInfoBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.core.kit.utils.logd
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.core.kit.utils.logw
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.databinding.ActivatorFragmentSearchLoadingBinding
import com.calverex.smart.activator.search.result.enums.ThingDeviceActiveState
import com.calverex.smart.activator.search.result.service.SearchResultManager
import com.calverex.smart.activator.search.result.ui.control.SearchLoadingPresenter
import com.calverex.smart.activator.search.result.util.d
import com.calverex.smart.activator.search.result.util.ScanState
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.search.result.viewmodel.SearchLoadingViewModel
import com.calverex.smart.activator.ui.kit.constant.ActivatorContext
import com.calverex.smart.activator.ui.kit.constant.blueScanDefaultTypeList
import com.calverex.smart.activator.ui.kit.extension.navigateAction
import com.calverex.smart.activator.ui.kit.extension.nav
import com.calverex.smart.activator.ui.kit.utils.BlueScanPermissionUtil
import com.calverex.smart.activator.ui.kit.utils.DynmicConfigManager
import com.calverex.smart.activator.ui.kit.utils.PermissionUtil
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.android.hardware.bean.HgwBean
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.sdk.bean.ConnectResult
import com.calverex.smart.thingpackconfig.PackConfig
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.fragment.BaseFragment
import com.calverex.stencil.utils.PreferencesUtil
import java.io.Serializable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SearchLoadingFragment : BaseFragment() {

    /**
     * Shared with the hosting activity, so link mode, activation state, scan state and the close
     * signal outlive this fragment and reach sibling screens.
     */
    internal val activityViewModel by activityViewModels<SearchActiveViewModel>()

    /**
     * Scoped to this fragment; holds the values copied from the arguments plus the scan builder
     * and step data used below.
     */
    internal val viewModel by viewModels<SearchLoadingViewModel>()

    /**
     * Assigned in initView; touching it earlier throws. LiveData observers registered in
     * initObserver only deliver once the view lifecycle is started, which is after initView has
     * run.
     */
    internal lateinit var presenter: SearchLoadingPresenter

    /**
     * Created on first access and cancelled in onDestroyView. That cancellation stops the delayed
     * step updates and the delayed EZ scan launched on it.
     */
    private val scope by lazy { createScope() }

    private lateinit var binding: ActivatorFragmentSearchLoadingBinding

    /**
     * Built once on the first attestation failure, shown again on later ones, and dismissed
     * whenever an activation error is dispatched.
     */
    private var attentationFailedDialog: ThingCommonDialog? = null
    /**
     * True only when initView started activation directly; onDestroyView then cancels all
     * activation.
     */
    private var hasActive = false
    /**
     * Keeps the scan observers to a single registration even when several scan starts call
     * setScanDeviceObserver, such as a Bluetooth scan followed by an EZ scan.
     */
    private var hasScanObserver = false

    override fun getPageName(): String {
        return this.javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ActivatorFragmentSearchLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter must exist before observed events can use it, so initView comes after
        // initObserver but before any lifecycle-started delivery. Arguments are read before
        // initView because it decides on linkmode and the install code.
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        initBundle()
        initObserver()
        initView()
        initBackPressed()
    }

    private fun setToolbar() {
        // The close icon does not pop this screen itself; it posts the same close signal as the
        // back press in initBackPressed.
        binding.toolbar.addLeftAction(
            ToolbarBean(ToolbarActionType.Icon, ToolbarIcon.CLOSE.resId, {
                activityViewModel.closePageLiveData.postValue(true)
            })
        ).hideTitleBarLine()
    }

    private fun initBundle() {
        // With no arguments nothing is assigned, and the view model keeps its defaults.
        arguments?.run {
            viewModel.ssid = getString("config_ssid")
            viewModel.password = getString("config_pass")
            viewModel.token = getString("config_token")
            viewModel.uuid = getString("config_uuid")
            viewModel.mac = getString("config_mac")
            viewModel.gwid = getString("config_gwid")
            viewModel.devName = getString("device_name")
            // The gateway id is also copied to the shared view model so that later screens can
            // read it.
            activityViewModel.gwId = getString("config_gwid")
            activityViewModel.sourceFrom = getString("matter_scan_from")
            viewModel.scanDeviceBean =
                getSerializable("scan_device_list") as? ThingActivatorScanDeviceBean
            viewModel.hgwBean =
                getParcelable<HgwBean>("gw_info")
            // Derived from the link mode held by the shared view model; the pause-state handling
            // and Wi-Fi retry branch on this value.
            viewModel.activeModel = viewModel.getActiveModel(activityViewModel.linkmode)
            viewModel.mSecurityConfigs = getString("config_ap_security_config")
            viewModel.apnInfoActiveBean =
                getSerializable("device_apn_info_config") as ApnInfoActiveBean?
            viewModel.timeOut = if (getLong("active_timeout") == 0L) {
                120L
            } else {
                getLong("active_timeout")
            }
            //matter
            viewModel.matterQrCodeBean =
                getSerializable("config_matter_qrcode_bean") as SetupPayload?
            viewModel.matterConnectResult =
                getSerializable("config_matter_connect_result") as ConnectResult?
            viewModel.matterDeviceType = getString("matter_device_type")
            //zigbee sub install code
            viewModel.mInstallCode = getString("config_install_code")
            viewModel.mSubDevMac = getString("config_sub_dev_mac")
            viewModel.mPid = getString("config_pid")

            //是否第三方设备分享
            viewModel.isThirdPartyShared =
                getBoolean("config_matter_third_party_shared")
        }
    }

    private fun initView() {
        // Activation starts directly for the Zigbee install-code case or for any link mode other
        // than EZ, BT, WN, ZIGSUB and SUB433. For example, ZIGSUB with an install code activates
        // at once, while ZIGSUB without one goes through checkLinkMode to a sub-device scan.
        presenter = SearchLoadingPresenter(scope, viewModel, activityViewModel, this)
        val supportZigbeeSub = supportZigbeeSubQrActive()
        if (supportZigbeeSub || (activityViewModel.linkmode != ConfigModeEnum.EZ.type && activityViewModel.linkmode != ConfigModeEnum.BT.type && activityViewModel.linkmode != ConfigModeEnum.WN.type && activityViewModel.linkmode != ConfigModeEnum.ZIGSUB.type && activityViewModel.linkmode != ConfigModeEnum.SUB433.type)) {
            d("SearchLoadingFragment ---- startActive")
            presenter.startProgress(binding.tvProgress)
            activityViewModel.startActive(viewModel.thingDeviceActiveBuilder)
            // Only this branch marks an activation as owned, so scan-first modes skip
            // cancelAllActive in onDestroyView.
            hasActive = true
        } else {
            checkLinkMode()
        }
        // Runs for every mode; onResume and onPause start and stop its playback.
        presenter.startMarqueeAnimation(binding.marquee)
        if (activityViewModel.linkmode == ConfigModeEnum.MATTER.type) {
            // Matter mode hides the progress image and puts a Lottie animation in its place.
            addNewLoadingView()
        }
        binding.progress.setImageAndStart(R.drawable.config_progress_image_top1)

        // The 4G gateway mode uses the APN step list; every other mode uses the default one.
        val stepGroup = if (activityViewModel.linkmode == ConfigModeEnum.THING_4G_GW.type) {
            viewModel.apnStepGroupData
        } else {
            viewModel.stepGroupData
        }

        binding.stepGroup.setStepData(stepGroup)

        if (activityViewModel.linkmode == ConfigModeEnum.BT.type
            || activityViewModel.linkmode == ConfigModeEnum.WN.type
            || activityViewModel.linkmode == ConfigModeEnum.MATTER.type
            || activityViewModel.linkmode == ConfigModeEnum.ROUTER_BOARDBAND.type
        ) {
            // INVISIBLE rather than GONE keeps the step group's space in the layout, so
            // surrounding views do not shift for these four modes.
            binding.stepGroup.visibility = View.INVISIBLE
        }
    }

    /**
     * A PackConfig value takes precedence when present, with the matter_certified boolean resource
     * as the fallback default.
     */
    private fun isMatterCertified() =
        PackConfig.getBoolean(
            "matter_certified",
            ThingSdk.getApplication().resources.getBoolean(R.bool.matter_certified)
        )

    private fun addNewLoadingView() {
        binding.progress.isVisible = false
        val lav = LottieAnimationView(requireContext()).apply {
            // A generated id is required so that tv_progress can constrain itself to this view
            // below.
            id = View.generateViewId()
            repeatCount = LottieDrawable.INFINITE
            setAnimation(
                if (isMatterCertified()) {
                    "matter_lottie.json"
                } else {
                    "activator_search_lottie.json"
                }
            )
            playAnimation()
        }

        // A 72dp square centred in cl_root, with its bottom tied to tv_progress. Together with
        // tv_progress's topToBottom this forms a vertical chain, and CHAIN_PACKED keeps the pair
        // grouped in the middle.
        val width = resources.getDimension(R.dimen.thing_dp_72).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(width, width)
        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        layoutParams.topToTop = R.id.cl_root
        layoutParams.bottomToBottom = R.id.cl_root
        layoutParams.leftToLeft = R.id.cl_root
        layoutParams.rightToRight = R.id.cl_root
        layoutParams.bottomToTop = R.id.tv_progress

        lav.layoutParams = layoutParams

        binding.clRoot.addView(lav)

        (binding.tvProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = lav.id
            // Reassigning the layout params is what makes the constraint layout apply the changed
            // constraint.
            binding.tvProgress.layoutParams = this
        }
    }

    private fun supportZigbeeSubQrActive(): Boolean{
        // True only when an install code is present and the link mode is ZIGSUB; any other mode
        // returns false even with a code.
        if(!viewModel.mInstallCode.isNullOrEmpty() && activityViewModel.linkmode == ConfigModeEnum.ZIGSUB.type){
            return true
        }
        return false
    }

    private fun initObserver() {
        // Each emission pairs a state with an optional error bean; only DEVICE_ACTIVE_ERROR reads
        // the second value.
        activityViewModel.activeState.observe(viewLifecycleOwner) {
            logi("dispatchActiveState::${it.first}")
            when (it.first) {
                ThingDeviceActiveState.DEVICE_FIND -> {
                    updateToStepOne()
                }

                ThingDeviceActiveState.DEVICE_BIND -> {
                    updateToStepTwo()
                }

                ThingDeviceActiveState.DEVICE_ACTIVE_ERROR -> {
                    dispatchActiveError(it.second)
                }

                ThingDeviceActiveState.MATTER_NOCSIGNING -> {
                    updateMatterStep(it.first)
                }

                ThingDeviceActiveState.MATTER_COMMISSION -> {
                    updateMatterStep(it.first)
                }

                ThingDeviceActiveState.MATTER_ACTIVATING -> {
                    updateMatterStep(it.first)
                }

                else -> {
                    logw("dispatchActiveState do not it")
                }

            }
        }

        activityViewModel.activeMatterAttenstationFailed.observe(viewLifecycleOwner) {
            if (attentationFailedDialog == null) {
                // The positive and negative listeners are built from the value of the emission
                // that created the dialog; later emissions reuse the same instance.
                attentationFailedDialog = ThingCommonDialog.Builder(requireContext())
                    .setTitle(getString(R.string.thing_activator_uncertification_device))
                    .setMessage(getString(R.string.thing_activator_matter_active_uncertification_dialog_title))
                    .setPositiveButton(getString(R.string.contine_add), positiveListener(it))
                    .setNegativeButton(getString(R.string.cancel_add), negativeListener(it))
                    .setDismissOnTouchOutside(false)
                    .setDoubleButtonsOrientation(LinearLayout.VERTICAL)
                    .setDialogType(1)
                    .setShowCloseButton(false)
                    .create()
            }
            attentationFailedDialog?.show()
        }

        // This collector runs on the fragment's own scope, while the next two run on
        // lifecycleScope, which lasts until the fragment itself is destroyed rather than its view.
        scope.launch {
            activityViewModel.activeSucceedDevice.collect(
                succeedDeviceCollector(this@SearchLoadingFragment)
            )
        }

        lifecycleScope.launch {
            activityViewModel.activeLimitedDevice.collect(
                limitedDeviceCollector(this@SearchLoadingFragment)
            )
        }

        lifecycleScope.launch {
            activityViewModel.activeFailureDevice.collect(activeFailureCollector)
        }

        activityViewModel.mActivePauseState.observe(viewLifecycleOwner) { bean ->
            val mode = viewModel.activeModel
            logd("$mode mode pause state come: $bean")
            // Only stage 2 pauses are handled, and only when an active mode is known; all other
            // stages are logged and ignored.
            if (bean != null && mode != null && bean.configStage == 2) {
                val errorCode = bean.status
                // status 3 asks for the Wi-Fi password again
                if (errorCode != 3) {
                    dispatchWifiConnectionError(errorCode, mode)
                } else {
                    retryWifiInputOperation(true)
                }
            }
        }
    }

    private fun dispatchWifiConnectionError(state: Int, activeModeEnum: ThingDeviceActiveModeEnum) {
        // Status 0 is a no-op. Any other status asks the shared view model for the Wi-Fi list the
        // device reports for this mode.
        when (state) {
            0 -> {
                return
            }

            else -> {
                activityViewModel.fetchDeviceWifiListByActiveMode(activeModeEnum) {
                    if (it.isEmpty()) {
                        // With no Wi-Fi list to choose from, the flow ends on the failure screen
                        // and carries the current SSID. If arguments are null, navigation gets a
                        // null bundle.
                        arguments?.putString("config_ssid", viewModel.ssid)
                        nav().navigateAction(
                            R.id.action_loading_to_search_failure, arguments, 500
                        )
                    } else {
                        // A non-empty list reopens Wi-Fi input with that list and a blank SSID, so
                        // the user picks a network again.
                        retryWifiInputOperation(false, it)
                    }
                }
            }
        }
    }

    private fun retryWifiInputOperation(
        retryPwd: Boolean,
        wifiList: List<ThingActiveWifiInfoBean> = emptyList()
    ) {
        // The SSID is prefilled only for a password retry. The input page can be closed only in AP
        // mode.
        ActivatorInputWifiManager.launchInputWifi(
            requireContext(),
            InputWifiParams(
                isRetry = true,
                isSupportPageClose = viewModel.activeModel == ThingDeviceActiveModeEnum.AP,
                wifiList = wifiList,
                ssid = if (retryPwd) viewModel.ssid else ""
            ),
            object : InputWifiCallback {
                override fun wifiInfo(
                    ssid: String?,
                    password: String?,
                    clickType: InputWifiClickTypeEnum
                ) {
                    when (ssid) {
                        // A null or empty SSID means no network was chosen. The pending activation
                        // for the current mode is cancelled and the failure screen opens.
                        null, "" -> {
                            viewModel.activeModel?.apply {
                                activityViewModel.cancelActive(this)
                            }
                            arguments?.putString("config_ssid", viewModel.ssid)
                            this@SearchLoadingFragment.nav().navigateAction(
                                R.id.action_loading_to_search_failure, arguments, 500
                            )
                            return
                        }

                        else -> if (ssid.isNotEmpty()) {
                            viewModel.ssid = ssid
                        }
                    }
                    // A blank password keeps the previously stored one; the SSID above likewise
                    // changes only when a non-empty value comes back.
                    if (password?.isNotEmpty() == true) {
                        viewModel.password = password
                    }
                    resumeActivate()
                }

            }
        )
    }

    private fun resumeActivate() {
        // The progress text restarts first. Activation resumes only when activeModel is set, using
        // the SSID and password now in the view model.
        presenter.startProgress(binding.tvProgress)
        viewModel.activeModel?.apply {
            activityViewModel.resumeActive(
                this,
                ThingResumeActiveBuilder(ssid = viewModel.ssid, password = viewModel.password)
            )
        }
    }

    private fun dispatchActiveError(error: ThingDeviceActiveErrorBean?) {
        // Any open attestation dialog is dismissed first so that it does not stay over the failure
        // screen.
        attentationFailedDialog?.dismiss()
        if (error == null) {
            loge("errorBean is empty!!!")
            // A null error still leaves this screen, with an empty bundle instead of the original
            // arguments.
            nav().navigateAction(
                R.id.action_loading_to_search_failure, Bundle(), 500
            )
            return
        }
        // Matter and 4G gateway errors go to the activator failure screen with the raw error code
        // and return before the EZ failure counter is touched.
        if (error.mode == ThingDeviceActiveModeEnum.MATTER) {
            logi("dispatchActiveError mode = matter")
            nav().navigateAction(
                R.id.action_loading_to_activator_failure,
                arguments?.apply {
                    putString("failure_code", error.errCode)
                    putBoolean(
                        "config_matter_third_party_shared",
                        viewModel.isThirdPartyShared
                    )
                },
                500
            )
            return
        }
        if (error.mode == ThingDeviceActiveModeEnum.THING_4G_GW) {
            logi("dispatchActiveError mode = THING_4G_GW")
            nav().navigateAction(
                R.id.action_loading_to_activator_failure,
                arguments?.apply {
                    putString("failure_code", error.errCode)
                },
                500
            )
            return
        }
        loge("dispatchActiveError --- error = $error")
        if (activityViewModel.linkmode == ConfigModeEnum.EZ.type) {
            // The same counter is also incremented when an EZ scan finishes or fails in
            // setScanDeviceObserver.
            ActivatorContext.ezConfigFailureCount++
        }
        // Code 207302 is handed to dispatchRepeatBindingError. Code 207301 replaces the failure
        // code with "net_disconnect". Any other code forwards its code, message, SSID, device type
        // and gateway id.
        if (error.errCode == "207302") {
            dispatchRepeatBindingError(error)
        } else if (error.errCode == "207301") {
            loge("is repeat scanning code error")
            nav().navigateAction(
                R.id.action_loading_to_search_failure,
                arguments?.apply {
                    putString(
                        "failure_code",
                        "net_disconnect"
                    )
                },
                500
            )
        } else {
            nav().navigateAction(
                R.id.action_loading_to_search_failure,
                arguments?.apply {
                    putString("failure_code", error.errCode)
                    putString("config_failure_msg", error.errMsg)
                    putString("config_ssid", viewModel.ssid)
                    putString("matter_device_type", viewModel.matterDeviceType)
                    putSerializable("config_gwid", viewModel.gwid)
                },
                500
            )

        }
    }

    private fun dispatchRepeatBindingError(error: ThingDeviceActiveErrorBean) {
        loge("is device exit error")
        // All three values are sent as arguments even when parsing fails. A missing devId or
        // unparsable JSON gives devId "", changeSpace false and homeName "".
        var devId: String
        var changeSpace = false
        var homeName = ""
        try {
            val errorMsg = JSONObject(error.errMsg)
            devId = errorMsg.getString("devId")

            // This inner try lets devId survive a missing changeSpace or groupName. For
            // {"devId":"a1","changeSpace":false}, the device id is a1, the family name is the
            // default home name string and the change flag is false.
            try {
                changeSpace = errorMsg.getBoolean("changeSpace")
                // If changeSpace is true but groupName is missing, the flag stays true while
                // homeName stays "".
                if (changeSpace) {
                    homeName = errorMsg.getString("groupName")
                } else {
                    homeName = getString(R.string.thing_home_default_home_name)
                }
            } catch (e: Exception) {
                loge("dispatchActiveError catch code=207302 error= ${error.errMsg}")
            }
        } catch (e: Exception) {
            devId = ""
            loge("dispatchActiveError catch code=207302 error= ${error.errMsg}")
        }
        nav().navigateAction(
            R.id.action_loading_to_search_device_exist,
            arguments?.apply {
                putString("device_id", devId)
                putString("device_family_name", homeName)
                putBoolean("device_family_change", changeSpace)
            },
            500
        )
    }

    private fun updateToStepOne() {
        // Moves to step 1 at once, with no delay.
        updateStep(1)
        binding.progress.setImageAndStart(R.drawable.config_progress_image_top2)
    }

    private fun updateToStepTwo() {
        // The 1000 ms delay is shorter than the 1500 ms in updateToStepThree. If bind and success
        // arrive together, step 3 lands at 1000 ms and step 5 at 1500 ms, so the indicator ends on
        // 5.
        scope.launch {
            delay(1000)
            updateStep(3)
            binding.progress.setImageAndStart(R.drawable.config_progress_image_top3)
        }
    }

    private fun updateMatterStep(stepState: ThingDeviceActiveState) {
        // Only the three Matter states reach this method from the observer; the else branch
        // restores the generic add-device title.
        binding.tvTitle.text =
            when (stepState) {
                ThingDeviceActiveState.MATTER_NOCSIGNING -> {
                    getString(R.string.matter_active_nocisigning)
                }

                ThingDeviceActiveState.MATTER_COMMISSION -> {
                    getString(R.string.matter_active_commissioning)
                }

                ThingDeviceActiveState.MATTER_ACTIVATING -> {
                    getString(R.string.matter_active_activing)
                }

                else -> {
                    getString(R.string.activator_addDevice_title)
                }
            }
    }

    internal fun updateToStepThree(thingDisplayActiveBean: ThingDisplayActiveBean) {
        // Runs on the fragment's scope, so cancelling it in onDestroyView also drops the
        // navigation that follows the delay.
        scope.launch {
            delay(1500)
            updateStep(5)
            binding.progress.setImageAndStart(R.drawable.config_progress_image_top3)
            // Wi-Fi info is saved before either exit path, so both the shared-device path and the
            // list path keep it.
            presenter.saveWifiInfo()
            if (viewModel.matterDeviceType == "matter_share") {
                SearchResultManager.finishActiveLogic(
                    requireContext(),
                    listOf(thingDisplayActiveBean),
                    false
                )
            } else {
                // Look up the nearest NavController without throwing when none is found
                var current: Fragment? = this@SearchLoadingFragment
                var controller: NavController? = null
                // At each level the walk checks the fragment itself, then the primary navigation
                // fragment of its parent manager, then climbs to the parent fragment. If none is a
                // NavHostFragment, controller stays null and no navigation happens.
                while (current != null) {
                    if (current is NavHostFragment) {
                        controller = current.navController
                        break
                    }
                    val primaryNavigationFragment =
                        current.parentFragmentManager.primaryNavigationFragment
                    if (primaryNavigationFragment is NavHostFragment) {
                        controller = primaryNavigationFragment.navController
                        break
                    }
                    current = current.parentFragment
                }
                controller?.navigateAction(
                    R.id.fragment_search_device_list,
                    arguments?.apply {
                        // mutableListOf builds an ArrayList, so the Serializable cast succeeds;
                        // the list holds only this one device.
                        val list = mutableListOf(thingDisplayActiveBean)
                        logd("updateToStepThree::putSerializable list -- $list")
                        putSerializable(
                            "display_device_list",
                            list as Serializable
                        )
                    }
                )
            }
        }
    }

    private fun updateStep(step: Int) {
        binding.stepGroup.setCurrentStep(step)
    }

    private fun checkLinkMode() {
        // Other link modes never reach here from initView, so they have no branch.
        when (activityViewModel.linkmode) {
            ConfigModeEnum.EZ.type -> checkMulitModeFirstPermission()
            ConfigModeEnum.BT.type -> checkPermission()
            ConfigModeEnum.WN.type -> startWnScan()
            ConfigModeEnum.ZIGSUB.type, ConfigModeEnum.SUB433.type -> startSubScan()
        }
    }

    private fun checkMulitModeFirstPermission() {
        // An unset preference counts as the first run. The Bluetooth check needs both hardware
        // support and the adapter being on.
        val isFirstActivateMultModeConfig =
            PreferencesUtil.getBoolean("default_active_device", true)
        val isSupportBlueTooth =
            PermissionUtil.isBleSupported(ThingSdk.getApplication()) &&
                    PermissionUtil.checkBLEEnabled(ThingSdk.getApplication())

        logd("checkMulitModeFirstPermission:isFirstActivateMultModeConfig -- ${DynmicConfigManager.ezBleFirstEnable()}")

        // On a first run with Bluetooth usable and the dynamic switch on, a Bluetooth-only scan
        // starts, followed 5000 ms later by an EZ-only scan. Otherwise both scan types start
        // together.
        if (isFirstActivateMultModeConfig && isSupportBlueTooth && DynmicConfigManager.ezBleFirstEnable()) {
            startMulitModeScan(arrayListOf(ThingActivatorScanType.BLUETOOTH))
            scope.launch {
                delay(5000)
                startEzScan()
            }
        } else {
            startMulitModeScan(
                arrayListOf(
                    ThingActivatorScanType.EZ,
                    ThingActivatorScanType.BLUETOOTH
                )
            )
        }
    }

    private fun startMulitModeScan(list: List<ThingActivatorScanType>) {
        // The builder instance belongs to the view model and is mutated in place, so each start
        // overwrites the scan types set by the previous one.
        viewModel.thingActivatorScanBuilder.run {
            setBlueScanDeviceTypeList(arrayListOf(ScanType.SINGLE))
            setScanTypeList(list)
            // The EZ and multi-mode starts pass the view model's supported type list; the
            // Bluetooth, WN and sub-device starts do not.
            activityViewModel.startScan(this, viewModel.supportTypeList())
            setScanDeviceObserver()
        }
    }

    private fun startEzScan() {
        viewModel.thingActivatorScanBuilder.run {
            setBlueScanDeviceTypeList(arrayListOf(ScanType.SINGLE))
            setScanTypeList(arrayListOf(ThingActivatorScanType.EZ))
            activityViewModel.startScan(this, viewModel.supportTypeList())
            setScanDeviceObserver()
        }
    }

    private fun checkPermission() {
        // Each callback calls this method again, so the checks repeat until GPS is on and location
        // permission is held. After that the Bluetooth scan starts.
        if (BlueScanPermissionUtil.isNeedLocationPermission()) {
            val isGPSValid = PermissionUtil.checkSystemGPSLocation(requireActivity())
            if (!isGPSValid) {
                presenter.checkLocation { checkPermission() }
            } else {
                val hasLocationPermission =
                    PermissionUtil.checkOneLocationPermission(requireActivity())
                if (!hasLocationPermission) {
                    presenter.requestLocationPermission { checkPermission() }
                } else {
                    startBtScan()
                }
            }
        } else {
            startBtScan()
        }
    }

    private fun startBtScan() {
        // The presenter's startBt flag stops a second start when both a permission callback and
        // onResume reach this method.
        if (!presenter.startBt) {
            presenter.startBt = true
            viewModel.thingActivatorScanBuilder.apply {
                setBlueScanDeviceTypeList(blueScanDefaultTypeList)
                setScanTypeList(arrayListOf(ThingActivatorScanType.BLUETOOTH))
                activityViewModel.startScan(this)
                setScanDeviceObserver()
            }
            // A not-found tip is handed to the presenter alongside the scan start.
            val cdNoDeviceFind = binding.cardBlueFindTip.cdNoDeviceFind
            val tvNoDeviceFind = binding.cardBlueFindTip.tvNoDeviceFind
            presenter.showBlueNotFindTip(cdNoDeviceFind, tvNoDeviceFind)
        }
    }

    private fun startWnScan() {
        viewModel.thingActivatorScanBuilder.run {
            setBlueScanDeviceTypeList(arrayListOf(ScanType.SINGLE))
            setScanTypeList(arrayListOf(ThingActivatorScanType.LOCAL_GATEWAY))
            activityViewModel.startScan(this)
            setScanDeviceObserver()
        }
    }

    private fun startSubScan() {
        viewModel.thingActivatorScanBuilder.run {
            setBlueScanDeviceTypeList(arrayListOf(ScanType.SINGLE))
            setScanTypeList(arrayListOf(ThingActivatorScanType.SUB))
            activityViewModel.startScan(this)
            setScanDeviceObserver()
        }
    }

    private fun setScanDeviceObserver() {
        // The progress text restarts on every call, but the observers below are registered only by
        // the first call after each view creation.
        presenter.startProgress(binding.tvProgress)
        if (hasScanObserver) {
            return
        }
        hasScanObserver = true
        scope.launch {
            // whenResumed suspends the block while the fragment is below RESUMED, so device
            // results are handled only while this screen is in front.
            whenResumed {
                setScanDeviceBlock(this@SearchLoadingFragment)
            }
        }
        activityViewModel.scanState.observe(viewLifecycleOwner) {
            d("scanState changed -------- $it")

            // An over-limit failure shows the gateway limit tip and stops scanning without leaving
            // the screen; any other finish or failure opens the failure screen.
            if (it == ScanState.FAILURE_SCAN && activityViewModel.scanOverLimitError.value == true) {
                logd("scanOverLimitError: ")
                presenter.popUpGwSubOverLimitTip()
                activityViewModel.stopScan()
            } else if (it == ScanState.FINISH_SCAN || it == ScanState.FAILURE_SCAN) {
                if (activityViewModel.linkmode == ConfigModeEnum.EZ.type) {
                    ActivatorContext.ezConfigFailureCount++
                }
                nav().navigateAction(
                    R.id.action_loading_to_search_failure, arguments, 500
                )
            }
        }
    }

    private fun initBackPressed() {
        // Registered with the view lifecycle owner, so the callback is removed with the view. It
        // posts the same close signal as the toolbar icon.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activityViewModel.closePageLiveData.postValue(true)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onResume() {
        super.onResume()
        binding.marquee.startPlay()
        // In BT mode this covers a return from system settings or a permission prompt. If the scan
        // has not started and location permission and GPS are now both on, the presenter's dialog
        // is dismissed and scanning starts.
        if (activityViewModel.linkmode == ConfigModeEnum.BT.type) {
            if (!presenter.startBt
                && PermissionUtil.checkOneLocationPermission(requireContext())
                && PermissionUtil.checkSystemGPSLocation(requireContext())
            ) {
                presenter.dismissDialog()
                startBtScan()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.marquee.stopPlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is reset so that a recreated view registers its scan observers again;
        // activation is cancelled only if this fragment started it.
        presenter.destroy()
        scope.cancel()
        hasScanObserver = false
        if (hasActive) {
            activityViewModel.cancelAllActive()
        }
    }

}
