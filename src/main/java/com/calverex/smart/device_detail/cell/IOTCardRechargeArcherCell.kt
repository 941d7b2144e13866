/*
 * Adds an IoT card recharge row to the device detail list. onCreate gets the activity view model,
 * looks up the card flow service and gets a logic object from it. onBindView stores the view
 * context and wires the click, and show uses the service and that stored context to decide
 * visibility. A click first checks the device's real-name auth status, then uses the returned
 * ICCID to ask the logic for a recharge check. Failures appear as toasts or network error tips.
 */
package com.calverex.smart.device_detail.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.device.iotcard.bean.RealNameAuthBean
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemDeviceInfoBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sim.api.AbsIotCardFlowService
import com.calverex.smart.sim.api.listener.IAuthorizationResultCallback
import com.calverex.smart.sim.api.plugin.IIotCardLogic
import com.calverex.smart.utils.ToastUtil

/**
 * iot卡流量充值
 */
@ArcherCell(
    name = "iot_card_recharge",
    type = CellType.DEFAULT
)
class IOTCardRechargeArcherCell : IArcherCell {

    val TAG = "DeviceInfoArcherCell"
    /**
     * When checkCardDataRecharge fails with this error code, the user sees the ICCID-not-found
     * toast instead of the generic network error tip.
     */
    val CARD_NOT_EXIT = "CARD_NOT_EXIT"

    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding

    /**
     * Stays null when onCreate finds no service. Every call through it is null-safe, so a click
     * then does nothing.
     */
    var iotCardLogic: IIotCardLogic? = null

    var iotCardService: AbsIotCardFlowService? = null

    /**
     * Set in onBindView and passed to isSupportIotCard in show, so its value depends on whether a
     * view has been bound yet.
     */
    var mContext: Context? = null

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.detail_item_device_info, parent, false)
    }

    override fun onBindView(view: View): IThingBaseData? {
        mContext = view.context
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text = context.resources.getString(R.string.thing_device_detail_iot_card_recharge)
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("iot_card_recharge", viewModel, viewModel.getDeviceBean())
            onClick(context)
        }
        return null
    }

    private fun onClick(context: Context) {
        // There are two asynchronous steps here. The recharge check starts only from inside the
        // auth callback, because it needs the ICCID that the auth result carries.
        iotCardLogic?.checkRealNameAuthStatus(viewModel.getMDevId(), object :IAuthorizationResultCallback {

            override fun onSuccess(authData: RealNameAuthBean?) {
                // A null auth result ends the flow silently, without a toast.
                if (authData == null){
                    return
                }
                // Null and empty ICCIDs both get the not-found toast, the same message as the
                // CARD_NOT_EXIT error below.
                if (authData.iccid.isNullOrEmpty()){
                    ToastUtil.shortToast(context,context.getString(R.string.thing_iot_card_iccid_not_found))
                    return
                }
                iotCardLogic?.checkCardDataRecharge(viewModel.getMDevId(),authData.iccid,object :IThingDataCallback<Any> {

                    override fun onSuccess(result: Any?) {
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        // the card is unknown to the service
                        if (errorCode == CARD_NOT_EXIT) {
                            ToastUtil.shortToast(context, context.getString(R.string.thing_iot_card_iccid_not_found))
                            return
                        }
                        // Any other error code, including null, goes to the shared network error
                        // tip.
                        NetworkErrorHandler.showErrorTip(context, errorCode, errorMessage)
                    }
                })
            }

            override fun onError(errCode: String?, errMsg: String?) {
                // A failed auth check uses the same error tip path as a failed recharge check.
                NetworkErrorHandler.showErrorTip(context, errCode, errMsg)
            }
        })
    }

    override fun onCreate(context: Context) {
        viewModel = ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)
        L.e(TAG, "onCreate$viewModel")
        // The service is looked up by the interface's class name. If none is registered, both
        // iotCardService and iotCardLogic stay null.
        iotCardService = (MicroContext.findServiceByInterface(AbsIotCardFlowService::class.java.name))
        iotCardLogic = iotCardService?.obtainLogic(context)
    }

    override suspend fun show(): Boolean {
        // The row is hidden when there is no device bean or when isThirdPartMatter matches the
        // bean. The return false leaves show directly from inside let.
        return viewModel.getDeviceBean()?.let {
            if(isThirdPartMatter(it)) return false
            // Otherwise the service decides, and a null service falls through the elvis to false.
            // For example, a bean that is present and not matched, plus a service returning true,
            // shows the row.
            iotCardService?.isSupportIotCard(mContext,viewModel.getMDevId())?: false
        }?: false
    }

    override fun onDestroy() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }
}
