/*
 * Connects the settings cell to its model: forwards firmware checks, turns handler messages into
 * badge updates, and clears the badge when the family changes. It registers as a family shift
 * observer at construction and unregisters in onDestroy, so onDestroy must be called to pair them.
 * The model is given the base presenter's mHandler, which is how its results reach handleMessage.
 */
package com.calverex.smart.personal.center.plug.cell.toolbar.setting

import android.content.Context
import android.os.Message
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.commonbiz.api.family.OnFamilyChangeObserver
import com.calverex.smart.panel.ota.enums.HomeUpgradeStatus

class ToolbarSettingPresenter(
    private val context: Context,
    private val mView: ToolbarSettingContract.IView
) : BasePresenter(
    context
), ToolbarSettingContract.IPresenter, OnFamilyChangeObserver {

    private val mModel: ToolbarSettingModel = ToolbarSettingModel(context, mHandler)

    init {
        // If the family service is missing, nothing is registered and the later unregister is also
        // a no-op.
        registerFamilyShiftObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFamilyShiftObserver()
        mModel.onDestroy()
    }

    private fun registerFamilyShiftObserver() {
        val absFamilyService =
            MicroServiceManager.getInstance().findServiceByInterface<AbsFamilyService>(AbsFamilyService::class.java.name)
        if (null == absFamilyService) {
            return
        }
        absFamilyService.registerFamilyShiftObserver(this)
    }

    private fun unregisterFamilyShiftObserver() {
        val absFamilyService =
            MicroServiceManager.getInstance().findServiceByInterface<AbsFamilyService>(AbsFamilyService::class.java.name)
        if (null == absFamilyService) {
            return
        }
        absFamilyService.unRegisterFamilyShiftObserver(this)
    }

    override fun checkFirmwareUpdate() {
        mModel.checkFirmwareUpdate()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            ToolbarSettingModel.WHAT_OTA_STATUS_SUCCESS -> {
                //解析OTA检查结果，更新cell状态
                val result: Result = msg.obj as Result
                val status = result.getObj() as HomeUpgradeStatus?
                mView.updateSettingRedDotStatus(HomeUpgradeStatus.NEW_VERSION == status)
            }

            else -> {}
        }
        // Every message is still passed to the base handler after this one is handled.
        return super.handleMessage(msg)
    }

    /**
     * Clears the badge at once; no new check starts here, so the next one runs when the cell calls
     * checkFirmwareUpdate on resume or tab entry.
     */
    override fun onFamilyShift(familyId: Long, familyName: String?) {
        L.i(TAG, "Shift family to: " + familyName)
        mView.updateSettingRedDotStatus(false)
    }

    companion object {
        const val TAG = "PersonalCenterToolbarSettingPresenter"
    }
}
