package com.calverex.smart.activator.search.result.ui.control

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.ui.fragment.SearchLoadingFragment
import com.calverex.smart.activator.search.result.ui.view.SearchMarqueeView
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.search.result.viewmodel.SearchLoadingViewModel
import com.calverex.smart.activator.ui.kit.utils.PermissionUtil
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.permission.ui.callback.PermissionUIDismissListener
import com.calverex.smart.permission.ui.callback.PermissionUIListener
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The search-loading page's helpers: the progress percent, the tips, the saved Wi-Fi, the
 * location asks of a Bluetooth scan and the tip when it finds nothing.
 */
internal class SearchLoadingPresenter(
    private val scope: CoroutineScope,
    private val viewModel: SearchLoadingViewModel,
    private val activityViewModel: SearchActiveViewModel,
    private val fragment: SearchLoadingFragment
) {
    /** A Bluetooth scan was started. */
    var startBt = false

    private var progressJob: Job? = null
    private var tipJob: Job? = null
    private var dialog: ThingCommonDialog? = null

    /** Shows how much of the time out has gone by, each second, up to 99%. */
    fun startProgress(textView: TextView) {
        progressJob?.cancel()
        val start = SystemClock.elapsedRealtime()
        progressJob = scope.launch {
            while (isActive) {
                val percent = ((SystemClock.elapsedRealtime() - start) / 10 / viewModel.timeOut).coerceAtMost(99)
                textView.text = "$percent%"
                delay(1000)
            }
        }
    }

    fun startMarqueeAnimation(marquee: SearchMarqueeView) {
        marquee.setTips(
            listOf(R.string.activator_search_tip_close, R.string.activator_search_tip_power, R.string.activator_search_tip_router),
            SearchLoadingViewModel.MARQUEE_ANIM_DURATION.toLong()
        )
    }

    /** Keeps the Wi-Fi password of the network the device joined, for the next pairing. */
    fun saveWifiInfo() {
        val ssid = viewModel.ssid
        if (!ssid.isNullOrEmpty()) {
            ThingSecurityPreferenceGlobalUtil.set("THING_WIFI_PASSWD$ssid", viewModel.password)
        }
    }

    /** Asks to turn location on; [onChecked] checks again once the settings were opened. */
    fun checkLocation(onChecked: () -> Unit) {
        dialog = ThingCommonDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.activator_location_off_title))
            .setPositiveButton(fragment.getString(R.string.activator_go_settings)) { d, _ ->
                d.dismiss()
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                onChecked()
            }
            .setNegativeButton(fragment.getString(R.string.cancel_add)) { d, _ -> d.dismiss() }
            .show()
    }

    fun requestLocationPermission(onGranted: () -> Unit) =
        PermissionUtil.requestLocationPermission(
            fragment.requireActivity(), "activator_search", true,
            fragment.getString(R.string.activator_location_off_title),
            object : PermissionUIListener {}, object : PermissionUIDismissListener {}, onGranted
        )

    /** The tip that no device was found shows when the Bluetooth scan has found none in 30 seconds. */
    fun showBlueNotFindTip(card: View, text: TextView) {
        tipJob = scope.launch {
            delay(30_000)
            text.setText(R.string.activator_blue_not_find_tip)
            card.visibility = View.VISIBLE
        }
    }

    /** The gateway has as many sub-devices as it may hold. */
    fun popUpGwSubOverLimitTip() {
        dialog = ThingCommonDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.activator_gw_sub_over_limit))
            .setPositiveButton(fragment.getString(R.string.activator_got_it)) { d, _ ->
                d.dismiss()
                activityViewModel.closePageLiveData.postValue(true)
            }
            .show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun destroy() {
        progressJob?.cancel()
        tipJob?.cancel()
        dismissDialog()
    }
}
