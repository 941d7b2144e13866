/*
 * Walks the user through joining a router's hotspot in system Wi-Fi settings and then returning to
 * the app to continue activation. The `firstShow` flag drives the flow. On the first visit the
 * Next button opens Wi-Fi settings. The first pause clears the flag, so the next resume shows the
 * reconnect link and the reconnect label, and Next then moves on. Navigation reads the token and
 * related values from the view model shared by the hosting activity, and that model is destroyed
 * both before navigating and when the view is torn down.
 */
package com.calverex.smart.activator.device.guide.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings.ACTION_WIFI_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.databinding.ActivatorFragmentRouterConnectBinding
import com.calverex.smart.activator.device.guide.ui.activity.RouterActivateActivity
import com.calverex.smart.activator.device.guide.viewmodel.HotspotConnectViewModel
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.fragment.BaseFragment

class RouterConnectFragment : BaseFragment() {
    /**
     * Scoped to the hosting activity, so it holds the token, link mode, SSID, password and
     * remaining time that other screens of the same activity also use.
     */
    private val activityViewModel : HotspotConnectViewModel by activityViewModels();

    private lateinit var binding: ActivatorFragmentRouterConnectBinding
    override fun getPageName(): String {
        return this.javaClass.simpleName
    }

    /**
     * True until the first `onPause`; any pause clears it, not only a trip to Wi-Fi settings, and
     * it never becomes true again for this instance.
     */
    private var firstShow = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivatorFragmentRouterConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setContentTip()
        initListener()
    }

    private fun initToolbar() {
        binding.toolbar
            .addLeftAction(ToolbarBean(ToolbarActionType.Icon, ToolbarIcon.CLOSE.resId) {
                finishActivity()
            })
            .hideTitleBarLine()
        // Clears the toolbar's inner background so the page shows through behind it.
        binding.toolbar.findViewById<View>(R.id.main_content).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setContentTip(){
        // Prefixes the two localized captions with circled numerals so they read as ordered steps.
        binding.tvTipOne.text = "➊ ${getString(R.string.thing_activator_linkmode_router_hotspot_caption_connect)}"
        binding.tvTipTwo.text = "➋ ${getString(R.string.thing_activator_linkmode_AP_hotspot_caption_back_app)}"
    }

    private fun initListener() {
        binding.tvReconnect.setOnClickListener {
            val intent = Intent(ACTION_WIFI_SETTINGS)
            requireActivity().startActivity(intent)
        }
        binding.btnNext.setOnClickListener {
            // Before any pause, Next only sends the user to Wi-Fi settings; after returning, the
            // same button advances instead.
            if (firstShow) {
                val intent = Intent(ACTION_WIFI_SETTINGS)
                requireActivity().startActivity(intent)
            } else {
                jumpNext()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the initial resume, so the reconnect UI appears only after the page has been
        // paused once.
        if (!firstShow) {
            checkWifiState()
        }
    }

    override fun onPause() {
        super.onPause()
        firstShow = false
    }

    private fun checkWifiState() {
        // Shows the link back to Wi-Fi settings and relabels Next, since Next no longer opens
        // settings by itself.
        binding.tvReconnect.visibility = View.VISIBLE
        binding.btnNext.text = getString(R.string.thing_config_reconnect_tips)
    }

    /**
     * With the default null list it starts `RouterActivateActivity` with the token, 0 and true. A
     * non-empty list instead opens the search result with the link mode type, credentials, token,
     * list and remaining time, and `linkMode` must be non-null for that branch.
     */
    private fun jumpNext(list: List<ThingActivatorScanDeviceBean>? = null) {
        // Runs before either navigation path, so the view model's work stops before the next
        // screen starts.
        activityViewModel.destroy();
        if (list.isNullOrEmpty()) {
            RouterActivateActivity.actionStart(requireActivity(), activityViewModel.token, 0, true)
        } else {
            RouterOperator.goToSearchResult(requireContext(),activityViewModel.linkMode!!.type,activityViewModel.ssid,activityViewModel.pass,
                activityViewModel.token,list,activityViewModel.surplusTime)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also runs when the view is torn down without navigating, for example when the close icon
        // finishes the activity.
        activityViewModel.destroy()
    }

    companion object {
        fun newInstance(): RouterConnectFragment {
            return RouterConnectFragment()
        }
    }
}
