/*
 * Shows a multi-choice list of LinePushDeviceBean rows, or a single empty-state view when nothing
 * is left to pick. notifyDataSetChanged(list) keeps only beans whose checked is false.
 * getItemCount and getItemViewType then yield either one TYPE_EMPTY position or one TYPE_ITEM
 * position per kept bean. Tapping a row or its checkbox flips the box, writes the new state into
 * the bean's isSelected and passes it to the listener. The listener is lateinit and must be set
 * before the first tap.
 */
package com.calverex.smart.message.base.adapter.line

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.smart.uispecs.component.CheckBoxWithAnim

class LineDeviceSaveListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: List<LinePushDeviceBean> = arrayListOf()
    private lateinit var mOnItemClickListener: OnItemClickListener


    companion object {
        /**
         * View types returned by getItemViewType; onCreateViewHolder gives any type other than
         * TYPE_ITEM the empty holder.
         */
        val TYPE_ITEM = 1
        val TYPE_EMPTY = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.personal_item_line_push_save_multi_choice, parent, false)
            DataViewHolder(view)
        } else {
            EmptyViewHolder(getEmptyView(parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Decided by the whole list rather than the position, so every position has the same type
        // at once.
        return if (isEmptyView()) {
            TYPE_EMPTY
        } else {
            TYPE_ITEM
        }
    }

    private fun getEmptyView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.personal_fragment_line_device_empty, parent, false)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * get empty view is visible
     */
    private fun isEmptyView(): Boolean {
        return mDataList.isEmpty()
    }

    override fun getItemCount(): Int {
        // For example, 3 kept beans give 3 rows, while 0 kept beans give 1 row holding the empty
        // view.
        return if (mDataList.size > 0) {
            mDataList.size
        } else if (isEmptyView()) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the list is empty, the only holder is an EmptyViewHolder, and this check keeps it
        // from being cast to DataViewHolder, which would throw ClassCastException.
        if (mDataList.isNotEmpty()) {
            with(holder as DataViewHolder){
                val bean = mDataList[position]
                tv_Line_Device_Name.text = bean.name
                val uri = Uri.parse(bean.icon)
                sdv_device_icon.setImageURI(uri, null)
                // Restores the box from the bean because holders are reused for other positions.
                cb_line_select.isChecked = bean.isSelected
                // For example, on an unselected bean a tap sets the box to true, sets
                // bean.isSelected to true and calls OnItemClick(itemView, position, bean, true).
                // Storing the state in the bean lets it survive rebinds.
                cb_line_select.setOnClickListener { view ->
                    cb_line_select.isChecked = !cb_line_select.isChecked
                    if (cb_line_select.isChecked) {
                        bean.isSelected = true
                    } else {
                        bean.isSelected = false
                    }
                    mOnItemClickListener.OnItemClick(holder.itemView, position, bean, cb_line_select.isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // The whole row toggles the same way as the box, so a tap anywhere on it selects
                // or deselects the device.
                holder.itemView.setOnClickListener { view ->
                    cb_line_select.isChecked = !cb_line_select.isChecked
                    if (cb_line_select.isChecked) {
                        bean.isSelected = true
                    } else {
                        bean.isSelected = false
                    }
                    mOnItemClickListener.OnItemClick(holder.itemView, position, bean, cb_line_select.isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }
        }
    }

    fun notifyDataSetChanged(dataList: List<LinePushDeviceBean>) {
        // Builds a new list, but the beans are shared with the caller, so isSelected changes made
        // by taps show up in the caller's objects. For example, 3 beans with one checked give 2
        // rows.
        mDataList = dataList.filter { !it.checked }
        notifyDataSetChanged()
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cb_line_select: CheckBoxWithAnim = itemView.findViewById(R.id.cb_line_select)
        val tv_Line_Device_Name: TextView = itemView.findViewById(R.id.tv_line_device_name)
        val sdv_device_icon: SimpleDraweeView = itemView.findViewById(R.id.sdv_device_icon)

        init {
            cb_line_select.isClickable = false
        }
    }

    /**
     * Holds the empty-state layout; onBindViewHolder binds nothing to it.
     */
    class EmptyViewHolder(emptyView: View) :
        RecyclerView.ViewHolder(emptyView)

    interface OnItemClickListener {
        fun OnItemClick(view: View, pos: Int, bean: LinePushDeviceBean, isSelcet: Boolean)
    }
}
