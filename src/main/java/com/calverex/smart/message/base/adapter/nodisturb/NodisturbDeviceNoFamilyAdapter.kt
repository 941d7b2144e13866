/*
 * Lists devices in a flat RecyclerView with no family grouping and records which are picked in
 * checkedDeviceIds, a set owned by the caller that this adapter adds to and removes from. Each
 * bound row shows the device name, an icon loaded from its URL or a default drawable, and a check
 * taken from the set. Tapping a row toggles that device's id and redraws every row. refresh writes
 * into the very list given to the constructor.
 */
package com.calverex.smart.message.base.adapter.nodisturb

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.message.R
import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean
import com.calverex.smart.uispecs.component.CheckBoxWithAnim

class NodisturbDeviceNoFamilyAdapter (
    private val mContext: Context,
    private val mBeans: ArrayList<NodisturbDevicesBean.DeviceBean>,
    private val checkedDeviceIds: MutableSet<String>
) :
    RecyclerView.Adapter<NodisturbDeviceNoFamilyAdapter.DeviceViewHolder>() {

    /**
     * Clears and refills mBeans itself, which is the caller's list, so the caller sees the new
     * contents; selected ids are not touched.
     */
    fun refresh(beans: ArrayList<NodisturbDevicesBean.DeviceBean>) {
        mBeans.clear()
        mBeans.addAll(beans)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        L.d("TAG", "onCreateViewHolder:")
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.personal_item_nodisturb_device, parent, false)
        return DeviceViewHolder(item)
    }

    override fun onBindViewHolder(deviceViewHolder: DeviceViewHolder, position: Int) {
        L.d("TAG", "onBindViewHolder:$position")
        // Nothing is bound when the list is empty; otherwise position is used as RecyclerView
        // gives it.
        if (mBeans.isEmpty()) {
            return
        }
        deviceViewHolder.noDisturbDeviceName.setText(mBeans[position].deviceName)
        // A non-empty icon string goes to Fresco with animations auto-playing; an empty or null
        // one shows the default drawable, so a reused holder never keeps a previous device's
        // picture.
        if (!TextUtils.isEmpty(mBeans[position].deviceIcon)) {
            val uri = Uri.parse(mBeans[position].deviceIcon)
            val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            deviceViewHolder.noDisturbDeviceIcon.setController(controller)
        } else {
            deviceViewHolder.noDisturbDeviceIcon.setActualImageResource(R.drawable.nodisturb_icon_default)
        }
        val devId = mBeans[position].devId
        // The check is set both ways on every bind because holders are reused across positions.
        if (checkedDeviceIds.contains(devId)) {
            deviceViewHolder.noDisturbDeviceSelectIcon.setChecked(true, false)
        } else {
            deviceViewHolder.noDisturbDeviceSelectIcon.setChecked(false, false)
        }

        // The listener looks up the bean at the position captured at bind time;
        // notifyDataSetChanged rebinds every row after each toggle, so those captured positions
        // are renewed.
        deviceViewHolder.noDisturbDeviceLayout.setOnClickListener { v ->
            val devId = mBeans[position].devId
            if (checkedDeviceIds.contains(devId)) {
                checkedDeviceIds.remove(devId)
            } else {
                checkedDeviceIds.add(devId)
            }
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int {
        return if (mBeans == null) 0 else mBeans.size
    }

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noDisturbDeviceLayout: RelativeLayout
        val noDisturbDeviceSelectIcon: CheckBoxWithAnim
        val noDisturbDeviceName: TextView
        val noDisturbDeviceIcon: SimpleDraweeView

        init {
            this.noDisturbDeviceLayout = itemView.findViewById(R.id.rl_nodisturb_device)
            this.noDisturbDeviceName = itemView.findViewById(R.id.tv_device_name)
            this.noDisturbDeviceSelectIcon = itemView.findViewById(R.id.iv_nodisturb_device_check)
            // The check box is made non-clickable; toggling is wired to the row layout in
            // onBindViewHolder instead.
            noDisturbDeviceSelectIcon.isClickable = false
            this.noDisturbDeviceIcon = itemView.findViewById(R.id.iv_device_icon)
        }
    }
}
