/*
 * Asks the OTA service whether the current home has firmware updates and posts the answer to the
 * presenter's handler. Each step of the lookup (family service, current home id, home bean, OTA
 * service) can stop the check silently, as can a user who is not a home admin. Success is sent
 * with resultSuccess under WHAT_OTA_STATUS_SUCCESS; errors send nothing, so the badge keeps its
 * last state.
 */
package com.calverex.smart.personal.center.plug.cell.toolbar.setting

import android.content.Context
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.api.MicroContext
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.panel.ota.enums.HomeUpgradeStatus
import com.calverex.smart.panel.ota.service.AbsOTACheckService
import com.calverex.smart.sdk.api.IThingDataCallback

class ToolbarSettingModel (context: Context, handler: SafeHandler
): BaseModel(context, handler), ToolbarSettingContract.IModel {

    override fun checkFirmwareUpdate() {
        val absFamilyService = MicroContext.findServiceByInterface<AbsFamilyService>(AbsFamilyService::class.java.name) ?: return
        val familyId = absFamilyService.currentHomeId
        // The bean can be null when the home data is not available, which skips the check.
        val bean = ThingHomeSdk.getDataInstance().getHomeBean(familyId)
        val absOTAService = MicroContext.findServiceByInterface<AbsOTACheckService>(AbsOTACheckService::class.java.name)
        //仅在用户是家庭管理员时检查固件更新
        if (bean != null && bean.isAdmin && absOTAService != null) {
            absOTAService.checkHomeFirmwares(
                familyId.toString(),
                object : IThingDataCallback<HomeUpgradeStatus> {
                    // The result may be null; the presenter then treats it as no new version.
                    override fun onSuccess(result: HomeUpgradeStatus?) {
                        resultSuccess(
                            WHAT_OTA_STATUS_SUCCESS, result
                        )
                    }

                    // Errors are dropped without a message.
                    override fun onError(errorCode: String, errorMessage: String) {
                    }

                }
            )
        }
    }

    override fun onDestroy() {

    }

    companion object {
        /**
         * Message code matched in the presenter's handleMessage.
         */
        const val WHAT_OTA_STATUS_SUCCESS = 18
    }
}
