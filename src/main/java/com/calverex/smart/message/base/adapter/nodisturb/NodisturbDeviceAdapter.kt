/*
 * Shows families as expandable groups with their devices as children, and records which devices
 * are picked in checkedDeviceIds, a set owned by the caller that this adapter adds to and removes
 * from. A family row is checked only when every one of its devices is in that set. Tapping the
 * family check adds or removes all of that family's ids, while tapping a device row toggles just
 * that one id. Each change ends in notifyDataSetChanged, so every row is redrawn from the set and
 * family and device checks stay in step.
 */
package com.calverex.smart.message.base.adapter.nodisturb

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean
import com.calverex.smart.uispecs.component.CheckBoxWithAnim

class NodisturbDeviceAdapter(
    private val mContext: Context,
    mBeans: List<NodisturbDevicesBean>,
    private val checkedDeviceIds: MutableSet<String>
) : BaseExpandableListAdapter() {
    /**
     * Private copy of the groups: the init block copies mBeans into a new list, so refresh clears
     * and refills this copy and never the list the caller passed in.
     */
    private val mData: MutableList<NodisturbDevicesBean>

    init {
        mData = ArrayList()
        mData.addAll(mBeans)
    }

    /**
     * Swaps in new groups and redraws; checkedDeviceIds is left as is, so ids of devices no longer
     * listed stay selected.
     */
    fun refresh(beans: List<NodisturbDevicesBean>) {
        mData.clear()
        mData.addAll(beans)
        this.notifyDataSetChanged()
    }

    override fun getGroup(groupPosition: Int): NodisturbDevicesBean {
        return mData[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        val familyViewHolder: DeviceFamilyViewHolder
        // A group position past the end of the data yields null instead of a row.
        if (mData.size > groupPosition) {
            // Rows are recycled: a view is inflated only when none is offered, and its holder is
            // kept in the tag so a reused view skips the findViewById lookups.
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.personal_item_nodisturb_device_family, parent, false)
                familyViewHolder = DeviceFamilyViewHolder(convertView)
                convertView.tag = familyViewHolder
            } else {
                familyViewHolder = convertView.tag as DeviceFamilyViewHolder
            }
            // The arrow is drawn at 0 degrees when the group is open and turned 180 degrees when
            // it is closed.
            if (isExpanded) {
                familyViewHolder.noDisturbFamilyPullIcon.rotation = 0f
            } else {
                familyViewHolder.noDisturbFamilyPullIcon.rotation = 180f
            }
            familyViewHolder.noDisturbFamilyName.setText(mData[groupPosition].locationName)
            // Computed once per bind; the click listener below acts on this snapshot, which stays
            // current because every click ends in notifyDataSetChanged and a fresh bind.
            val isSelected: Boolean = isGroupViewSelected(mData[groupPosition])
            if (isSelected) {
                familyViewHolder.noDisturbFamilyCheckedIcon.setChecked(true, false)
            } else {
                familyViewHolder.noDisturbFamilyCheckedIcon.setChecked(false, false)
            }

            // Toggles every device of the family at once
            familyViewHolder.noDisturbFamilyCheckedIcon.setOnClickListener { v ->
                val tempBean = mData[groupPosition]
                // Example: a family with devices A and B and only A checked gives isSelected
                // false, so the tap adds B and the family shows checked; a second tap then removes
                // both A and B.
                if (isSelected) {
                    for (deviceBean in tempBean.devices) {
                        if (checkedDeviceIds.contains(deviceBean.devId)) {
                            checkedDeviceIds.remove(deviceBean.devId)
                        }
                    }
                } else {
                    for (i in tempBean.devices) {
                        if (!checkedDeviceIds.contains(i.devId)) {
                            checkedDeviceIds.add(i.devId)
                        }
                    }
                }
                // Redraws groups and children alike, so every device row of the family matches its
                // new family state.
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return convertView
        }
        return null
    }

    /**
     * True only when every device id of the family is in checkedDeviceIds; the loop stops at the
     * first missing id, and a family with no devices counts as selected.
     */
    private fun isGroupViewSelected(nodisturbDevicesBean: NodisturbDevicesBean): Boolean {
        var hasNoFamilySelected = true
        for (deviceBean in nodisturbDevicesBean.devices) {
            if (!checkedDeviceIds.contains(deviceBean.devId)) {
                hasNoFamilySelected = false
                break
            }
        }
        return hasNoFamilySelected
    }

    /**
     * Holds the views of one family row, looked up once per inflated view.
     */
    class DeviceFamilyViewHolder(view: View) {
        val noDisturbFamilyCheckedIcon: CheckBoxWithAnim
        val noDisturbFamilyName: TextView
        val noDisturbFamilyPullIcon: ImageView

        init {
            this.noDisturbFamilyName = view.findViewById(R.id.tv_device_family_name)
            this.noDisturbFamilyCheckedIcon = view.findViewById(R.id.iv_nodisturb_family_check)
            noDisturbFamilyCheckedIcon.isClickable = false
            this.noDisturbFamilyPullIcon = view.findViewById(R.id.iv_family_push_pull_icon)
        }
    }

    /**
     * groupPosition is used unchecked here, unlike in the view methods, which guard their
     * positions.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return mData[groupPosition].devices.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): NodisturbDevicesBean.DeviceBean {
        return mData[groupPosition].devices[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        val deviceViewHolder: DeviceViewHolder

        // Both the group and the child index are range-checked; if either is out of range, null is
        // returned.
        if (mData.size > groupPosition) {
            val beans = mData[groupPosition].devices
            if (beans.size > childPosition) {
                if (convertView == null) {
                    convertView =
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.personal_item_nodisturb_device, parent, false)
                    deviceViewHolder = DeviceViewHolder(convertView)
                    convertView.tag = deviceViewHolder
                } else {
                    deviceViewHolder = convertView.tag as DeviceViewHolder
                }
                deviceViewHolder.noDisturbDeviceName.setText(beans[childPosition].deviceName)
                // A non-empty icon string is loaded through Fresco with animated images
                // auto-playing; an empty or null one shows the bundled default drawable instead.
                if (!TextUtils.isEmpty(beans[childPosition].deviceIcon)) {
                    val uri = Uri.parse(beans[childPosition].deviceIcon)
                    val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build()
                    deviceViewHolder.noDisturbDeviceIcon.setController(controller)
                } else {
                    deviceViewHolder.noDisturbDeviceIcon.setActualImageResource(R.drawable.nodisturb_icon_default)
                }

                // Captured at bind time, so the row's listener toggles the device this row showed
                // when it was bound.
                val devId = beans[childPosition].devId

                // The check is set both ways on every bind because recycled views may still show
                // another device's state.
                if (checkedDeviceIds.contains(devId)) {
                    deviceViewHolder.noDisturbDeviceSelectIcon.setChecked(true, false)
                } else {
                    deviceViewHolder.noDisturbDeviceSelectIcon.setChecked(false, false)
                }

                // A tap anywhere on the row toggles this one id; the family check follows on the
                // redraw, so checking the last unchecked device of a family makes the family
                // checked.
                deviceViewHolder.noDisturbDeviceLayout.setOnClickListener { v ->
                    if (checkedDeviceIds.contains(devId)) {
                        checkedDeviceIds.remove(devId)
                    } else {
                        checkedDeviceIds.add(devId)
                    }
                    notifyDataSetChanged()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return convertView
            }
        }
        return null
    }

    /**
     * Holds the views of one device row, looked up once per inflated view.
     */
    class DeviceViewHolder(view: View) {
        val noDisturbDeviceLayout: RelativeLayout
        val noDisturbDeviceSelectIcon: CheckBoxWithAnim
        val noDisturbDeviceName: TextView
        val noDisturbDeviceIcon: SimpleDraweeView

        init {
            this.noDisturbDeviceLayout = view.findViewById(R.id.rl_nodisturb_device)
            this.noDisturbDeviceName = view.findViewById(R.id.tv_device_name)
            this.noDisturbDeviceSelectIcon = view.findViewById(R.id.iv_nodisturb_device_check)
            noDisturbDeviceSelectIcon.isClickable = false
            this.noDisturbDeviceIcon = view.findViewById(R.id.iv_device_icon)
        }
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
}
