/*
 * A list cell on a device detail screen offers a firmware check: it shows a red dot when an update
 * is ready, and otherwise a "no update" subtitle, which is left blank during an upgrade. onCreate
 * must run first, because it takes the activity's DeviceDetailViewModel, context and repository,
 * which the other methods read. On each resume, getCellShow applies the cached OTACellBean at
 * once. It then launches a coroutine in the view model's scope that asks the repository for the
 * live status, maps it to an integer, caches it and asks the container to redraw. onBindView and
 * show() both read that shared otaCellBean.
 */
package com.calverex.smart.device_detail.cell

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.bean.OTACellBean
import com.calverex.smart.device_detail.databinding.DetailItemRightSubtitleBinding
import com.calverex.smart.device_detail.utils.CacheUtil
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.panel.ota.enums.OTACheckStatusEnum
import com.calverex.smart.panel.ota.service.AbsOtaCallerService
import com.calverex.smart.thingsmart_device_detail.repository.IDeviceRepository

import kotlinx.coroutines.launch

/**
 * device detail ota Archer Cell
 */
@ArcherCell(name = "check_firmware_update", type = CellType.DEFAULT)
class OtaCheckArcherCell : AbsBaseArcherCell() {

    val TAG = "OtaCheckArcherCell"
    lateinit var dataBinding: DetailItemRightSubtitleBinding
    lateinit var viewModel: DeviceDetailViewModel
    /**
     * The cell starts hidden with status -1. The status codes in use are 2 for upgrading, 1 for a
     * new version ready, 0 for no new version and -1 for unknown.
     */
    var otaCellBean: OTACellBean = OTACellBean(false, -1)
    var mContext: Context? = null
    var repo: IDeviceRepository? = null

    override fun onCreateView(viewGroup: ViewGroup): View {
        return LayoutInflater.from(viewGroup.context).inflate(R.layout.detail_item_right_subtitle, viewGroup, false)
    }

    override fun onBindView(v: View): IThingBaseData? {
        L.d(TAG, "onBindView")
        val context = v.context
        dataBinding = DetailItemRightSubtitleBinding.bind(v)
        dataBinding.menuListTitle.text = context.getString(R.string.check_firmware_update)
        // Status 0 and -1 both show the "no update" text. For example, status 1 shows the red dot
        // and hides the subtitle, while status 2 shows no dot and an empty subtitle.
        dataBinding.menuListSubTitle.text = if (otaUpgrading()) "" else context.getString(R.string.firmware_no_update_title)
        dataBinding.ivRedDot.visibility = if (otaHasNewVersion()) View.VISIBLE else View.GONE
        dataBinding.menuListSubTitle.visibility = if (otaHasNewVersion()) View.GONE else View.VISIBLE
        dataBinding.root.setOnClickListener {
            // viewModel is lateinit, so a click before onCreate has run would throw.
            StatUtil.setSubFunctionEvent("check_firmware_update", viewModel, viewModel.deviceBean)
            gotoFirmwareUpgrade()
        }
        return null
    }

    private fun gotoFirmwareUpgrade() {
        // If no AbsOtaCallerService is registered, the nullable cast gives null and the click does
        // nothing.
        val service = MicroServiceManager.getInstance()
            .findServiceByInterface(AbsOtaCallerService::class.java.name) as AbsOtaCallerService? ?: return
        service.goFirmwareUpgrade(mContext, viewModel.mDevId, false)
    }

    override fun onCreate(context: Context?) {
        // The context must be an AppCompatActivity, or the cast throws. Scoping the ViewModel to
        // the activity gives this cell the same device data as the rest of the screen.
        viewModel = ViewModelProvider(context as AppCompatActivity)[DeviceDetailViewModel::class.java]
        L.e(TAG, "onCreate$viewModel")
        mContext = context
        repo = viewModel.iDeviceRepository
    }

    override fun onResume() {
        getCellShow()
    }

    override suspend fun show(): Boolean {
        return otaCellBean.show
    }

    private fun otaUpgrading(): Boolean {
        return otaCellBean.otaStatus == 2
    }

    private fun otaHasNewVersion(): Boolean {
        return otaCellBean.otaStatus == 1
    }

    private fun getCellShow() {
        // These early returns leave otaCellBean as it was, so shared devices, devices without
        // upgrade modes and third-party Matter devices never start a check.
        val deviceBean = viewModel.deviceBean ?: return
        val hideCellByIsShare = deviceBean.isShare
        if (hideCellByIsShare) return
        val hideCellByOtaUpgradeModes = deviceBean.otaUpgradeModes.isNullOrEmpty()
        if (hideCellByOtaUpgradeModes) return
        val hideCellByMatter = deviceBean.isThirdPartMatter()
        if (hideCellByMatter) return
        val otaCacheStr = CacheUtil.getCache(deviceBean, CacheUtil.CHECK_FIRMWARE_UPDATE)

        // The cached result is applied first, so a previously visible cell appears before the
        // slower status check finishes.
        if (!otaCacheStr.isNullOrEmpty()) {
            otaCellBean =
                JSON.parseObject(otaCacheStr, OTACellBean::class.java)
            if (otaCellBean.show) {
                containerControl.updateCell(this)
            }
        }

        viewModel.viewModelScope.launch {
            // wasShown is read before the check, so a cell that changes from shown to hidden still
            // gets a redraw that removes it.
            val wasShown = otaCellBean.show
            val context = mContext
            // Without a context the status check is skipped, but the cell is still refreshed below
            if (context != null) {
                try {
                    // A null repository gives a null status, which hides the cell.
                    val otaCheckStatus: OTACheckStatusEnum? = repo?.checkOtaUpdateStatus(context, deviceBean.devId)

                    if (otaCheckStatus == null) {
                        otaCellBean.show = false
                        L.e(TAG, "ota is null")
                    } else {
                        // UPDATING and WAIT_FOR_WAKING both count as upgrading, and any other enum
                        // value falls back to -1 while keeping the cell shown.
                        otaCellBean.otaStatus = when (otaCheckStatus) {
                            OTACheckStatusEnum.UPDATING, OTACheckStatusEnum.WAIT_FOR_WAKING -> 2

                            OTACheckStatusEnum.READY -> 1

                            OTACheckStatusEnum.NO_NEW_VERSION -> 0

                            else -> -1
                        }
                        otaCellBean.show = true
                    }
                    // A new bean holding only show and otaStatus is passed to the cache instead of
                    // the live otaCellBean.
                    val cache = OTACellBean(otaCellBean.show,otaCellBean.otaStatus)
                    CacheUtil.setCache(deviceBean, CacheUtil.CHECK_FIRMWARE_UPDATE, cache)
                } catch (e: Exception) {
                    // On an exception nothing is cached, so the next resume starts again from the
                    // last successfully cached value.
                    otaCellBean.otaStatus = -1
                    otaCellBean.show = false
                    L.e(TAG, "ota exception")
                }
            }

            // The refresh is requested when the cell should be visible or was visible before the check.
            if (otaCellBean.show || wasShown) {
                containerControl.updateCell(this@OtaCheckArcherCell)
            }
        }
    }

    /**
     * No work happens on pause, stop or destroy, and the launched check runs in the view model's
     * scope rather than the cell's.
     */
    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 1002 with RESULT_OK is handled. The returned ota_upgrade_state is
        // logged but not stored, so the redraw uses the current otaCellBean.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // 获取升级状态
            if (data == null) return
            if (data.hasExtra("ota_upgrade_state")) {
                val otaState = data.getIntExtra("ota_upgrade_state", -1)
                L.d(TAG, "obtain upgrade state from ota page: $otaState")
                containerControl.updateCell(this)
            }
        }
    }

}
