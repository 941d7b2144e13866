/*
 * Shows a device-detail row that starts cloud activation for the current device and shows a
 * spinner while it runs. Clicking calls connectCloudActivation, whose callback passes a boolean to
 * updateView; that sets loading and asks containerControl to redraw the cell, and the rebind then
 * picks spinner or arrow from loading. The cell also listens for BLE extension-module status: the
 * first show() that passes the device checks registers it, any status event for this device clears
 * loading, and onDestroy unregisters it. onCreate must run first, since viewModel is lateinit.
 */
package com.calverex.smart.device_detail.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.calverex.device.tiny.business.plug.api.AbsDevTinyBusinessService
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.ble.api.ExtModuleStatusListener
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemVerticalLoadingSubtitleBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.interior.api.IThingBlePlugin

@ArcherCell(name = "connect_cloud_activation", type = CellType.DEFAULT)
class ConnectCloudActivationArcherCell: AbsBaseArcherCell(), ExtModuleStatusListener {

    val TAG = "ConnectCloudActivationArcherCell"

    lateinit var dataBinding: DetailItemVerticalLoadingSubtitleBinding

    lateinit var viewModel: DeviceDetailViewModel

    /**
     * Null when the lookup finds no service; clicks then only log the stat event and show returns
     * false.
     */
    var devTinyBusinessService: AbsDevTinyBusinessService? = null

    /**
     * Holds the onCreate context, which is passed to both service calls.
     */
    var mContext: Context? = null

    /**
     * Drives the row's trailing icon: true shows pbProgress and hides ivRight, false does the
     * reverse.
     */
    var loading = false

    /**
     * Keeps registration and unregistration paired, so the listener is added at most once per
     * registration cycle.
     */
    private var extStatusRegistered = false

    override fun onCreateView(parent: ViewGroup): View? {
        return LayoutInflater.from(parent.context).inflate(R.layout.detail_item_vertical_loading_subtitle, parent, false)
    }

    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemVerticalLoadingSubtitleBinding.bind(view)
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.thing_device_connect_cloud_activation)
        dataBinding.menuListSubTitle.text =
            context.resources.getString(R.string.thing_device_connect_cloud_activation_tip)

        // For example, after the callback delivers true, updateView redraws the cell and this bind
        // shows the spinner; a later status event sets loading to false, and the next bind
        // restores the arrow.
        if (loading) {
            dataBinding.pbProgress.visibility = View.VISIBLE
            dataBinding.ivRight.visibility = View.GONE
        } else {
            dataBinding.pbProgress.visibility = View.GONE
            dataBinding.ivRight.visibility = View.VISIBLE
        }

        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("connect_cloud_activation",viewModel,viewModel.deviceBean)
            // The service's callback passes a boolean, which becomes the new loading state.
            devTinyBusinessService?.connectCloudActivation(mContext, viewModel.mDevId) { status ->
                updateView(status)
            }
        }
        return null
    }

    override fun onCreate(context: Context) {
        viewModel = ViewModelProvider(context as AppCompatActivity)
            .get(DeviceDetailViewModel::class.java)
        mContext = context
        devTinyBusinessService = MicroContext.findServiceByInterface(AbsDevTinyBusinessService::class.java.name) as AbsDevTinyBusinessService?
        containerControl.updateCell(this)

        // The emitted room name is ignored; each change only triggers a redraw. Observation is
        // bound to the activity's lifecycle.
        viewModel.currentRoomName.observe(context as LifecycleOwner) {
            containerControl.updateCell(this)
        }
    }

    fun updateView(status: Boolean) {
        loading = status

        containerControl.updateCell(this)
    }


    override suspend fun show(): Boolean {
        val deviceBean = viewModel.deviceBean ?: return false
        if (isThirdPartMatter(deviceBean)) return false

        // Registration runs once, on the first show() call that gets here, and before the support
        // check, so status events arrive even if the cell ends up hidden.
        if (!extStatusRegistered) {
            PluginManager.service(IThingBlePlugin::class.java)?.thingBleManager?.registerExtModuleStatus(this)
            extStatusRegistered = true
        }

        return devTinyBusinessService?.isSupportConnectCloudActivation(mContext, viewModel.mDevId) ?: false
    }

    /**
     * The status code is ignored: any event whose devId matches case-sensitively clears loading,
     * and events for other devices are dropped.
     */
    override fun onExtModuleStatusChange(devId: String?, status: Int) {
        if (viewModel.mDevId.equals(devId, false)) {
           updateView(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Unregisters only if show registered the listener; resetting the flag lets a later show
     * register it again.
     */
    override fun onDestroy() {
        if (extStatusRegistered) {
            PluginManager.service(IThingBlePlugin::class.java)?.thingBleManager?.unregisterExtModuleStatus(this)
            extStatusRegistered = false
        }
    }

    override fun onPause() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
    }
}
