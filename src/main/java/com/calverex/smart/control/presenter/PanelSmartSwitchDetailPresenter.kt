/*
 * Loads a device's switch binding details through DevMultiLinkModel and turns the reply into a
 * flat list of MenuSwitchBean rows for the view, where type 0 rows are section titles and type 1
 * rows are entries. Replies come back as handler messages, and handleMessage builds the sections
 * in a fixed order. Multi-control groups and parent rules are built first, so their dp ids fill
 * filterDpId. The key list then leaves those ids out. The list shown is keys first, then groups,
 * then rules. The presenter can also offer to bind the device to mesh gateways through a dialog
 * that passes the gateway ids to the view model.
 */
package com.calverex.smart.control.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.businessinject.BusinessInjectManager
import com.calverex.smart.control.R
import com.calverex.smart.control.bean.MenuSwitchBean
import com.calverex.smart.control.dialog.OnDialogCallBack
import com.calverex.smart.control.dialog.createAddMeshDialog
import com.calverex.smart.control.model.BleGatewayViewModel
import com.calverex.smart.control.model.DevMultiLinkModel
import com.calverex.smart.control.utils.MeshFilterUtils
import com.calverex.smart.device.multicontrol.bean.MenuSwitchDetailBean
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import org.json.JSONArray

class PanelSmartSwitchDetailPresenter(val context: Context, val iPanelDeviceSwitchView: IPanelSmartSwitchListView, val devId:String,
                                      val schemaType:String?, val dpId:String?, val sourceDevId:String, val viewModel: BleGatewayViewModel) : BasePresenter() {

    private var activity :Activity

    init {
        // The constructor fails with ClassCastException when context is not an Activity; activity
        // is used for error tips and string lookups.
        activity = context as Activity
    }

    /**
     * The model is handed the presenter's handler, so its results arrive as messages in
     * handleMessage.
     */
    private val mModel = DevMultiLinkModel(context, mHandler)

    private val menuList = mutableListOf<MenuSwitchBean>()

    /**
     * Dp ids already shown under a group or rule. They are cleared and refilled on every
     * SWITCH_DETAIL so the key section does not list them twice.
     */
    private val filterDpId = ArrayList<Int>()

    fun getDeviceBean(devId: String): DeviceBean {
        return BusinessInjectManager.getInstance().deviceCoreCache.getDeviceBean(devId)
    }

    fun getDevSwitchList() {
        // Asynchronous: the outcome is delivered later as SWITCH_DETAIL or SWITCH_FAILURE.
        mModel.getSwitchBindevList(devId, sourceDevId, dpId, schemaType)
    }

    fun needBind():Boolean {
        return MeshFilterUtils.isSubDeviceNeedBind(devId)
    }

    fun addToMesh() {
        val meshList = mutableListOf<String>()
        val list = MeshFilterUtils.getMeshBindList(devId)
        list.forEach {
            meshList.add(it.name)
        }
        // With no bindable gateway, only an informational dialog is shown and nothing is sent.
        if (meshList.isEmpty()) {
            ThingCommonDialog.Builder(context)
                .setMessage(context.resources.getString(R.string.thing_control_unavailable_gateway))
                .setPositiveButton(context.resources.getString(R.string.thing_confirm))
                .show()
        } else {
            createAddMeshDialog(context, context.resources.getString(R.string.thing_control_dev_need_bind_to_gateway), meshList,
                object : OnDialogCallBack {
                    override fun onDialogCallBack(dialog: Dialog?, code: String?, position: Int) {
                        when (position) {
                            OnDialogCallBack.OK_BUTTON -> {
                                // Gateway ids come from the same list the dialog names were taken
                                // from, sent as a JSON array string; two gateways g1 and g2 give
                                // ["g1","g2"]. Only the OK button triggers this.
                                val gatewayIds = JSONArray()
                                list.forEach {
                                    gatewayIds.put(it.gwId)
                                }
                                viewModel.operateDevAccessToMesh(devId, gatewayIds.toString())
                            }
                        }
                    }
                })
        }
    }



    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // loading the switch list failed
            DevMultiLinkModel.SWITCH_FAILURE -> {
                val result = msg.obj as Result
                NetworkErrorHandler.showErrorTip(activity, result.errorCode, result.error)
                iPanelDeviceSwitchView.panelHideLoading()
            }
            // switch list loaded
            DevMultiLinkModel.SWITCH_DETAIL -> {
                val result = msg.obj as Result
                val bean = result.obj as MenuSwitchDetailBean?
                filterDpId.clear()
                // Groups and rules must run before initDataPoints because they populate
                // filterDpId, which initDataPoints reads.
                val mcGroupList = initMcGroups(bean?.mcGroups)
                val parentRulesList = initParentRules(bean?.parentRules)
                val dpList = initDataPoints(bean?.datapoints)
                // menuList is cleared and refilled in place, so the view always receives the same
                // list instance.
                menuList.clear()
                menuList.addAll(dpList)
                menuList.addAll(mcGroupList)
                menuList.addAll(parentRulesList)
                iPanelDeviceSwitchView.updateList(menuList)
                iPanelDeviceSwitchView.panelHideLoading()
            }
        }
        // Every message, handled or not, is also passed to the base handler.
        return super.handleMessage(msg)
    }

    private fun initMcGroups(mcGroups: List<MenuSwitchDetailBean.McGroupsBean>?): List<MenuSwitchBean> {
        // An empty or null group list adds no section, not even its title row.
        if (mcGroups.isNullOrEmpty()) return emptyList()
        val list = mutableListOf<MenuSwitchBean>()
        val menuSwitchBean = MenuSwitchBean(0, activity.resources.getString(R.string.thing_device_bind_set_multi_control), type = 0, selected = false)
        list.add(menuSwitchBean)

        val deviceBean = getDeviceBean(devId)

        mcGroups.forEach {
            val groupDetail = it.groupDetail
            val joinDpId = ArrayList<Int>()
            val stringBuffer = StringBuffer()
            groupDetail?.forEach { dp ->
                joinDpId.add(dp.dpId)
                // The device's own dp name map, keyed by the dp id as a string, wins over the
                // server-supplied name. For dp 1 with map {"1":"Lamp"}, the name is "Lamp"; with
                // no entry, the name falls back to dp.dpName.
                var dpName = deviceBean.dpName?.let { dpNameMap ->
                    dpNameMap[dp.dpId.toString()]
                } ?: ""
                if (dpName.isNullOrEmpty()) {
                    dpName = dp.dpName
                }
                stringBuffer.append("$dpName ")
                filterDpId.add(dp.dpId)
            }
            // Names are joined with spaces and the trailing space is trimmed, so Lamp and Fan
            // become "Lamp Fan". Group entries also carry their dp ids in joinDpId.
            list.add(MenuSwitchBean(0, it.groupName, stringBuffer.toString().trimEnd(), joinDpId, 1))
        }
        return list
    }

    private fun initDataPoints(dataPointsBeans: List<MenuSwitchDetailBean.DatapointsBean>?): List<MenuSwitchBean> {
        if (dataPointsBeans.isNullOrEmpty()) return emptyList()
        val list = mutableListOf<MenuSwitchBean>()
        val menuSwitchBean = MenuSwitchBean(0, activity.resources.getString(R.string.thing_device_bind_key), type = 0, selected = false)
        list.add(menuSwitchBean)
        //findout button schema
        val deviceBean = getDeviceBean(devId)
        val schemaMap = deviceBean.schemaMap
        val map = schemaMap.toMutableMap()
        val buttonMap = HashMap<Any, Any>()
        if (!map.isNullOrEmpty()) {
            map.values.forEach { item ->
                buttonMap[item.id] = item.schemaType
            }
        }

        dataPointsBeans.forEach {
            val dpId = it.dpId
            // Skips dp ids already listed under a multi-control group or parent rule.
            if (filterDpId.contains(dpId)) return@forEach
            var switchName = deviceBean.dpName?.let { dpNameMap ->
                dpNameMap[dpId.toString()]
            } ?: ""
            if (switchName.isNullOrEmpty()) {
                switchName = it.name
            }
            list.add(
                MenuSwitchBean(
                    dpId,
                    switchName,
                    selected = true,
                    type = 1
                )
            )
        }
        //only title
        if (list.size == 1) return emptyList()

        if (list.size > 1) {
            // The title row has dpId 0, so it stays ahead of any entry with a larger id.
            list.sortBy { it.dpId }
        }
        return list
    }

    private fun initParentRules(rulesList: List<MenuSwitchDetailBean.ParentRulesBean>?): List<MenuSwitchBean> {
        if (rulesList.isNullOrEmpty()) return emptyList()
        val list = mutableListOf<MenuSwitchBean>()
        val menuSwitchBean = MenuSwitchBean(0, activity.resources.getString(R.string.thing_device_bind_set_auto), type = 0, selected = false)
        list.add(menuSwitchBean)

        val deviceBean = getDeviceBean(devId)

        rulesList.forEach {
            val dpList = it.dpList
            val stringBuffer = StringBuffer()
            dpList.forEach { item ->
                var dpName = deviceBean.dpName?.let { dpNameMap ->
                    dpNameMap[item.dpId.toString()]
                } ?: ""
                if (dpName.isNullOrEmpty()) {
                    dpName = item.dpName
                }
                stringBuffer.append("$dpName ")
                // Rule dp ids are also excluded from the key section, but unlike groups, rule
                // entries keep no dp id list.
                filterDpId.add(item.dpId)
            }
            list.add(
                MenuSwitchBean(
                    0,
                    it.name,
                    stringBuffer.toString().trimEnd(),
                    type = 1
                )
            )
        }
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is torn down after the base presenter.
        mModel.onDestroy()
    }
}
