/*
 * Header cell showing the icon, name and room of the device or group held by the shared
 * DeviceDetailViewModel. Tapping it sends stat events and a log record, then opens the device or
 * group edit page through a service looked up from MicroServiceManager. The room name is not read
 * directly: an observer registered in onCreate stores each currentRoomName value in this cell and
 * requests a refresh, so onBindView renders from that cached copy. When both a device and a group
 * bean exist, the group's icon and name win on screen, but a tap opens the device edit page.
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
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.calverex.device.base.info.api.AbsDevEditService
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemHeaderViewBinding
import com.calverex.smart.device_detail.utils.DeviceDetailLogRecorder
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel

/**
 * Header showing icon, name and room of the device or group
 */
@ArcherCell(
    name = "header",
    type = CellType.DEFAULT
)
class HeaderArcherCell(
) : AbsBaseArcherCell() {
    val TAG = "HeaderArcherCell"
    lateinit var viewModel: DeviceDetailViewModel
    lateinit var binding : DetailItemHeaderViewBinding
    /**
     * Cached from the currentRoomName observer; while it is empty the room label is hidden.
     */
    var currentRoomName : String = ""

    /**
     * 创建View
     */
    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_header_view, parent, false)
    }

    /**
     * 数据绑定
     */
    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        val bean = viewModel.deviceBean
        val groupBean = viewModel.mGroupBean

        var iconUrl: String? = ""
        var name: String? = ""
        var room = ""
        if (bean != null) {
            iconUrl = bean.iconUrl
            name = bean.name
            if (currentRoomName.isNotEmpty()) {
                room = currentRoomName
            }
        }
        // Runs after the device branch, so a group bean overwrites the device's icon and name when
        // both are present.
        if (groupBean != null) {
            iconUrl = groupBean.iconUrl
            name = groupBean.name
            if (currentRoomName.isNotEmpty()) {
                room = currentRoomName
            }
        }

        // 布局加载
        binding = DetailItemHeaderViewBinding.bind(view)
        // 头部展示
        if (!iconUrl.isNullOrBlank()) {
            // Rounds the corners with a radius of 20 and fades the image in over 3000 ms.
            val logoHierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                .setRoundingParams(RoundingParams.fromCornersRadius(20f))
                .setFadeDuration(3000).build()
            binding.panelDeviceImgSv.hierarchy = logoHierarchy
            binding.panelDeviceImgSv.setImageURI(iconUrl)
        }
        // 名称显示
        binding.tvPanelDeviceNameTv.text= name
        // 位置显示
        if (!room.isNullOrBlank()) {
            binding.tvPanelDeviceLocationDev.visibility = View.VISIBLE
            binding.tvPanelDeviceLocationDev.text = context.getString(R.string.room) + ": " + room
        }else{
            binding.tvPanelDeviceLocationDev.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            // Capacity 1 because exactly one key is put below.
            val params: MutableMap<String, String> = HashMap(1)
            // The key is chosen by mIsGroup rather than by which bean is non-null.
            if (viewModel.mIsGroup) {
                params["groupId"] = viewModel.mGroupId.toString()
            } else {
                params["thingId"] = bean!!.devId
            }
            // Both events get the same params, and neither is sent when statService is null.
            viewModel.statService?.apply {
                event("thing_kuwf7ik0mjl3xelhx0xfsqg4naoy50ra", params)
                event("313feb9fdb407bcf03a28ce0e1e3765d", params)
            }
            DeviceDetailLogRecorder.getInstance()?.handleLog(
                16, null
            )
            val devEditService: AbsDevEditService? =
                MicroServiceManager.getInstance()
                    .findServiceByInterface<AbsDevEditService>(AbsDevEditService::class.java.name)
            // Without an edit service the tap ends here, after the stats and log have already been
            // recorded.
            if (devEditService == null) {
                return@setOnClickListener
            }
            val panelName = viewModel.panelName
            // The device bean is checked first, so a device's edit page takes precedence over the
            // group's.
            if (bean != null) {
                devEditService.gotoDeviceEditPage(context, bean.devId,panelName)
            } else if (groupBean != null) {
                devEditService.gotoGroupEditPage(context, groupBean.id,panelName)
            }
        }

        return null
    }

    /**
     * 生命周期
     */

    override fun onCreate(context: Context) {
        viewModel = ViewModelProvider(context as AppCompatActivity)
            .get(DeviceDetailViewModel::class.java)
        L.e(TAG, "onCreate$viewModel")
        // Requests a first refresh as soon as the view model is available, before any room name
        // arrives.
        getContainerControl().updateCell(this)
        // Each emitted name replaces the cached room and triggers a refresh, so the label follows
        // later room changes.
        viewModel.currentRoomName.observe(context as LifecycleOwner, { name: String ->
            L.e(TAG, "onUpdateInfo")
            currentRoomName = name
            getContainerControl().updateCell(this)
        })
    }
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onStop() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
    }

    override suspend fun show(): Boolean {
        var bean = viewModel.deviceBean
        var groupBean = viewModel.mGroupBean
        // Visible if the device bean exists and is not shared. Otherwise it is visible only if the
        // group bean exists and is not shared. For example, a shared device with no group bean
        // returns false.
        return if (bean == null || bean.isShare){
            if (groupBean == null || groupBean.isShare){
                false
            }else{
                true
            }
        }else{
            L.e(TAG, "header show")
            true
        }
    }
}
