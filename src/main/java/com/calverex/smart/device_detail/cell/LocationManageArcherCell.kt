/*
 * Shows a device-detail row that reports whether location access is allowed for the device, and
 * opens the location manager page when tapped. onCreate gets the activity-scoped
 * DeviceDetailViewModel, keeps the context and asks the container to update this cell. show()
 * decides whether the row appears and, as a side effect, caches the location status in
 * locationAllowed, which onBindView then turns into the subtitle. A tap starts the location
 * manager with request code 777, and onActivityResult asks the container to update the cell again
 * when that page reports a change.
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
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemRightSubtitleBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.location.api.IPluginLocationManagerService

@ArcherCell(name = "location_manage", type = CellType.DEFAULT)
class LocationManageArcherCell : AbsBaseArcherCell() {

    /**
     * ViewModelProvider keyed on the activity returns the instance the other cells of the same
     * activity share; being lateinit, show() and the click handler need onCreate to have run
     * first.
     */
    lateinit var viewModel: DeviceDetailViewModel

    val locationDimensionKey = "location-dimensionKey-"

    lateinit var dataBinding: DetailItemRightSubtitleBinding
    /**
     * Written only by show() when the device supports location management, so for unsupported
     * devices it keeps its last value, false at start.
     */
    var locationAllowed: Boolean = false
    val TAG = "DeviceInfoArcherCell"
    /**
     * Set in onCreate and passed to goLocationManager; null before onCreate.
     */
    var mContext: Context? = null

    // Request code for the location manager page; its result triggers a cell refresh
    val INTENT_ACTION_LOCATION_ACCESS_SETTINGS = 777

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_right_subtitle, parent, false)
    }


    /**
     * The subtitle reflects locationAllowed as left by the latest show() call, so show() must run
     * before binding for the text to be current.
     */
    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemRightSubtitleBinding.bind(view)
        dataBinding.menuListTitle.text = context.resources.getString(R.string.thing_device_detail_location_auth_manage)
        // Example: a status of "true" gives the allowed string; false gives the not-allowed
        // string.
        var sub=if(locationAllowed){
            context.getString(R.string.thing_location_auth_apply_allowed)
        }else{
            context.getString(R.string.thing_location_auth_apply_not_allowed)
        }
        dataBinding.apply {
            // The red dot is always hidden and the subtitle always made visible on every bind.
            ivRedDot.visibility=View.GONE
            menuListSubTitle.visibility=View.VISIBLE
            menuListSubTitle.text=sub
        }
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("location_manage",viewModel, viewModel.deviceBean)

            com.calverex.smart.homepage.utils.StatUtil.setStatOpenPageEvent("device_location_manage_page")

            // If no location service is registered, the safe call skips navigation and the tap
            // only records the two stat events.
            locationPluginService?.goLocationManager(mContext,viewModel.mDevId,INTENT_ACTION_LOCATION_ACCESS_SETTINGS)
        }

        return null
    }

    override fun onCreate(context: Context) {
        // Throws ClassCastException if the cell is created with a context that is not an
        // AppCompatActivity.
        viewModel =
            ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)

        L.e(TAG, "onCreate$viewModel")

        mContext=context
        containerControl.updateCell(this)
    }

    /**
     * Looked up on first access and kept for the life of the cell, a null result included.
     */
    val locationPluginService: IPluginLocationManagerService? by lazy {
        MicroContext.findServiceByInterface<IPluginLocationManagerService>(
            IPluginLocationManagerService::class.java.name)
    }

    /**
     * Any one failed check hides the row: no deviceBean, a third-party Matter device, a non-admin
     * user, or no location-management support.
     */
    override suspend fun show(): Boolean {
        val deviceBean = viewModel.deviceBean ?: return false

        if (isThirdPartMatter(deviceBean)){
            return false
        }

        if (!viewModel.isAdmin) return false

        // A missing service yields null here, which the next line treats as unsupported.
        var isSupport= locationPluginService?.isSupportDeviceLocationManage(deviceBean.devId)
        isSupport = isSupport ?: false

        if (isSupport) {
            // Only the exact string "true" counts as allowed; a null status, "TRUE" or any other
            // text gives false.
            locationAllowed= (locationPluginService?.getDeviceLocationStatus(deviceBean.devId)?:"false")=="true"
        }
        return isSupport
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * All three must hold: RESULT_OK, request code 777, and the action
     * "LOCATION_ACCESS_SETTINGS_CHANGED"; null data gives a null action, so no update happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == INTENT_ACTION_LOCATION_ACCESS_SETTINGS) {
                if ("LOCATION_ACCESS_SETTINGS_CHANGED" == data?.action) {
                    containerControl.updateCell(this)
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {

    }

}
