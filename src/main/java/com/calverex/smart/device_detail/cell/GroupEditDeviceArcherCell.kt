/*
 * Shows a "group edit devices" row whose subtitle is the group's device count; tapping it records
 * a stat event and then opens the group editor or shows a no-permission tip. onCreate must run
 * first, because it sets the lateinit viewModel, taken from the activity-scoped
 * DeviceDetailViewModel, and computes the visibility flag. onBindView reads the group bean from
 * that view model. A change to currentRoomName and every onResume ask the container to refresh
 * this cell. show() returns the flag, which in this class is computed only in onCreate.
 */
package com.calverex.smart.device_detail.cell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.calverex.group_ui_api.ThingGroupManager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemRightSubtitleBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.showNoManagerPermissionTip
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel

/**
 * Opens the editor for the devices of a group
 */
@ArcherCell(
    name = "group_edit_devices",
    type = CellType.DEFAULT
)
class GroupEditDeviceArcherCell(
) : AbsBaseArcherCell() {
    val TAG = "DeviceInfoArcherCell"
    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemRightSubtitleBinding

    /**
     * Visibility flag written only by isSupportGroupEdit; it stays false until onCreate has run.
     */
    var show = false

    /**
     * 创建View
     */
    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_right_subtitle, parent, false)
    }

    /**
     * 数据绑定
     */
    override fun onBindView(view: View): IThingBaseData? {
        // 布局加载
        val context = view.context
        dataBinding = DetailItemRightSubtitleBinding.bind(view)

        // 菜单名称
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.group_edit_devices)

        // Called before mGroupBean is read, so the count below uses whatever mGroupBean holds
        // after this call.
        viewModel.getGroupBean()
        val size: Int =
            viewModel.mGroupBean?.deviceNum
                ?: 0

        val localSize =
            viewModel.mGroupBean?.deviceBeans?.size
                ?: 0
        // Prefers the size of the loaded device list over deviceNum. For example, deviceNum 5 with
        // 3 deviceBeans shows 3, and deviceNum 5 with an empty or missing list shows 5.
        val max = if (localSize == 0) {
            size
        } else {
            localSize
        }
        // A count of zero leaves the subtitle empty instead of showing "0".
        val detail = if (max == 0) {
            ""
        } else {
            max.toString()
        }
        dataBinding.menuListSubTitle.text = detail
        dataBinding.menuListSubTitle.visibility = View.VISIBLE
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent(
                "group_edit_devices",
                viewModel,
                viewModel.deviceBean
            )
            // The stat event is always sent, but the tip or the editor opens only when the view's
            // context is an Activity.
            if (context is Activity) {
                if (viewModel.isAdminRestricted) {
                    showNoManagerPermissionTip(context)
                } else {
                    val thingGroupService =
                        ThingGroupManager.getInstance()
                    thingGroupService.editGroup(
                        context,
                        viewModel.mGroupId
                    )
                }
            }
        }
        return null
    }

    override fun onCreate(context: Context) {
        // Throws ClassCastException if the context is not an AppCompatActivity; cells of the same
        // activity get the same view model instance.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(
            DeviceDetailViewModel::class.java
        )
        isSupportGroupEdit()
        L.e(TAG, "onCreate$viewModel")
        viewModel.currentRoomName.observe(context as LifecycleOwner
        ) { getContainerControl().updateCell(this) }
    }

    override fun onResume() {
        getContainerControl().updateCell(this)
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    fun isSupportGroupEdit() {
        // Shown only when a group bean exists, the group manager supports editing that group id
        // and the user is admin. For example, an editable group with isAdmin false stays hidden.
        show = if (viewModel.mGroupBean != null) {
            val thingGroupService =
                ThingGroupManager.getInstance()
            if (thingGroupService.isSupportEditGroup(
                    viewModel.mGroupBean!!.id
                )
            ) {
                viewModel.isAdmin
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns the cached flag; it is not recomputed on each call.
     */
    override suspend fun show(): Boolean {
        return show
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
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }
}
