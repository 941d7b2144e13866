package com.calverex.smart.activator.search.result.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.enums.ThingDeviceActiveState
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.activator.search.result.service.SearchResultManager
import com.calverex.smart.activator.search.result.ui.view.ThingDeviceStateView
import com.calverex.smart.activator.search.result.util.addDevListCardToHomePage
import com.calverex.smart.activator.search.result.util.isOpenDiyHome
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager
import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.launch

/**
 * The devices of a pairing (argument `display_device_list`): added ones are done; a scanned one
 * is added with its button, with the Wi-Fi and token of the pairing. Done puts the added devices'
 * cards on the home page and ends the pairing.
 */
class SearchDeviceListFragment : Fragment() {
    private val activityViewModel by activityViewModels<SearchActiveViewModel>()
    private val rows = mutableListOf<Pair<ThingDisplayActiveBean, ThingDeviceStateView>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val devices = requireArguments().getSerializable("display_device_list") as List<ThingDisplayActiveBean>
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        devices.forEach { bean ->
            if (bean.deviceBean != null) bean.deviceState = ThingDeviceStateEnum.DEVICE_COMPLETE_STATE
            val state = ThingDeviceStateView(requireContext()).apply {
                bindLifecycleOwner(this@SearchDeviceListFragment)
                setIsShowSuccessEditBtn(true)
                updateDeviceState(bean)
                setOnDeviceStateClickListener(object : ThingDeviceStateView.DeviceStateClickListener {
                    override fun onAddDeviceClick() = add(bean)
                    override fun onRetryClick() = add(bean)
                    override fun onFailClick() = add(bean)
                    override fun onEditInfoClick() {}
                    override fun onCancelClick() {}
                })
            }
            rows += bean to state
            list.addView(LinearLayout(requireContext()).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(32, 24, 32, 24)
                addView(TextView(context).apply {
                    text = bean.deviceBean?.name ?: bean.scanDeviceBean.name
                }, LinearLayout.LayoutParams(0, -2, 1f))
                addView(state)
            })
        }
        list.addView(TextView(requireContext()).apply {
            id = R.id.tv_search_list_done
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
            setText(R.string.activator_search_list_done)
            setOnClickListener { done() }
        })
        observeActivation()
        return list
    }

    /** Activates a scanned device with the pairing's Wi-Fi and token. */
    private fun add(bean: ThingDisplayActiveBean) {
        val args = requireArguments()
        val types = bean.scanDeviceBean.scanDeviceTypeList
        activityViewModel.startActive(ThingDeviceActiveBuilder().apply {
            setRelationId(SDKOperateManager.getSpaceId())
            setSsid(args.getString("config_ssid"))
            setPassword(args.getString("config_pass"))
            setToken(args.getString("config_token"))
            setUuid(bean.scanDeviceBean.uniqueId)
            setActiveModel(
                when {
                    ThingActivatorScanType.SUB in types -> ThingDeviceActiveModeEnum.SUB
                    ThingActivatorScanType.EZ in types -> ThingDeviceActiveModeEnum.EZ
                    else -> ThingDeviceActiveModeEnum.BLE_WIFI
                }
            )
        })
        show(bean, ThingDeviceStateEnum.DEVICE_PROCESSING_STATE)
    }

    private fun observeActivation() {
        lifecycleScope.launch {
            activityViewModel.activeSucceedDevice.collect { (_, device) ->
                rows.firstOrNull { it.first.scanDeviceBean.uniqueId == device.devId }?.let {
                    show(it.first, ThingDeviceStateEnum.DEVICE_COMPLETE_STATE)
                }
            }
        }
        activityViewModel.activeState.observe(viewLifecycleOwner) { (state, error) ->
            if (state != ThingDeviceActiveState.DEVICE_ACTIVE_ERROR) return@observe
            rows.filter { it.first.deviceState == ThingDeviceStateEnum.DEVICE_PROCESSING_STATE }.forEach {
                it.first.errorCode = error?.errCode
                show(it.first, ThingDeviceStateEnum.DEVICE_FAIL_STATE)
            }
        }
    }

    private fun show(bean: ThingDisplayActiveBean, state: ThingDeviceStateEnum) {
        bean.deviceState = state
        rows.firstOrNull { it.first === bean }?.second?.updateDeviceState(bean)
    }

    private fun done() {
        val added = rows.map { it.first }.filter { it.deviceState == ThingDeviceStateEnum.DEVICE_COMPLETE_STATE }
        val ids = added.mapNotNull { it.deviceBean?.devId ?: it.scanDeviceBean.uniqueId }
        if (!isOpenDiyHome()) return SearchResultManager.finishActiveLogic(requireActivity(), added, false)
        addDevListCardToHomePage(ids, object : IResultCallback {
            override fun onSuccess() = SearchResultManager.finishActiveLogic(requireActivity(), added, false)

            override fun onError(code: String?, error: String?) =
                SearchResultManager.finishActiveLogic(requireActivity(), added, false)
        })
    }
}
