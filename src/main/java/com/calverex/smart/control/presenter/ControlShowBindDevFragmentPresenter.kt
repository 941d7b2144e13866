/*
 * Drives a screen that shows and edits the group of devices bound to one device switch for
 * multi-control. The model is built with the presenter's handler, and handleMessage dispatches its
 * results by message code: a link-list result rebuilds mGroupDetailBeans through initDeviceItem,
 * and the other codes refresh the view, show errors or revert the switch. The list keeps the
 * current device first, and seletedDevIds is rebuilt from it on every adapter refresh. Adding,
 * deleting or renaming calls saveData, which serializes the list through jsonData and turns the
 * view's switch on only when more than one entry exists.
 */
package com.calverex.smart.control.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.control.R
import com.calverex.smart.control.bean.GroupExprBean
import com.calverex.smart.control.bean.GroupExprBean.GroupDetailBean
import com.calverex.smart.control.dialog.createAddMeshDialog
import com.calverex.smart.control.model.BleGatewayViewModel
import com.calverex.smart.control.model.DevMultiLinkModel
import com.calverex.smart.control.utils.MeshFilterUtils
import com.calverex.smart.control.view.IPanelMultiShowBindFragmentView
import com.calverex.smart.device.multicontrol.bean.GroupMultiExprBean
import com.calverex.smart.device.multicontrol.bean.PanelMultiExprParentRules
import com.calverex.smart.device.multicontrol.bean.PanelMultiGroupLinkBean
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.smart.utils.ToastUtil
import com.calverex.smart.widget.common.dialog.ThingCommonDialog

/**
 * Panel Mutil Multi Show Binded Device List
 *
 */
class ControlShowBindDevFragmentPresenter(
    private val mContext: Context,
    private val mView: IPanelMultiShowBindFragmentView,
    bundle: Bundle?,
    val viewModel: BleGatewayViewModel
) : BasePresenter() {
    private var mGroupDetailBean: GroupDetailBean? = null
    /**
     * Created lazily by jsonData and reused on every later save.
     */
    private var mGroupExprBean: GroupExprBean? = null
    /**
     * Ordered entries; when the current device is present it sits at index 0.
     */
    private val mGroupDetailBeans =
        mutableListOf<GroupDetailBean>()
    /**
     * Last entry added by addDataItem; the DEL_SWITCH_LINK branch removes this exact entry from
     * the list.
     */
    private var saveGroupExprBean: GroupDetailBean? = null
    /**
     * Filled from the link-list result; when non-empty, isAutomationState blocks enabling or
     * disabling the group.
     */
    private var mParentRules: List<PanelMultiExprParentRules?>? = null
    /**
     * Stays 0 until a group id is known; the MULTI_SWITCH_LIST branch only fills it while it is
     * still 0.
     */
    private var mutilGroupId: Long = 0
    /**
     * Id of the current device's entry, reused when the list is reset to that device alone.
     */
    private var mainId: Long = 0
    private val devId: String? = bundle?.getString("devId")
    private val dpId: String? = bundle?.getString("dpId")
    private val defaultName: String? = bundle?.getString("name")
    private val switchName: String? = bundle?.getString("switchName")
    private val mDevMultiLinkModel: DevMultiLinkModel

    /**
     * Device ids mirrored from mGroupDetailBeans and rebuilt by updateSelectIds.
     */
    val seletedDevIds = arrayListOf<String>()

    /**
     * Taken from the link-list result before the list is built, so that every updateAdapter call
     * passes the current limit.
     */
    private var bindMaxValue: Int = 0

    /**
     * initData dereferences this with !!, so the bundle must be present when the presenter is
     * constructed.
     */
    private var emptyShow: Boolean? = bundle?.getBoolean("emptyShow")

    /**
     * Message codes matched in handleMessage.
     */
    private val MULTI_SWITCH_LIST = 1003

    private val DEL_SWITCH_LINK = 1004

    private val GET_LINK_LIST = 1005

    private val GET_LINK_DEVICE_LIST_FAILURE = 1006

    private val SWITCH_LINK_SUCCESS = 1007

    private val SWITCH_LINK_FAILURE = 1008

    init {
        // Property initializers run before this block, so devId, dpId and emptyShow are already
        // set when initData uses the model.
        mDevMultiLinkModel = DevMultiLinkModel(mContext, mHandler)
        initData()
    }

    fun initData() {
        // Fetches only when emptyShow is false and dpId exists; otherwise the view gets a null
        // list.
        if (!emptyShow!! && dpId != null) {
            mDevMultiLinkModel.getMultiSwitchInfo(devId, dpId)
        } else {
            mView.updateAdapter(null, bindMaxValue)
        }
    }


    /**
     * init device list,after finished then you may save the data or you can make changes.
     *
     * @param multi
     */
    private fun initDeviceItem(multi: GroupMultiExprBean?) {
        mGroupDetailBeans.clear()
        seletedDevIds.clear()
        // A missing or empty group leaves a single entry for the current device; dpId must parse
        // as an Int here, or toInt throws.
        if (multi == null || multi.groupDetail == null || multi.groupDetail.size == 0) {
            mGroupDetailBeans.add(
                0, initGropDetailBean(
                    devId, dpId!!.toInt(), mainId, switchName
                )
            )
            if (multi != null) {
                mView.updateMutilName(multi.groupName)
                mutilGroupId = multi.id
            }
            updateAdapter()
            return
        }
        mutilGroupId = multi.id
        mView.updateMutilCheck(multi.isEnabled)
        mView.updateMutilName(multi.groupName)
        for (item in multi.groupDetail) {
            val dpName = item.dpName
            val groupDetail = initGropDetailBean(
                item.devId,
                item.dpId, item.id, dpName
            )
            // The entry matching this device moves to the front, so [B, A, C] with A as the
            // current device becomes [A, B, C].
            if (TextUtils.equals(item.devId, devId)) {
                mainId = item.id
                mGroupDetailBeans.add(0, groupDetail)
            } else {
                mGroupDetailBeans.add(groupDetail)
            }
        }
        updateAdapter()
    }

    private fun updateAdapter() {
        // Ids are synced first, so the view never sees a stale selection.
        updateSelectIds()
        mView.updateAdapter(mGroupDetailBeans, bindMaxValue)
    }

    /**
     * Add device to a mesh gateway
     *
     * @param devId [String]
     */
    fun addToMesh(devId: String) {
        val gatewayNames = mutableListOf<String>()
        val gatewayList = MeshFilterUtils.getMeshBindList(devId)
        for (gatewayBean in gatewayList) {
            gatewayNames.add(gatewayBean.name)
        }
        // With no bindable gateway, only an information dialog appears; otherwise the names and
        // the list go to the add-to-mesh dialog.
        if (gatewayNames.isNullOrEmpty()) {
            ThingCommonDialog.Builder(mContext)
                .setMessage(mContext.resources.getString(R.string.thing_control_unavailable_gateway))
                .setPositiveButton(mContext.resources.getString(R.string.thing_confirm))
                .show()
        } else {
            val dialog = mContext.resources.getString(R.string.thing_control_dev_need_bind_to_gateway)
            createAddMeshDialog(
                mContext, dialog, gatewayNames,  AddToMeshCallback(gatewayList, this, devId)
            )
        }
    }

    /**
     * The backticked parameters shadow the fields of the same name; each call also overwrites
     * mGroupDetailBean.
     */
    private fun initGropDetailBean(
        `devId`: String?,
        `dpId`: Int,
        `id`: Long,
        `switchName`: String?
    ): GroupDetailBean {
        val groupDetail = GroupDetailBean()
        groupDetail.devId = `devId`
        groupDetail.dpId = `dpId`
        groupDetail.switchName = `switchName`
        groupDetail.id = `id`
        mGroupDetailBean = groupDetail
        return groupDetail
    }

    /**
     * Appends at the end and saves at once.
     */
    fun addDataItem(devId: String?, dpId: Int, id: Long, switchName: String?) {
        saveGroupExprBean = initGropDetailBean(devId, dpId, id, switchName)
        mGroupDetailBeans.add(saveGroupExprBean!!)
        saveData()
    }

    fun deleteDataItem(position: Int) {
        // Removing index 1 from a two-entry list removes the only other device, so the list resets
        // to the current device, and the save sends null details.
        if (position == 1 && mGroupDetailBeans.size == 2) {
            initDeviceItem(null)
            saveData()
            return
        }
        // The devId is read before removeAt, because that position then holds another entry.
        seletedDevIds.remove(mGroupDetailBeans[position].devId)
        mGroupDetailBeans.removeAt(position)
        updateAdapter()
        saveData()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // This branch does not rebuild the list from the result; it only fills the group id
            // and updates the switch and name.
            MULTI_SWITCH_LIST -> {
                val listResult = msg.obj as Result
                val mutilTuyaData = listResult.obj as GroupMultiExprBean?
                if (null != mutilTuyaData && mutilGroupId == 0L) {
                    mutilGroupId = mutilTuyaData.id
                }
                updateAdapter()
                // One entry or fewer means no linked device, so the switch goes off and the name
                // returns to the bundle default.
                if (mGroupDetailBeans.size <= 1) {
                    mView.updateMutilCheck(false)
                    mView.updateMutilName(defaultName)
                } else {
                    mView.updateMutilCheck(true)
                }
            }
            DEL_SWITCH_LINK -> {
                val result = msg.obj as Result
                mGroupDetailBeans.remove(saveGroupExprBean)
                // The model's error text becomes the dialog's message.
                showtRestartDialog(result.error)
            }
            GET_LINK_LIST -> {
                val linkBean = (msg.obj as Result).obj as PanelMultiGroupLinkBean
                mParentRules = linkBean.parentRules
                val multiData = linkBean.multiGroup
                // Stored before initDeviceItem, whose updateAdapter reads it.
                bindMaxValue = linkBean.bindMaxValue.toInt()
                initDeviceItem(multiData)
            }
            GET_LINK_DEVICE_LIST_FAILURE -> NetworkErrorHandler.showErrorTip(
                mContext,
                (msg.obj as Result).errorCode,
                (msg.obj as Result).error
            )
            SWITCH_LINK_SUCCESS -> {
                // The toast reports the view's current switch state, which changState was called
                // with.
                val state = if (mView.mutilCheck()) R.string.thing_device_bind_status_enable else R.string.thing_device_bind_status_disable
                ToastUtil.shortToast(mContext, mContext.getString(state))
            }
            SWITCH_LINK_FAILURE -> {
                NetworkErrorHandler.showErrorTip(
                    mContext,
                    (msg.obj as Result).errorCode,
                    mContext.getString(R.string.fail)
                )
                // Toggling the view's switch undoes the user's change after a failed request.
                mView.updateMutilCheck(!mView.mutilCheck())
            }
            else -> {
            }
        }
        // The parent's result is returned for every code.
        return super.handleMessage(msg)
    }

    fun updateSelectIds() {
        seletedDevIds.clear()
        for (bean in mGroupDetailBeans) {
            seletedDevIds.add(bean.devId)
        }
    }

    /**
     * Returns true and shows a notice when parent rules exist; callers then back out of the
     * change.
     */
    fun isAutomationState(): Boolean {
        if (mParentRules == null || mParentRules!!.size == 0) {
            return false
        }
        FamilyDialogUtils.showConfirmDialog(
            mContext,
            "",
            mContext.getString(R.string.thing_device_bind_auto_error),
            mContext.getString(R.string.Confirm),
            AutomationStateListener()
        )
        return true
    }

    fun showRenameDialog() {
        // Renaming needs at least one linked device besides this one.
        if (mGroupDetailBeans.size <= 1) {
            ToastUtil.shortToast(mContext, R.string.thing_device_add_link_device_tip)
            return
        }
        FamilyDialogUtils.showInputNotEmptyDialog(
            mContext as Activity,
            mContext.getString(R.string.thing_device_bind_multi_control_group_name),
            "",
            "",
            mView.mutilGroupName(),
            mContext.getString(R.string.save),
            mContext.getString(R.string.cancel),
            object : FamilyDialogUtils.SaveListener {
                override fun onConfirm(titleName: String): Boolean {
                    hindKeybord()

                    if (TextUtils.isEmpty(titleName)) {
                        ToastUtil.shortToast(mContext, R.string.thing_device_name_not_empty)
                        return true
                    }

                    // For example, a 16-character name shows the limit toast and is not applied.
                    if (titleName.length > 15) {
                        ToastUtil.shortToast(mContext, R.string.thing_device_mutil_name_limit)
                        return true
                    }

                    mView.updateMutilName(titleName)
                    // Saves only when the group has linked devices.
                    if (mGroupDetailBeans.size > 1) {
                        saveData()
                    }
                    return true
                }

                override fun onCancel() {}
            })
    }

    fun showtRestartDialog(errorMsg: String?) {
        FamilyDialogUtils.showDefaultConfirmAndCancelDialog(
            mContext as Activity,
            mContext.getString(R.string.thing_simple_confirm_title), errorMsg, RestartConfirmListener()
        )
    }

    fun hindKeybord() {
        val im = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses HIDE_NOT_ALWAYS to hide the soft keyboard after the dialog's confirm.
        im.toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun saveData() {
        L.e("DataSaved", jsonData)
        // The JSON is read once for the log and once for the save, so the getter builds it twice.
        mDevMultiLinkModel.saveMutilControlSwitch(jsonData)
        // The switch follows the entry count: on with two or more entries, off otherwise.
        if (mGroupDetailBeans.size <= 1) {
            mView.updateMutilCheck(false)
        } else {
            mView.updateMutilCheck(true)
        }
    }

    /**
     * check is the state the user just selected; each early return restores the opposite value in
     * the view.
     */
    fun changState(check: Boolean) {
        if (mGroupDetailBeans.size <= 1) {
            mView.updateMutilCheck(!check)
            ToastUtil.shortToast(mContext, R.string.thing_device_add_link_device_tip)
            return
        }

        // Runs after the count check, so the automation notice only appears for a real group.
        if (isAutomationState()) {
            mView.updateMutilCheck(!check)
            return
        }

        if (check) {
            mDevMultiLinkModel.enableMutilControlSwitch(mutilGroupId)
        } else {
            mDevMultiLinkModel.disableMutilControlSwitch(mutilGroupId)
        }
    }

    /**
     * Rebuilt from current state on each read, with the name taken from the view and groupType
     * fixed at 1; a one-entry list is sent as null details.
     */
    @get:Synchronized
    private val jsonData: String
        private get() {
            if (mGroupExprBean == null) {
                mGroupExprBean = GroupExprBean()
            }
            mGroupExprBean!!.groupName = mView.mutilGroupName()
            mGroupExprBean!!.id = mutilGroupId
            mGroupExprBean!!.groupType = 1
            if (mGroupDetailBeans.size > 1) {
                mGroupExprBean!!.groupDetailBeans = mGroupDetailBeans
            } else {
                mGroupExprBean!!.groupDetailBeans = null
            }
            return JSON.toJSONString(mGroupExprBean)
        }

    /**
     * The model is torn down together with the presenter.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mDevMultiLinkModel.onDestroy()
    }

}
