/*
 * Collects the Wi-Fi name and password a device should join during activation and routes the user
 * to the next setup screen. onViewCreated runs five steps in order. It finds a NavController for
 * the page's WifiInputViewModel and starts its Wi-Fi check, registers observers, fills the guide
 * content and wires the input listeners. A confirm click copies the typed SSID and password into
 * both the page's view model and the activity-scoped ActivatorResetViewModel, then hands off to
 * confirmClick. The page answers the view model's LiveData events with dialogs or with one of
 * several launch paths chosen by the shared linkmode. The firstShow flag keeps the view model's
 * Wi-Fi check running on each network, GPS or resume change until the Wi-Fi tip dialog has been
 * dismissed once.
 */
package com.calverex.smart.activator.device.guide.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.drawee.drawable.ScalingUtils
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.core.kit.utils.logd
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.databinding.ActivatorFragmentWifiInputBinding
import com.calverex.smart.activator.device.guide.ui.activity.DeviceCameraConfigActivity
import com.calverex.smart.activator.device.guide.ui.activity.DeviceQRCodeConfigActivity
import com.calverex.smart.activator.device.guide.ui.activity.HotspotConnectActivity
import com.calverex.smart.activator.device.guide.ui.dialog.WifiTipDialog
import com.calverex.smart.activator.device.guide.viewmodel.ActivatorResetViewModel
import com.calverex.smart.activator.device.guide.viewmodel.WifiInputViewModel
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.ui.kit.analysis.ThingActivatorEventPointsUploadKit
import com.calverex.smart.activator.ui.kit.constant.ActivatorContext
import com.calverex.smart.activator.ui.kit.dialog.WifiCenterDisplayDialog
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState
import com.calverex.smart.activator.ui.kit.monitor.HardwareModuleStateManager
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.activator.ui.kit.theme.getActivatorColor
import com.calverex.smart.activator.ui.kit.utils.AutoScanActivatorHelper
import com.calverex.smart.activator.ui.kit.utils.GpsLiveData
import com.calverex.smart.activator.ui.kit.utils.PermissionUtil
import com.calverex.smart.activator.ui.kit.utils.wifiutil.NetworkLiveData
import com.calverex.smart.activator.ui.kit.utils.wifiutil.Wifi
import com.calverex.smart.android.network.ThingSmartNetWork
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.permission.ui.callback.PermissionUIDismissListener
import com.calverex.smart.permission.ui.callback.PermissionUIListener
import com.calverex.smart.uispecs.component.ProgressUtils
import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.fragment.BaseFragment
import com.calverex.stencil.utils.ActivityUtils

class WifiInputFragment : BaseFragment() {

    /**
     * Show some Wifi tips
     */
    private var wifiTipDialog: WifiTipDialog? = null

    /**
     * Assigned in onCreateView; every other method and listener reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: ActivatorFragmentWifiInputBinding

    /**
     * Used both as the log tag and as the tag passed to PermissionUtil when requesting location
     * permission.
     */
    private val TAG = javaClass.simpleName

    override fun getPageName(): String {
        return javaClass.simpleName
    }

    /**
     * Scoped to this fragment: it owns the validation flow and the LiveData events observed in
     * initObserver.
     */
    private val viewModel by viewModels<WifiInputViewModel>()

    /**
     * Shared with the host activity; holds linkmode, ssid, pass, uuid, mac, gwId, securityConfig
     * and isSupport5G, which the launch branches and dialogs read.
     */
    private val activityViewModel by activityViewModels<ActivatorResetViewModel>()

    /**
     * Stays true until the Wi-Fi tip dialog is dismissed; while true, each checkWifiEnable call
     * also reruns viewModel.checkWifiState.
     */
    private var firstShow = true

    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivatorFragmentWifiInputBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The NavController is stored before observers and listeners are set up, so the view model has
     * it before any user action can lead to navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        initData()

        initObserver()

        initView()

        initListener()
    }

    /**
     * The close icon finishes the host activity instead of popping a navigation entry.
     */
    private fun initToolbar() {
        binding.toolbar.addLeftAction(
            ToolbarBean(ToolbarActionType.Icon, ToolbarIcon.CLOSE.resId) {
                finishActivity()
            }
        ).hideTitleBarLine()

        binding.toolbar.setToolbarBackgroundColor(getActivatorColor(requireContext()))
    }

    /**
     * At each level the fragment itself is tested first, then the primary navigation fragment of
     * its parent manager. Example: for a page hosted directly in a NavHostFragment, the first pass
     * fails and the parent manager's primary fragment is normally this page. The walk then moves
     * to parentFragment, which is the NavHostFragment, and stops.
     */
    private fun initData() {
        // 从当前 fragment 逐级向上查找 NavHostFragment，找不到时为 null
        var fragment: Fragment? = this
        var controller: NavController? = null
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                controller = fragment.navController
                break
            }
            val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                controller = primaryNavigationFragment.navController
                break
            }
            fragment = fragment.parentFragment
        }
        // Stays null when no NavHostFragment is found at any level, for example in an activity
        // with no navigation host.
        viewModel.navController = controller
        viewModel.checkWifiState()
    }

    private fun initObserver() {
        // true shows the tip dialog and false dismisses it; showing twice does not stack dialogs
        // because showWifiTipDialog skips a showing instance.
        viewModel.wifiTipLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showWifiTipDialog()
            } else {
                dismissWifiTipDialog()
            }
        }

        // The emitted value is ignored; any emission triggers a location-permission request, which
        // returns early if location is already available.
        viewModel.locationTipLiveData.observe(viewLifecycleOwner) {
            requestLocationPermission()
        }

        // Network and GPS changes both rerun checkWifiEnable so the shown SSID, permission tip and
        // button state follow the system.
        NetworkLiveData.getInstance().observe(viewLifecycleOwner) {
            checkWifiEnable()
        }

        GpsLiveData.observe(viewLifecycleOwner) {
            checkWifiEnable()
        }

        // Keeps the full-page loader and the confirm button's spinner in step.
        viewModel.loadingDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                ProgressUtils.showLoadingViewFullPage(context)
                binding.btnConfirm.setLoading(true)
            } else {
                ProgressUtils.hideLoadingViewFullPage()
                binding.btnConfirm.setLoading(false)
            }

        }

        // true means the password is empty; false leads to the dialog warning that no recommended
        // Wi-Fi is in use.
        viewModel.emptyDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showEmptyPwdDialog()
            } else {
                showNoRecommandWifiDialog()
            }
        }

        viewModel.containsBlankDialogLiveData.observe(viewLifecycleOwner) {
            showCotainsBlankDialog()
        }

        // linkmode is read when the event arrives, not when confirm was clicked. QRCODE goes to
        // the QR-code screen without the emitted value. ROUTER_BOARDBAND or AP go to the hotspot
        // screen, QC goes to camera setup, and any other mode goes to the search-result route with
        // gwId. Example: AP passes ssid, pass, the emitted value, uuid and securityConfig to
        // HotspotConnectActivity.
        viewModel.launchLiveData.observe(viewLifecycleOwner) {
            val linkmode = activityViewModel.linkmode
            if (linkmode == ConfigModeEnum.QRCODE.type) {
                DeviceQRCodeConfigActivity.actionStart(
                    context,
                    linkmode,
                    activityViewModel.uuid,
                    activityViewModel.mac,
                    0,
                    false
                )
            } else if (linkmode == ConfigModeEnum.ROUTER_BOARDBAND.type || linkmode == ConfigModeEnum.AP.type) {
                HotspotConnectActivity.actionStart(
                    requireActivity(),
                    activityViewModel.ssid,
                    activityViewModel.pass,
                    it,
                    activityViewModel.uuid,
                    activityViewModel.securityConfig,
                    linkmode,
                    0,
                    true
                )
            } else if (linkmode == ConfigModeEnum.QC.type) {
                // 跳转到给摄像机配网
                DeviceCameraConfigActivity.actionStart(
                    context,
                    activityViewModel.ssid,
                    activityViewModel.pass,
                    it,
                    0,
                    true
                )
            } else {
                RouterOperator.goToSearchResult(
                    requireActivity(),
                    activityViewModel.linkmode,
                    activityViewModel.ssid,
                    activityViewModel.pass,
                    it,
                    activityViewModel.gwId
                )
            }
        }

        // Confirming the tip requests a token for the current linkmode.
        viewModel.qcLongTipDialogLiveData.observe(viewLifecycleOwner) {
            showQcLongTipDialog()
        }

        // When the network layer limits mixed-frequency use and the device lacks 5G, the user
        // picks a network from the frequency list instead of seeing the 5G warning.
        viewModel.show5GWarnDialogLiveData.observe(viewLifecycleOwner) {
            if (need5GFreqLimited()) {
                goWifiList()
            } else {
                show5GWarnDialog()
            }
        }

        viewModel.showNoWifiConnectedDialogLiveData.observe(viewLifecycleOwner) {
            showNoWifiConnectedDialog()
        }
    }

    /**
     * Continuing skips further checks and calls goNext directly; cancel only returns true.
     */
    private fun showNoRecommandWifiDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            requireActivity(),
            getString(R.string.open_wifi_no_password_title),
            getString(R.string.open_wifi_no_password_content),
            getString(R.string.thing_activator_still_continue),
            getString(R.string.cancel),
            object : BooleanConfirmAndCancelListener {
                override fun onConfirm(data: Any): Boolean {
                    viewModel.goNext(activityViewModel.linkmode)
                    return true
                }

                override fun onCancel(data: Any): Boolean {
                    return true
                }

            })
    }

    /**
     * Shown when the SSID contains a blank. Continuing goes straight to goNext, the same as for
     * the no-password warning.
     */
    private fun showCotainsBlankDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            requireActivity(),
            getString(R.string.thing_activator_check_wifi_name_correct),
            getString(R.string.wifi_name_contain_blank_content),
            getString(R.string.thing_activator_still_continue),
            getString(R.string.cancel),
            object : BooleanConfirmAndCancelListener {
                override fun onConfirm(data: Any): Boolean {
                    viewModel.goNext(activityViewModel.linkmode)
                    return true
                }

                override fun onCancel(data: Any): Boolean {
                    return true
                }

            })
    }

    private fun initView() {
        initWifiContent()
        initKeyBoardShown()
    }

    /**
     * Returns without touching any view when no target category or display config exists, leaving
     * the layout's own content.
     */
    private fun initWifiContent() {
        val category = ActivatorContext.targetActivatorCategory
        val display = category?.display ?: return
        val url = display.wifiIconUrl
        binding.tvTitle.text = display.wifiTitle

        // A blank URL hides the image and help text through hideWifiContent. The image is then set
        // INVISIBLE, so it keeps its space instead of collapsing.
        if (url == null || url.isBlank()) {
            // 隐藏的是某些内容，但是 title 仍然是显示的。
            hideWifiContent()
            binding.tvTitle.text = getString(R.string.thing_ez_wifi_title)
            binding.imgWifiGuide.visibility = View.INVISIBLE
        } else {
            binding.imgWifiGuide.visibility = View.VISIBLE
            binding.imgWifiGuide.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
            binding.imgWifiGuide.setImageURI(display.wifiIconUrl)
            // 有 url，但是 title 获取不到的情况下使用默认 title
            if (TextUtils.isEmpty(display.wifiTitle)) {
                binding.tvTitle.text = getString(R.string.config_wifi_ez_fragment_title)
            }
        }
        val wifiContent = display.wifiContent
        // LinkMovementMethod makes link spans in the help text tappable, and a transparent
        // highlight keeps the tapped link from showing a colored background.
        if (!wifiContent.isBlank()) {
            binding.tvHelp.movementMethod = LinkMovementMethod.getInstance()
            binding.tvHelp.highlightColor = Color.TRANSPARENT
            binding.tvHelp.text = viewModel.getWifiContent(wifiContent)
        }
    }

    private fun initListener() {
        // Started before the listeners so hardware state reads such as the location state used in
        // requestLocationPermission have a running monitor.
        HardwareModuleStateManager.initializeAndStart(requireContext())

        binding.viewWifiInput.setOnChangeWifiListener {
            Wifi.openWifiSetting()
        }

        binding.viewWifiInput.setOnSsidChangeListener {
            checkConfirmButton()
        }

        binding.viewWifiInput.setOnPasswordChangeListener {
            checkConfirmButton()
        }

        binding.viewWifiInput.setOnClickPermissionListener {
            showOpenLocationInfoDialog()
        }

        // The keyboard closes first, then both view models receive the same SSID and password.
        // Dialog paths that later call goNext or checkWifiFrequency read these stored values
        // rather than the fields.
        binding.btnConfirm.setOnClickListener {
            closeKeyboard()
            activityViewModel.ssid = binding.viewWifiInput.ssid
            activityViewModel.pass = binding.viewWifiInput.password
            viewModel.ssid = binding.viewWifiInput.ssid
            viewModel.pass = binding.viewWifiInput.password
            viewModel.confirmClick(activityViewModel.linkmode, activityViewModel.isSupport5G)
        }
    }

    /**
     * The request uses empty UI and result callbacks; the page picks up a granted permission
     * through its later checkWifiEnable calls from GPS, network or resume events.
     */
    private fun requestLocationPermission() {

        val locationState = AutoScanActivatorHelper.obtainLocationState(requireContext())
        val locationIsAvailable = locationState is HardwareModuleState.Available

        logi("requestLocationPermission : locationIsAvailable = $locationIsAvailable")
        if (locationIsAvailable) {
            return
        }

        PermissionUtil.requestLocationPermission(
            requireContext(), TAG,
            false,
            getString(R.string.act_location_permission_title),
            object : PermissionUIListener {},
            object : PermissionUIDismissListener {}
        ) { }

    }

    /**
     * Returns without a listener when the fragment is not attached to an activity.
     */
    private fun initKeyBoardShown() {
        val hostActivity = activity ?: return

        val rootView = hostActivity.window.decorView.findViewById<View>(android.R.id.content)
        // Runs on every global layout pass. While the keyboard is up, the guide image and help
        // text are hidden to free space. This toggling is skipped when the device supports 5G or
        // the activity is finishing or destroyed.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // 防止 activity 已经不存在的时候，再次调用 activity 算法
            if (activity != null && activity!!.isDestroyed.not() && activity!!.isFinishing.not() && activityViewModel.isSupport5G.not()) {
                if (isKeyboardShown(rootView)) {
                    hideWifiContent()
                } else {
                    showWifiContent()
                }
            }
        }
    }

    /**
     * Rechecks on return from Wi-Fi or location settings opened by this page.
     */
    override fun onResume() {
        super.onResume()
        checkWifiEnable()
    }

    /**
     * The default argument is evaluated on every call, so each call reads the currently connected
     * SSID.
     */
    private fun setSSID(ssid: String = Wifi.getCurrentSsid()) {
        logd("setSSID::ssid=${ssid}", TAG)

        val hasLocationPermission = PermissionUtil.checkOneLocationPermission(context)
        val hasGPS = hasLocationPermission && PermissionUtil.checkSystemGPSLocation(context)
        // The tip shows when either the permission is missing or GPS is off. Example: permission
        // granted but GPS off makes hasGPS false, so the tip shows.
        val noLocationPermission = !hasGPS

        binding.viewWifiInput.showNoPermissionTip(noLocationPermission)

        if (ssid.isBlank().not()) {
            // The password is replaced only when the SSID changes, so a password typed for the
            // same network survives repeated checks. A new SSID loads its password cached under
            // "THING_WIFI_PASSWD" plus the SSID, or clears the field.
            if (ssid != binding.viewWifiInput.ssid) {
                binding.viewWifiInput.ssid = ssid
                val cacheWifiPassword: String =
                    ThingSecurityPreferenceGlobalUtil.getString("THING_WIFI_PASSWD" + ssid)
                if (cacheWifiPassword.isNotEmpty()) {
                    binding.viewWifiInput.password = cacheWifiPassword
                } else {
                    binding.viewWifiInput.password = ""
                }
            }

            // A detected SSID locks the name field; with none, the user may type a name and the
            // no-Wi-Fi tip is shown.
            binding.viewWifiInput.disableInputSsid()
        } else {
            binding.viewWifiInput.enableInputSsid()
            binding.viewWifiInput.showNoWifiTip(true)
        }

    }

    /**
     * Called from onResume and from the network and GPS observers; it always refreshes the SSID
     * and button before the optional view-model check.
     */
    private fun checkWifiEnable() {
        setSSID()
        checkConfirmButton()
        if (firstShow) {
            viewModel.checkWifiState()
        }
    }

    /**
     * ssid 不为空，且界面上的 ssid 与当前连接的不一致或密码长度达到最小长度时才可点击
     */
    private fun checkConfirmButton() {
        val viewWifiInput = binding.viewWifiInput
        val btnConfirm = binding.btnConfirm

        // Only an exactly empty name disables the button, so a name of spaces still passes.
        // Example: a field of "Guest" while connected to "Home" enables the button even with an
        // empty password. A field of "Home" while connected to "Home" needs at least
        // Wifi.passwordMinLength characters.
        val enable = if (TextUtils.equals(viewWifiInput.ssid, "").not()) {
            val currentSSID = Wifi.currentSSID()
            if (TextUtils.equals(currentSSID, viewWifiInput.ssid)
                && viewWifiInput.password.length < Wifi.passwordMinLength
            ) {
                false
            }else true
        } else {
            false
        }

        btnConfirm.isEnabled = enable
    }

    /**
     * Only the which == 0 branch continues. It runs the frequency check only when
     * checkSsidContainsBlank returns false; every button press dismisses the dialog.
     */
    private fun showEmptyPwdDialog() {
        val viewContext = requireContext()
        ThingCommonDialog.Builder(viewContext)
            .setTitle(getString(R.string.thing_add_network_nocode))
            .setPositiveButton(getString(R.string.thing_add_network_nocode_goon))
            .setNegativeButton(getString(R.string.cancel))
            .setOnButtonClickListener { dialog, which ->
                if (which == 0) {
                    // 检验下 wifi 名称是否包含空格
                    if (!viewModel.checkSsidContainsBlank()) {
                        viewModel.checkWifiFrequency(activityViewModel.linkmode, activityViewModel.isSupport5G)
                    }
                }
                dialog.dismiss()
            }
            .setDoubleButtonsOrientation(1)
            .setDialogType(1)
            .setShowCloseButton(false)
            .setDismissOnTouchOutside(true)
            .show()

    }

    /**
     * The 5G flag and icon URL are captured when the dialog is first built; later changes to them
     * are not reflected until the instance is cleared.
     */
    private fun showWifiTipDialog() {
        if (wifiTipDialog == null) {
            wifiTipDialog =
                WifiTipDialog(
                    requireActivity(),
                    activityViewModel.isSupport5G,
                    activityViewModel.dataProvider.getWifiIconUrl()
                )
        }

        wifiTipDialog?.takeIf { !it.isShowing }?.apply {
            // Dismissal ends the first-show phase, so later checkWifiEnable calls stop rerunning
            // viewModel.checkWifiState.
            setOnDismissListener {
                firstShow = false
            }
        }?.show()
    }

    /**
     * GPS is checked before the permission. GPS off opens the system location settings; GPS on
     * with no permission opens this app's details page; both present does nothing.
     */
    private fun checkPermission() {
        if (!PermissionUtil.checkSystemGPSLocation(requireContext())) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ActivityUtils.startActivity(requireActivity(), intent, 0,
                false)
        } else if (!PermissionUtil.checkOneLocationPermission(requireContext())) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts("package", requireContext().packageName, null))
            ActivityUtils.startActivity(requireActivity(), intent, 0,
                false)
        }
    }

    /**
     * Opened from the permission tip in the input view; confirming checks GPS and then the
     * permission.
     */
    private fun showOpenLocationInfoDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            requireActivity(),
            getString(R.string.thing_simple_confirm_title),
            getString(R.string.thing_notify_location_setup),
            getString(R.string.setup),
            getString(R.string.thing_cancel),
            object : FamilyDialogUtils.ConfirmAndCancelListener {

                override fun onConfirmClick() {
                    checkPermission()
                }

                override fun onCancelClick() {
                }
            })
    }

    private fun showQcLongTipDialog() {
        FamilyDialogUtils.showConfirmDialog(
            requireActivity(),
            getString(R.string.wifi_info_long_title),
            getString(R.string.wifi_info_long_content),
            getString(R.string.thing_ez_status_failed_know),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    viewModel.requestToken(activityViewModel.linkmode)
                }

                override fun onCancelClick() {

                }
            }
        )
    }

    /**
     * The list is told the setting-connect mode (EZ or AP) and whether the device supports 5G.
     * Click types other than CONFIRM and MIX_FREQ are ignored.
     */
    private fun goWifiList() {
        ActivatorInputWifiManager.launchWifiFreqList(
            requireContext(),
            InputWifiParams(isSettingConnect = isSettingConnect(), isSupport5G = activityViewModel.isSupport5G),
            object : InputWifiCallback {
                override fun wifiInfo(
                    ssid: String?,
                    password: String?,
                    clickType: InputWifiClickTypeEnum,
                ) {
                    if (clickType == InputWifiClickTypeEnum.CONFIRM) {
                        binding.btnConfirm.setLoading(true)
                        // On CONFIRM the list is relied on to return a non-null SSID. A password
                        // that came back replaces the one held; without one, goNext proceeds with
                        // the password already held. MIX_FREQ proceeds with the values already held.
                        binding.viewWifiInput.ssid = ssid!!
                        activityViewModel.ssid = ssid
                        if (password.isNullOrEmpty().not()) {
                            binding.viewWifiInput.password = password!!
                            activityViewModel.pass = password!!
                        }
                        viewModel.goNext(activityViewModel.linkmode)
                    } else if (clickType == InputWifiClickTypeEnum.MIX_FREQ) {
                        viewModel.goNext(activityViewModel.linkmode)
                    }
                }
            }
        )
    }

    /**
     * Both confirm and continue record an analytics event before acting; close does nothing.
     */
    private fun show5GWarnDialog() {
        val dialog = WifiCenterDisplayDialog(requireContext(), null)
        dialog.setWifiCenterDisplayListener(object : WifiCenterDisplayDialog.DisplayClickListener {
            override fun onConfirm() {
                ThingActivatorEventPointsUploadKit.getInstance().wifiInputPageSwitchWifi()
                Wifi.openWifiSetting()
            }

            override fun onContinue() {
                ThingActivatorEventPointsUploadKit.getInstance().wifiInputPageContinue()
                viewModel.goNext(activityViewModel.linkmode)
            }

            override fun onClose() {

            }
        })
        dialog.show()
    }

    /**
     * getFromType is applied twice to the same linkmode; the result is true only for EZ or AP.
     */
    private fun isSettingConnect(): Boolean {
        logi("isSettingConnect : linkmode = ${activityViewModel.linkmode}")

        return ConfigModeEnum.getFromType(activityViewModel.linkmode) == ConfigModeEnum.EZ
                || ConfigModeEnum.getFromType(activityViewModel.linkmode) == ConfigModeEnum.AP
    }

    /**
     * A hidden but existing dialog is left in place and reused by the next showWifiTipDialog.
     */
    private fun dismissWifiTipDialog() {
        if (wifiTipDialog != null && wifiTipDialog!!.isShowing) {
            wifiTipDialog?.dismiss()
            wifiTipDialog = null
        }
    }

    private fun hideWifiContent() {
        binding.imgWifiGuide.visibility = View.GONE
        binding.tvHelp.visibility = View.GONE
    }

    private fun showWifiContent() {
        binding.imgWifiGuide.visibility = View.VISIBLE
        binding.tvHelp.visibility = View.VISIBLE
    }

    /**
     * 判断键盘是否展开
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view in the window holds
     * focus.
     */
    private fun closeKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = activity?.window?.decorView?.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Example: mixed-frequency limiting on and a 2.4 GHz-only device give true, so the 5G event
     * opens the frequency list instead of the warning.
     */
    private fun need5GFreqLimited(): Boolean {
        return ThingSmartNetWork.isSupportMixFreqLimit() && !activityViewModel.isSupport5G
    }

    /**
     * Passes an empty cancel label and false to FamilyDialogUtils. Both callbacks only return
     * true, so the dialog leads nowhere further.
     */
    private fun showNoWifiConnectedDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            activity,
            getString(R.string.thing_ez_current_no_wifi),
            null,
            getString(R.string.thing_confirm),
            "",
            false,
            object : BooleanConfirmAndCancelListener {
                override fun onConfirm(data: Any): Boolean {
                    return true
                }

                override fun onCancel(data: Any): Boolean {
                    return true
                }
            }
        )
    }
}
