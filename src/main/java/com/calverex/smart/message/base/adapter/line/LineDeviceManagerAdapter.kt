/*
 * Shows one row per LinePushDeviceBean with its name and icon, plus a remove icon in edit mode
 * that reports the tapped row to a listener. Callers pass in a list through
 * notifyDataSetChanged(list) and switch modes with setEditStatus, and both calls redraw every row.
 * The listener is lateinit, so setOnItemClickListener has to be called before edit mode is on and
 * a remove icon is tapped, or reading it throws.
 */
package com.calverex.smart.message.base.adapter.line

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

class LineDeviceManagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: List<LinePushDeviceBean> = arrayListOf()
    private lateinit var mOnItemClickListener: OnItemClickListener

    /**
     * Read on each bind, so changing it only takes effect through setEditStatus, which rebinds all
     * rows.
     */
    private var isEdit: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_item_line_device,
            parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list getItemCount is 0 and no bind happens, so this check only guards the
        // index.
        if (mDataList.isNotEmpty()) {
        val bean = mDataList[position]
            with(holder as DataViewHolder) {
                if (isEdit) {
                    //edit mode
                    iv_Line_Remove.visibility = View.VISIBLE
                    // Captures the position and bean of this bind; any list or mode change goes
                    // through a full rebind, which sets a fresh listener.
                    iv_Line_Remove.setOnClickListener { view ->
                        mOnItemClickListener.OnItemClick(holder.itemView, position, bean)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                } else {
                    // A recycled holder may keep a listener from an earlier edit-mode bind, but a
                    // GONE view cannot be tapped.
                    iv_Line_Remove.visibility = View.GONE
                }
                tv_Line_Device_Name.text = bean.name
                val uri = Uri.parse(bean.icon)
                iv_Line_Icon.setImageURI(uri)
            }
        }
    }

    /**
     * Keeps the caller's list reference as it is, without filtering, and redraws all rows.
     */
    fun notifyDataSetChanged(dataList: List<LinePushDeviceBean>) {
        mDataList = dataList
        notifyDataSetChanged()
    }

    fun setEditStatus(isEdit: Boolean){
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_Line_Remove: ImageView = itemView.findViewById(R.id.iv_line_device_remove)
        val iv_Line_Icon: ImageView = itemView.findViewById(R.id.iv_line_device_icon)
        val tv_Line_Device_Name: TextView = itemView.findViewById(R.id.tv_line_device_name)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
    interface OnItemClickListener {
        fun OnItemClick(view: View, pos: Int, bean: LinePushDeviceBean)
    }
}
